package app.overlay

import android.content.Context
import app.map.draw.RenderContext
import app.map.layer2.MapLayerRenderer
import app.map.layer2.MapRenderer as RenderContext2
import app.map.types.ScreenAlignment
import callout.Callout
import callout.Callout.CalloutImageType
import com.sysazo.components.map3.render.layer.internal.math.NTVector2
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera
import map.overlay.AnchoredTexture

/**
 * Represents of Map anchored overlay element.
 * @param context The context from which this instance is created.
 */
abstract class MapAnchor(val context: Context) {

    /**
     * Listen to change status.
     */
    interface ChangeListener {

        /**
         * Call when change status.
         */
        fun onChangeStatus()
    }

    /**
     * User touch state captures.
     */
    abstract val isPressed: Boolean

    /** The left margin. */
    var leftMargin = 0f

    /** The right margin. */
    var rightMargin = 0f
        set(value) {
            // Only the right and bottom margins notify the listener; leftMargin and position
            // changes do not.
            field = value
            notifyChange()
        }

    /** The bottom margin. */
    var bottomMargin = 0f
        set(value) {
            field = value
            notifyChange()
        }

    /** Anchored position. */
    var position = ScreenAlignment.CENTER

    /** Listen to change status. */
    var listener: ChangeListener? = null

    /** Included the status that wants to redraw. */
    private var needsUpdate = false

    /** Internally overlaid marking element. */
    protected val marker = Callout(0.0f, 0.0f).apply {
        // Any marker status change forces a re-attach on the next draw.
        eventListener = object : Callout.CalloutEventListener {
            override fun onChangeStatus() {
                this@MapAnchor.invalidate()
            }

            override fun onClick() {}

            override fun onDragStart(callout: Callout, position: NTVector2) {}

            override fun onDrag(callout: Callout, position: NTVector2) {}

            override fun onDragFinish(callout: Callout) {}

            override fun onDragCancel() {}
        }
    }

    /**
     * Create an image for each status.
     */
    abstract fun createStateImage(
        drawContext: RenderContext,
        type: CalloutImageType
    ): AnchoredTexture?

    /**
     * Calculates the position.
     *
     * @param projectionCamera Projection camera.
     * @return the position.
     */
    fun computePosition(projectionCamera: NTNvProjectionCamera): NTVector2 {
        // E.g. an 800x480 client with BOTTOM_RIGHT, rightMargin 20 and bottomMargin 30 gives (780,
        // 450); the top row always uses y 0 with no margin.
        val cameraCenterX = projectionCamera.clientWidth / 2.0f
        val cameraCenterY = projectionCamera.clientHeight / 2.0f

        // The left alignments fall to the else branch and use leftMargin as x.
        val positionX = when (position) {
            ScreenAlignment.TOP, ScreenAlignment.CENTER, ScreenAlignment.BOTTOM ->
                cameraCenterX

            ScreenAlignment.TOP_RIGHT, ScreenAlignment.RIGHT, ScreenAlignment.BOTTOM_RIGHT ->
                projectionCamera.clientWidth - rightMargin

            else -> leftMargin
        }

        // This when has no else, so it must cover every ScreenAlignment value.
        val positionY = when (position) {
            ScreenAlignment.TOP_LEFT, ScreenAlignment.TOP, ScreenAlignment.TOP_RIGHT ->
                0f

            ScreenAlignment.LEFT, ScreenAlignment.CENTER, ScreenAlignment.RIGHT ->
                cameraCenterY

            ScreenAlignment.BOTTOM_LEFT, ScreenAlignment.BOTTOM, ScreenAlignment.BOTTOM_RIGHT ->
                projectionCamera.clientHeight - bottomMargin
        }

        return NTVector2(positionX, positionY)
    }

    /**
     * Set enabled to the marker.
     */
    fun setEnabled(isEnabled: Boolean) {
        marker.setVisible(isEnabled, true)
    }

    /**
     * Draw the map anchored overlay.
     */
    @Synchronized
    fun draw(drawContext: RenderContext, renderContext: RenderContext2) {
        // renderContext must be a MapLayerRenderer; any other type throws ClassCastException.
        val projectionCamera = (renderContext as MapLayerRenderer).camera
        val screenPosition = computePosition(projectionCamera)
        marker.setPosition(screenPosition)
        // Textures are dropped for rebuilding only after invalidate, and the flag is cleared so
        // later frames skip it.
        if (needsUpdate) {
            marker.dispose(drawContext)
            needsUpdate = false
        }

        var imageType = CalloutImageType.NORMAL
        // A pressed touch uses the pressed image only while isPressed is also true.
        if (marker.touchState == Callout.TouchState.PRESSED) {
            imageType = CalloutImageType.PRESSED
            if (!isPressed) {
                imageType = CalloutImageType.NORMAL
            }
        }

        // Images are created only when the marker has none for that type.
        if (marker.getTexture(imageType) == null) {
            marker.setTexture(
                createStateImage(
                    drawContext = drawContext,
                    type = imageType
                ),
                imageType
            )
        }

        marker.draw(
            drawContext,
            projectionCamera
        )
    }

    /**
     * Invalidate the rendering to display on the screen.
     */
    @Synchronized
    fun invalidate() {
        // Synchronized with draw, so this flag cannot be set between draw's check and reset.
        needsUpdate = true
        notifyChange()
    }

    /**
     * Call when changing the status.
     */
    fun notifyChange() {
        // Read once, so the null check and the call use the same listener.
        val listener = listener
        listener?.onChangeStatus()
    }
}
