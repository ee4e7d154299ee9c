/*
 * Holds optional meter bounds and an optional dismiss callback, all null by default.
 */
package app.guidance

/**オプションの値を保持するクラス */
class GuidanceParams(
    val minMeters: Int? = null,
    val maxMeters: Int? = null,
    val onDismiss: (() -> Unit)? = null
) {
    companion object
}
