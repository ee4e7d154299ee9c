/*
 * Draws a textured selection handle as one quad through a TextureHandler and an overlay material.
 * Each draw refills three vertex buffers from the current scale and viewport size, puts them into
 * the render context's default buffer, and lets the viewport draw with the overlay. Anchor offsets
 * and the reported size come from the same handleSize and fade value.
 */
package map.overlay

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import app.geo.RgbaColor
import app.map.draw.OffsetMaterialInstance
import app.map.draw.RenderContext
import app.map.draw.VertexBuffer
import app.map.types.ScreenAlignment
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera
import com.sysazo.local.navitimedrive.presentation.freeword.result.ResultUtils
import app.buffer.BufferUtils
import graphics.matrix.Matrix4
import kotlin.math.pow

/**
 * Handle edge in dp; initBuffer multiplies it by renderContext.scale, so a scale of 2 gives a
 * handleSize of 24.
 */
private const val BORDER_SIZE = 12F // dp

/**
 * Buffer sizes for four vertices: 4 × 3 position floats, 4 × 4 color floats and 4 × 2 texture
 * floats.
 */
private const val POSITION_COORDINATES = 12
private const val COLOR_COORDINATES = 16
private const val TEXTURE_COORDINATES = 8

internal class SelectionHandleRenderer(private val viewport: TextureHandler, private var overlay: OffsetMaterialInstance?) :
    TextureDrawable {

    private val positions = FloatArray(POSITION_COORDINATES)
        .let(BufferUtils::makeFloatBuffer)

    private val colors = FloatArray(COLOR_COORDINATES)
        .let(BufferUtils::makeFloatBuffer)

    private val texCoords = FloatArray(TEXTURE_COORDINATES)
        .let(BufferUtils::makeFloatBuffer)

    /**
     * Fade progress read by draw, getAnchorOffset, getWidth and getHeight, with 1 as the default.
     */
    @JvmField
    var fadeAnimationValue = 1.0f
    /**
     * Stays 0 until the first draw runs initBuffer, so size and anchor queries made before then
     * use a handle size of 0.
     */
    private var handleSize: Float = 0.0f

    @JvmField
    var primaryColor = RgbaColor(Color.RED)

    @JvmField
    var secondaryColor = RgbaColor(Color.WHITE)

    private fun initBuffer(renderContext: RenderContext) {
        handleSize = renderContext.scale * BORDER_SIZE

        // Quad corners in the order (0,0), (0,s), (s,s), (s,0), with s = handleSize, matching the
        // corner order of colors and texCoords.
        positions
            .put(0, 0F)
            .put(1, 0F)
            .put(2, 0F)

            .put(3, 0F)
            .put(4, handleSize)
            .put(5, 0F)

            .put(6, handleSize)
            .put(7, handleSize)
            .put(8, 0F)

            .put(9, handleSize)
            .put(10, 0F)
            .put(11, 0F)

        val viewWidth = viewport.width
        val viewHeight = viewport.height

        // Each vec4 is a corner of the viewport inset by handleSize on the right and bottom, with
        // z 0 and w 1; a 200 by 100 view with handleSize 24 gives (176, 76) as the far corner.
        colors
            .put(0, 0F)
            .put(1, 0F)
            .put(2, 0F)
            .put(3, 1F)

            .put(4, 0F)
            .put(5, viewHeight - handleSize)
            .put(6, 0F)
            .put(7, 1F)

            .put(8, viewWidth - handleSize)
            .put(9, viewHeight - handleSize)
            .put(10, 0F)
            .put(11, 1F)

            .put(12, viewWidth - handleSize)
            .put(13, 0F)
            .put(14, 0F)
            .put(15, 1F)

        val u = viewport.uvScaleX
        val v = viewport.uvScaleY

        // Texture corners are scaled by uvScaleX and uvScaleY, so with u = 0.5 only the left half
        // of the texture is sampled across the quad.
        texCoords
            .put(0, 0F)
            .put(1, 0F)

            .put(2, 0F)
            .put(3, v)

            .put(4, u)
            .put(5, v)

            .put(6, u)
            .put(7, 0F)
    }

    override fun draw(renderContext: RenderContext, camera: NTNvProjectionCamera?, parentMatrix: Matrix4?) {
        // The buffers are recomputed on every draw, so a change in scale or viewport size shows on
        // the next frame.
        initBuffer(renderContext)
        val defaultBuffer = renderContext.getDefaultBuffer()

        defaultBuffer.vertexBuffer.apply {
            setPositions(VertexBuffer.Vec3Attribute(positions))
            setColors(VertexBuffer.Vec4Attribute(colors))
            setTexCoords(VertexBuffer.Vec2Attribute(texCoords))
        }

        // Without an overlay material nothing is drawn, though the buffers were still filled.
        overlay?.apply {
            setTextureMaps(primaryColor, secondaryColor)

            // Quartic ease-out of the fade animation progress.
            val t = fadeAnimationValue
            val linearInterpolation = t
            // For t = 0.5 this gives 1 − 0.5⁴ = 0.9375, against 0.5 for the linear value.
            val decelerationInterpolation = 1.0f - (1.0f - t).pow(2.0f * 2.0f)

            setTranslation(linearInterpolation, decelerationInterpolation)

            viewport.drawWithShader(renderContext, camera, parentMatrix, defaultBuffer, this)
        }
    }

    override fun release(renderContext: RenderContext) {
        viewport.release(renderContext)
        renderContext.bindMaterial(overlay)
        // Once overlay is null, later draws skip the shaded draw.
        overlay = null
    }

    override fun getAnchorOffset(alignment: ScreenAlignment?): PointF {
        if (alignment != null) {
            val width = viewport.width.toFloat()
            val height = viewport.height.toFloat()
            // The when has no else, so a new ScreenAlignment constant stops this from compiling
            // until it gets a branch; for example, BOTTOM_RIGHT on a 200 by 100 view picks (200,
            // 100).
            val paddingVector = when (alignment) {
                ScreenAlignment.TOP_LEFT -> PointF(0F, 0F)
                ScreenAlignment.TOP -> PointF(width / 2F, 0F)
                ScreenAlignment.TOP_RIGHT -> PointF(width, 0F)
                ScreenAlignment.LEFT -> PointF(0F, height / 2F)
                ScreenAlignment.CENTER -> PointF(width / 2F, height / 2F)
                ScreenAlignment.RIGHT -> PointF(width, height / 2F)
                ScreenAlignment.BOTTOM_LEFT -> PointF(0F, height)
                ScreenAlignment.BOTTOM -> PointF(width / 2F, height)
                ScreenAlignment.BOTTOM_RIGHT -> PointF(width, height)
            }

            // Half of handleSize goes to scaleWithOffset as both offsets, together with the fade
            // value.
            val targetMargin = PointF(handleSize / 2F, handleSize / 2F)
            val fade = fadeAnimationValue

            return PointF(
                with(ResultUtils) { paddingVector.x.scaleWithOffset(targetMargin.x, fade, targetMargin.x) },
                with(ResultUtils) { paddingVector.y.scaleWithOffset(targetMargin.y, fade, targetMargin.y) }
            )
        }

        // A null alignment gives (0, 0).
        return PointF()
    }

    /**
     * toInt truncates, so 99.9 becomes 99.
     */
    override fun getWidth(): Int =
        with(ResultUtils) { viewport.width.toFloat().scaleWithOffset(handleSize, fadeAnimationValue, handleSize) }.toInt()

    override fun getHeight(): Int =
        with(ResultUtils) { viewport.height.toFloat().scaleWithOffset(handleSize, fadeAnimationValue, handleSize) }.toInt()

    override fun setAlpha(alpha: Float) {
        viewport.alpha = alpha
    }

    /**
     * Both factories pass renderContext.getTextureCache() as the overlay.
     */
    companion object {
        /** A handle over the drawable [resourceId], its texture shared through [cache]. */
        fun create(context: Context, renderContext: RenderContext, resourceId: Int, cache: TextureCache): SelectionHandleRenderer =
            SelectionHandleRenderer(TextureHandler(context, renderContext, resourceId, cache), renderContext.getTextureCache())

        /** A handle over [bitmap]. */
        fun create(renderContext: RenderContext, bitmap: Bitmap): SelectionHandleRenderer =
            SelectionHandleRenderer(TextureHandler(renderContext, bitmap), renderContext.getTextureCache())
    }
}
