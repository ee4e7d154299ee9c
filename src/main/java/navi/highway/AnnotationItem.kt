package navi.highway

/**
 * BrineTroTask の type 0 が通知する先。update() で表示を更新する.
 */
fun interface AnnotationItem {
    fun update(affectedNodes: Boolean)
}
