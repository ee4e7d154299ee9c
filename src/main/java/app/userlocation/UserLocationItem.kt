package app.userlocation

/**
 * 自車位置関連アイテム
 */
data class UserLocationItem(
    val directory: String,
    val enable: String,
    val disable: String,
    val is3D: Boolean,
)
