package map.stroke

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import app.geo.RgbaColor
import app.map.draw.LineStyle
import app.map.draw.MaterialInstance
import app.map.draw.MatrixMaterialInstance
import app.map.draw.RenderContext
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeDashPainter
import kotlin.math.ceil
import kotlin.math.max

/**
 * A dashed line: drawn and gap lengths alternate as the intervals give them (drawn first), in the
 * given color at the given width. Drawn with the dash material of the render context.
 *
 * @param intervals 点線間隔 (drawn, gap, drawn, gap ...)
 */
class DashedLineStyle(
    width: Float,
    argb: Int,
    val intervals: FloatArray
) : StrokeStyle(width) {

    // The alpha channel is always forced to fully opaque.
    val color: Int = -0x1000000 or argb

    var dashed: Boolean = false

    override fun apply(material: MaterialInstance) {
        // Materials of other types are left untouched.
        if (material !is MatrixMaterialInstance)
            return
        material.setTexture(RgbaColor(color))
        material.setIntensity(width)
        material.setMatrix(intervals)
    }

    override fun write(outStyle: LineStyle) {
        outStyle.setUseCap(false)
        outStyle.setUseArrow(dashed)
    }

    override fun create(renderContext: RenderContext?): MaterialInstance? {
        val instance = renderContext?.viewState ?: return null
        apply(instance)
        return instance
    }

    /**
     * The painter repeats one period of the pattern: a bitmap one pixel high whose drawn
     * stretches are the color and whose gaps stay transparent.
     */
    override fun createPainter(): INTNvGLStrokePainter? {
        val period = max(1, ceil(intervals.sum().toDouble()).toInt())
        val pattern = Bitmap.createBitmap(period, 1, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(pattern)
        val paint = Paint().apply { color = this@DashedLineStyle.color }
        var x = 0f
        intervals.forEachIndexed { index, length ->
            if (index % 2 == 0) {
                canvas.drawRect(x, 0f, x + length, 1f, paint)
            }
            x += length
        }
        return NTNvGLStrokeDashPainter(pattern, width)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DashedLineStyle) return false
        return width == other.width && color == other.color && dashed == other.dashed &&
            intervals.contentEquals(other.intervals)
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + color
        result = 31 * result + dashed.hashCode()
        result = 31 * result + intervals.contentHashCode()
        return result
    }
}
