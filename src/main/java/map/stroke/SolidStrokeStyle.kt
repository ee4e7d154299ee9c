/*
 * A stroke style with one opaque color. It feeds the same width, color and solid/dashed flags to
 * render materials, line-style output and native painters. solid decides cap use, whether
 * visibility is forced on, and which painter class is built. dashed drives the arrow flag and the
 * painter's dash option.
 */
package map.stroke

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeColorPainter
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeSolidPainter
import app.map.draw.LineStyle
import app.map.draw.MaterialInstance
import app.map.draw.RenderContext
import app.map.draw.VisibilityMaterialInstance
import app.geo.RgbaColor

class SolidStrokeStyle @JvmOverloads constructor(
    width: Float,
    argb: Int,
    val solid: Boolean = true
) : StrokeStyle(width) {
    // The alpha channel is always forced to fully opaque.
    val color: Int = -0x1000000 or argb
    var dashed: Boolean = false

    override fun apply(material: MaterialInstance) {
        // Materials of any other type are left untouched. When solid is false, visibility is not
        // changed either.
        if (material !is VisibilityMaterialInstance)
            return
        material.setTexture(RgbaColor(color))
        material.setIntensity(width)
        if (solid)
            material.setVisible(true)
    }

    override fun write(outStyle: LineStyle) {
        outStyle.setUseCap(solid)
        outStyle.setUseArrow(dashed)
    }

    override fun create(renderContext: RenderContext?): MaterialInstance? {
        // Returns null when the context or its state is null. Otherwise it configures that state
        // the same way apply does and returns it.
        val instance = renderContext?.state ?: return null
        instance.setTexture(RgbaColor(color))
        instance.setIntensity(width)
        if (solid)
            instance.setVisible(true)
        return instance
    }

    override fun createPainter(): INTNvGLStrokePainter? {
        return if (solid) NTNvGLStrokeSolidPainter(color, width, dashed)
        else NTNvGLStrokeColorPainter(color, width, dashed, false)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is SolidStrokeStyle) return false
        return width == other.width && color == other.color && solid == other.solid && dashed == other.dashed
    }

    override fun hashCode(): Int {
        // Built only from the fields that equals compares, so equal styles hash alike. Width is
        // truncated, so 2.2 and 2.7 share that term.
        return width.toInt() xor color xor (if (solid) 1 else 0) xor (if (dashed) 1 else 0)
    }
}
