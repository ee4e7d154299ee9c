package map.stroke

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter

/**
 * Makes the native stroke painters of a list of line styles.
 */
object StrokePainterFactory {

    /**
     * One painter per style, in the list's order (so the first is drawn first); a style that
     * makes no painter is skipped.
     */
    @JvmStatic
    fun createPainters(styleList: List<StrokeStyle>): List<INTNvGLStrokePainter> {
        return styleList.mapNotNull { it.createPainter() }
    }
}
