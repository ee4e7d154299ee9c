// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), which no registry here serves: the view that
// shows the camera preview, scaled to fill it or to fit inside it.
package io.fotoapparat.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Gravity
import android.view.TextureView
import android.widget.FrameLayout
import io.fotoapparat.parameter.ScaleType

/**
 * Shows the preview on a centred TextureView. getPreview hands the block the surface at once, or
 * keeps only the latest block until the surface appears. After setPreviewResolution, layout scales
 * the preview by the larger view-to-preview ratio for CenterCrop, else by the smaller.
 */
class CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textureView = TextureView(context)
    private var previewWidth = 0
    private var previewHeight = 0
    private var scaleType: ScaleType = ScaleType.CenterCrop
    private var pendingTexture: ((SurfaceTexture) -> Unit)? = null

    init {
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                pendingTexture?.invoke(surface)
                pendingTexture = null
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
    }

    /** Calls block with the preview's surface once it exists. */
    internal fun getPreview(block: (SurfaceTexture) -> Unit) {
        val texture = textureView.surfaceTexture
        if (texture != null) block(texture) else pendingTexture = block
    }

    /** The preview's size (upright) and how it fills the view. */
    internal fun setPreviewResolution(width: Int, height: Int, scaleType: ScaleType) {
        previewWidth = width
        previewHeight = height
        this.scaleType = scaleType
        post { requestLayout() }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val viewWidth = right - left
        val viewHeight = bottom - top
        if (previewWidth <= 0 || previewHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            textureView.layout(0, 0, viewWidth, viewHeight)
            return
        }
        val scaleX = viewWidth.toFloat() / previewWidth
        val scaleY = viewHeight.toFloat() / previewHeight
        val scale = if (scaleType == ScaleType.CenterCrop) maxOf(scaleX, scaleY) else minOf(scaleX, scaleY)
        val width = (previewWidth * scale).toInt()
        val height = (previewHeight * scale).toInt()
        val x = (viewWidth - width) / 2
        val y = (viewHeight - height) / 2
        textureView.layout(x, y, x + width, y + height)
    }
}
