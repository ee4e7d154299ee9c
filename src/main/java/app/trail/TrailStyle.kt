package app.trail

import android.graphics.Color

/**
 * 表示スタイル設定.
 */
class TrailStyle(
    // 有効かどうか.
    @JvmField
    val enabled: Boolean = true,

    // 表示色設定.
    @JvmField
    val color: Int = 0xffff0000.toInt(),

    // 表示太さ設定.
    @JvmField
    val width: Float = 4f,

    // 表示影色設定.
    @JvmField
    val shadowColor: Int = Color.argb(0x4c, 0x00, 0x00, 0x00)
)
