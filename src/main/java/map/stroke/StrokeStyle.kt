/*
 * Base for line styles that carry a width and produce material setup, line-style flags and a
 * native stroke painter.
 */
package map.stroke

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter
import app.map.draw.LineStyle
import app.map.draw.MaterialInstance
import app.map.draw.RenderContext

abstract class StrokeStyle(val width: Float) {

    abstract fun apply(material: MaterialInstance)

    abstract fun write(outStyle: LineStyle)

    /**
     * May yield null. SolidStrokeStyle does so when the context or its state is null.
     */
    abstract fun create(renderContext: RenderContext?): MaterialInstance?

    abstract fun createPainter(): INTNvGLStrokePainter?

    companion object
}
