/*
 * Hosts the map's GL render view inside a FrameLayout and turns gesture callbacks into camera
 * operations on MapControllerCore. The init block applies NTMapOptions to the gesture handler, the
 * touch overlay and the render view, which is a MapGLSurfaceView or a MapGlView depending on
 * MapViewType. Each camera operation runs between lockEngine and unlockEngine, and most first
 * cancel running animations and call syncCamera. Touch-point scrolling keeps itself going through
 * scrollCallback and redrawTask while scrolling is true. onStart, onResume2 and onPause2 pass
 * lifecycle changes on to the renderer's GL context, the refresh timer and the render view.
 */
package app.map.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.PointF
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import app.callbacks5.CctRequestHandler
import app.geo.LocationFix
import app.map.animation.AnimationOptions
import app.map.control.MapController
import app.map.control.MapControllerCore
import app.map.gesture.GestureHandler
import app.map.input.IndexedVector
import app.map.layer2.MapLayerRenderer
import app.map.types.FocusMode
import app.map.types.MapViewType
import app.map.types.FocusMode as MultiTouchCenter
import app.map.types.TrackingMode
import app.map.overlay.MapDirectionLayer as MapScreen
import app.util.GeoUtils
import kotlin.Pair
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.options.NTMapOptions
import com.sysazo.components.map3.render.layer.internal.math.NTVector2
import java.util.Objects
import java.util.Timer

class MapView(context: Context, mapOptions: NTMapOptions, touchOverlay: FrameLayout?) : FrameLayout(context), MapViewSettings,
    GestureHandler.GestureCallback {
    /**
     * Screen density from GeoUtils as a whole number; zoomBy divides its delta by it.
     */
    private var density: Int = 0
    private lateinit var touchOverlay: FrameLayout
    private var renderView: View? = null
    lateinit var gestureHandler: GestureHandler
    private lateinit var renderCallback: MapTouchHandler
    @JvmField
    var animating: Boolean = false
    private var refreshTimer: Timer? = null
    private var mediaOverlay: Boolean = false
    @JvmField
    var backgroundDraw: Boolean = false
    private lateinit var throttle: AnimationOptions
    @JvmField
    val mapEnvironment: MapLayerRenderer
    @JvmField
    val mapController: MapControllerCore
    /**
     * Clamped to 1..60: 0 becomes 1, 120 becomes 60 and 30 stays 30. When the init block sets it,
     * the render view does not exist yet, so the value is only stored and is applied when the view
     * is created.
     */
    var frameRate: Int = 0
        set(value) {
            val rate = when {
                value < 1 -> {
                    1
                }
                value > 60 -> {
                    60
                }
                else -> {
                    value
                }
            }
            field = rate
            this.renderView?.let {
                (it as MapSurface).setFrameRate(rate)
            }
        }
    private lateinit var mapViewType: MapViewType
    private var resumed: Boolean = false
    @JvmField var doubleTapCenterPoint: FocusMode? = null
    private var mapLayoutListener: MapController.OverlayTag? = null
    private var mapTouchListener: MapController.TouchGestureListener? = null
    private var multiTouchCenterPoint: MultiTouchCenter? = null
    private var longPressScrollEnabled: Boolean = false
    @JvmField var scrolling: Boolean = false
    /**
     * The last point passed to moveTouchPoint; scrollCallback and redrawTask replay it while
     * scrolling is true.
     */
    private var lastTouchPoint = PointF()
    private lateinit var scrollCallback: MapController.CameraListener
    init {
        this.density = GeoUtils.density(context)
        // The parameter is nullable but must not be null here, or the assertion throws.
        this.touchOverlay = touchOverlay!!
        this.gestureHandler = GestureHandler(context)
        this.gestureHandler.callback = this
        this.animating = false
        this.scrolling = false
        // Animation settings passed to every moveToPosition call that moveTouchPoint makes.
        this.throttle = AnimationOptions(300, 1)
        this.scrollCallback = object : MapController.CameraListener {
            override fun onCameraStart() {
            }

            // While scrolling, each camera move starts a forced move toward the same touch point,
            // so panning continues while the finger stays still.
            override fun onCameraMove() {
                if (scrolling) {
                    mapController.lockEngine()
                    moveTouchPoint(lastTouchPoint.x, lastTouchPoint.y, true)
                    mapController.unlockEngine()
                }
            }

            override fun onCameraEnd() {
                // After a move ends, redrawTask runs 100 ms later and starts the next move if
                // scrolling is still true.
                handler.postDelayed(redrawTask, 100)
            }
        }
        this.mapEnvironment = MapLayerRenderer(context, mapOptions.getAccess(), mapOptions.isClearCache, mapOptions.getDatumSettings())
        this.mapController = MapControllerCore(context, mapOptions, this, this.mapEnvironment)
        this.frameRate = mapOptions.frameRate
        setTouchEnabled(mapOptions.isTouchEnabled)
        setTouchDirectionEnabled(mapOptions.isTouchDirectionEnabled)
        setTouchTiltEnabled(mapOptions.isTouchTiltEnabled)
        setMultiTouchScrollEnabled(mapOptions.isMultiTouchScrollEnabled)
        setMultiTouchFlingEnabled(mapOptions.isMultiTouchFlingEnabled)
        longPressScrollEnabled = mapOptions.isLongPressScrollEnabled
        doubleTapCenterPoint = mapOptions.doubleTapCenterPoint
        multiTouchCenterPoint = mapOptions.multiTouchCenterPoint
        this.renderCallback = MapTouchHandler(this)
        this.mapViewType = mapOptions.mapViewType
        this.mediaOverlay = mapOptions.isMediaOverlay
        this.backgroundDraw = mapOptions.isBackGroundDraw
        // The new render view takes its frame rate and z-order flag from the fields set above, so
        // those fields must be assigned before this line.
        this.renderView = (if (this.mapViewType == MapViewType.SURFACE) MapGLSurfaceView(getContext(), this.renderCallback) else MapGlView(getContext(), this.renderCallback)).also {
            (it as MapSurface).setFrameRate(frameRate)
            (it as MapSurface).setZOrderMediaOverlay(this.mediaOverlay)
        }

        addView(this.renderView)
    }

    // Advances the fling and multi-touch inertia animations of the gesture handler by one frame.
    override fun updateAnimation() {
        val gesture = this.gestureHandler
        val state = gesture.state
        // In state 8 the scroller delta pans the map, and in state 12 its vertical delta zooms.
        // Both return to state 1 once the scroller finishes.
        if (state == 8 || state == 12) {
            gesture.animating = true
            var dx = 0.0f
            var dy = 0.0f
            // The scroller is read under its own monitor, which reset() also holds while
            // force-finishing it. The delta is the distance moved since the previous frame, and
            // lastScrollPoint then advances to the current position.
            synchronized(gesture.scroller) {
                if (!gesture.scroller.isFinished) {
                    gesture.scroller.computeScrollOffset()
                    val currX = gesture.scroller.currX.toFloat()
                    val currY = gesture.scroller.currY.toFloat()
                    val last = gesture.lastScrollPoint
                    dx = currX - last.x
                    dy = currY - last.y
                    last.set(currX, currY)
                }
            }
            val callback = gesture.callback
            if (callback != null) {
                val currentState = gesture.state
                if (currentState == 8) {
                    val mapView = callback as MapView
                    mapView.mapController.lockEngine()
                    mapView.mapController.cancelAllAnimations()
                    mapView.syncCamera()
                    mapView.mapController.setTrackingMode(TrackingMode.NONE, false)
                    // A downward delta larger than the horizontal one is damped by tilt: at tilt
                    // 40 the factor is 0.6, so dx 5 and dy 10 become 3 and 6.
                    if (dy > 0.0f && dy > dx) {
                        val factor = (100.0f - mapView.mapController.tilt) / 100.0f
                        dy *= factor
                        dx *= factor
                    }
                    // The scroll uses the opposite sign of the scroller delta. The state 19 branch
                    // reaches the same sign by computing last minus current.
                    mapView.mapController.scrollBy(-dx, -dy)
                    mapView.mapController.unlockEngine()
                } else if (currentState == 12) {
                    (callback as MapView).zoomBy(dy)
                }
            }
            if (gesture.scroller.isFinished) {
                val endCallback = gesture.callback
                // Only the pan state clears tracking again when the scroller stops.
                if (endCallback != null && gesture.state == 8) {
                    (endCallback as MapView).resetAnimation()
                }
                gesture.animating = false
                gesture.state = 1
            }
        }
        if (gesture.state == 19) {
            if (!gesture.multiTouchFlingEnabled) {
                gesture.state = 1
            } else {
                gesture.animating = true
                var dx = 0.0f
                var dy = 0.0f
                synchronized(gesture.scroller) {
                    if (!gesture.scroller.isFinished) {
                        gesture.scroller.computeScrollOffset()
                        val currX = gesture.scroller.currX.toFloat()
                        val currY = gesture.scroller.currY.toFloat()
                        val last = gesture.lastScrollPoint
                        dx = last.x - currX
                        dy = last.y - currY
                        last.set(currX, currY)
                    }
                }
                val previousAngle = gesture.rotationAngle
                // The delta always equals velocity / 60, truncated toward zero. A velocity of 150
                // gives 2; a velocity of -90 gives -1, which the loops below turn into 359. Any
                // velocity under 60 in magnitude gives 0, and rotation then counts as done.
                val newAngle = (gesture.rotationVelocity / 60.0f).toInt() + previousAngle
                var angleDelta = newAngle - previousAngle
                while (angleDelta >= 360) {
                    angleDelta -= 360
                }
                while (angleDelta < 0) {
                    angleDelta += 360
                }
                gesture.rotationAngle = newAngle
                // Both velocities lose a tenth each frame, so the inertia fades out.
                gesture.rotationVelocity *= 0.9f
                val rotationDone = angleDelta == 0
                val scaleVelocity = gesture.scaleVelocity
                // The step is positive for either sign of velocity: 0.3 gives 0.6 and -0.4 gives
                // 0.2. The scale therefore never shrinks, and the sign only chooses the direction
                // of the factor below.
                val scaleStep = if (scaleVelocity < 0.0f) scaleVelocity / -2.0f else 2.0f * scaleVelocity
                val oldScale = gesture.scale
                var newScale = scaleStep / 60.0f + oldScale
                val minScale = gesture.minScale
                if (newScale < minScale) {
                    newScale = minScale
                }
                // With scale 1.0 and velocity 0.3, newScale is 1.01 and the factor is 1.01, which
                // does not count as done. A negative velocity gives old / new, which is below 1. A
                // velocity of 0 gives a factor of 1 and ends scaling.
                val scaleFactor = if (scaleVelocity < 0.0f) oldScale / newScale else newScale / oldScale
                gesture.scale = newScale
                gesture.scaleVelocity = scaleVelocity * 0.9f
                val scaleDone = Math.abs(scaleFactor - 1.0f) < 0.01f
                val callback = gesture.callback
                if (callback != null) {
                    (callback as MapView).scrollMapBy(dx, dy)
                    if (!rotationDone) {
                        val focus = gesture.focusPoint
                        (gesture.callback as MapView).zoomAt(focus.x, focus.y, angleDelta.toFloat())
                    }
                    // Rotation and zoom both use the gesture's focus point, and the rotation
                    // itself is done by zoomAt.
                    if (!scaleDone && scaleFactor > 0.0f) {
                        val focus = gesture.focusPoint
                        (gesture.callback as MapView).zoomIn(focus.x, focus.y, scaleFactor)
                    }
                }
                // The inertia state ends only when panning, rotation and scaling have all settled
                // in the same frame.
                if (gesture.scroller.isFinished && rotationDone && scaleDone) {
                    gesture.animating = false
                    gesture.state = 1
                }
            }
        }
    }

    override fun release() {
        gestureHandler.doScrollAnimation()
    }

    // Entering a follow mode stops a running fling, as the car renderer's MapControlAdapter does.
    override fun reset() {
        // Holding the scroller's monitor keeps the force-finish from overlapping a frame update in
        // updateAnimation.
        synchronized(gestureHandler.scroller) {
            if (!gestureHandler.scroller.isFinished) {
                gestureHandler.scroller.forceFinished(true)
            }
        }
    }

    fun moveTouchPoint(x: Float, y: Float, force: Boolean) {
        // Unless forced, a point whose whole-pixel coordinates match the last one is ignored: 10.2
        // and 10.8 both truncate to 10.
        if (force || !(x.toInt() == lastTouchPoint.x.toInt() && y.toInt() == lastTouchPoint.y.toInt())) {
            // This index assignment calls PointF.set(x, y) and stores both coordinates.
            lastTouchPoint[x] = y
            mapController.cancelAllAnimations()
            handler.removeCallbacks(redrawTask)
            mapController.setTrackingMode(TrackingMode.NONE, false)
            // By the time a point inside the out-of-range rect returns here, animations, the
            // pending redrawTask and tracking have already been cleared, even though the map does
            // not move.
            if (mapController.cameraController.camera.getOutrangeRect().contains(x, y)) {
                return
            }
            // Points outside the view bounds, such as x = -1 or y equal to height, are dropped.
            // Any other point becomes a world position that the camera animates to with throttle,
            // and progress is reported to scrollCallback.
            if (!(0.0f > x) && x.toInt() < width && !(0.0f > y) && y.toInt() < height) {
                mapController.moveToPosition(LocationFix(NTGeoLocation(mapController.cameraController.camera.clientToNormalizedWorld(lastTouchPoint)), Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE), throttle, scrollCallback)
            }
        }
    }

    fun zoomAt(x: Float, y: Float, angle: Float) {
        mapController.lockEngine()
        mapController.cancelAllAnimations()
        syncCamera()
        // While tracking, the mode is set to FOLLOW and the rotation gets no pivot.
        if (mapController.trackingController.mode != TrackingMode.NONE) {
            mapController.setTrackingMode(TrackingMode.FOLLOW, false)
            mapController.rotateBy(null, angle)
        } else {
            // multiTouchCenterPoint must be set, or the !! throws. Ordinal 0 rotates without a
            // pivot, ordinal 1 pivots on the touch point unless it lies in the sky rect, and any
            // other ordinal leaves the camera unchanged.
            when (multiTouchCenterPoint!!.ordinal) {
                0 -> mapController.rotateBy(null, angle)
                1 -> if (!mapController.isInSkyRect(x, y)) {
                    mapController.rotateBy(Pair(mapController.toNormalizedWorld(x, y), PointF(x, y)), angle)
                }
            }
        }
        mapController.unlockEngine()
    }

    /**
     * Called when the pan fling ends. It syncs the camera and drops tracking without moving the
     * map.
     */
    fun resetAnimation() {
        mapController.lockEngine()
        mapController.cancelAllAnimations()
        syncCamera()
        mapController.setTrackingMode(TrackingMode.NONE, false)
        mapController.unlockEngine()
    }

    fun cancelTimer() {
        this.refreshTimer?.let {
            it.cancel()
            this.refreshTimer = null
        }
    }

    /**
     * Ends touch-point scrolling: removing redrawTask and clearing scrolling breaks the loop that
     * runs through scrollCallback and redrawTask.
     */
    fun stopAnimation() {
        mapController.lockEngine()
        syncCamera()
        handler.removeCallbacks(redrawTask)
        if (scrolling) {
            scrolling = false
            mapController.cancelAllAnimations()
        }
        mapController.unlockEngine()
    }

    fun syncCamera() {
        // Passes the shared EMPTY_UPDATE vector to hitTest; camera operations call this before
        // they change the camera.
        mapEnvironment.hitTest(EMPTY_UPDATE)
    }

    fun zoomIn(x: Float, y: Float, scale: Float) {
        mapController.lockEngine()
        mapController.cancelAllAnimations()
        syncCamera()
        // Uses the same pivot rules as zoomAt, except that the tracking mode is left unchanged.
        if (mapController.trackingController.mode != TrackingMode.NONE) {
            mapController.zoomByScale(null, scale)
        } else {
            when (multiTouchCenterPoint!!.ordinal) {
                0 -> mapController.zoomByScale(null, scale)
                1 -> if (!mapController.isInSkyRect(x, y)) {
                    mapController.zoomByScale(Pair(mapController.toNormalizedWorld(x, y), PointF(x, y)), scale)
                }
            }
        }
        mapController.unlockEngine()
    }

    fun scrollMapBy(dx: Float, dy: Float) {
        mapController.lockEngine()
        // Pans only when nothing is being tracked and the center point is not MAP_CENTER;
        // otherwise the call just takes and releases the lock.
        if (mapController.trackingController.mode == TrackingMode.NONE && multiTouchCenterPoint != MultiTouchCenter.MAP_CENTER) {
            mapController.cancelAllAnimations()
            syncCamera()
            mapController.setTrackingMode(TrackingMode.NONE, false)
            mapController.scrollBy(dx, dy)
        }
        mapController.unlockEngine()
    }

    fun scrollMap(dx: Float, dy: Float) {
        mapController.lockEngine()
        mapController.cancelAllAnimations()
        syncCamera()
        mapController.setTrackingMode(TrackingMode.NONE, false)
        mapController.scrollBy(dx, dy)
        mapController.unlockEngine()
    }

    fun zoomBy(delta: Float) {
        mapController.lockEngine()
        mapController.cancelAllAnimations()
        syncCamera()
        // The delta is multiplied by 1.5 and divided by density: a delta of 20 at density 2 adds
        // 15 to the current zoom scale.
        val zoomDelta = ((delta * 1.5) / this.density).toFloat()
        mapController.setZoom(mapController.cameraController.zoomScale() + zoomDelta, null, false)
        mapController.unlockEngine()
    }

    fun createEvent(x: Float, y: Float, action: Int): IndexedVector {
        return IndexedVector(NTVector2(x, y), action)
    }

    /**
     * The GL context is paused while holding the renderer's monitor, which onResume2 and onStart
     * also hold, so pause, resume and start cannot overlap.
     */
    fun onPause2() {
        syncCamera()
        synchronized(this.mapEnvironment) {
            this.mapEnvironment.glContext2.pause()
            // Wait until the loader releases its lock.
            synchronized(this.mapEnvironment.indoorDataLoader) {
            }
            // Throws if the renderer has no frame timer.
            Objects.requireNonNull(this.mapEnvironment.frameTimer)
        }
        // The refresh timer and render view stop only after the GL context is paused. Setting
        // resumed to false stops setMapViewType from resuming a new view.
        cancelTimer()
        (this.renderView as MapSurface).onPause()
        this.resumed = false
    }

    fun onResume2() {
        this.resumed = true
        syncCamera()
        synchronized(this.mapEnvironment) {
            this.mapEnvironment.glContext2.resume()
        }
        // Any touch-point scroll left over from before the pause is dropped.
        this.scrolling = false
        cancelTimer()
        // cancelTimer runs first, so at most one timer exists. ResetFlagTask runs at once and then
        // every 5000 ms.
        this.refreshTimer = Timer()
        this.refreshTimer!!.scheduleAtFixedRate(ResetFlagTask(this), 0, 5000)
        (this.renderView as MapSurface).onResume()
    }

    fun onStart() {
        synchronized(this.mapEnvironment) {
            this.mapEnvironment.started = true
            this.mapEnvironment.glContext2.start()
        }
        // With background drawing enabled, starting also performs the resume steps, so drawing
        // begins at start.
        if (this.backgroundDraw) {
            onResume2()
        }
    }

    fun setDoubleTapCenterPoint(focusMode: FocusMode?) {
        doubleTapCenterPoint = focusMode
    }

    fun setLongPressScrollEnabled(longPressScrollEnabled: Boolean) {
        this.longPressScrollEnabled = longPressScrollEnabled
    }

    fun setMultiTouchCenterPoint(multiTouchCenterPoint: MultiTouchCenter?) {
        this.multiTouchCenterPoint = multiTouchCenterPoint
    }

    fun setMultiTouchFlingEnabled(multiTouchFlingEnabled: Boolean) {
        this.gestureHandler.multiTouchFlingEnabled = multiTouchFlingEnabled
    }

    fun setMultiTouchScrollEnabled(multiTouchScrollEnabled: Boolean) {
        this.gestureHandler.multiTouchScrollEnabled = multiTouchScrollEnabled
    }

    override fun setTouchDirectionEnabled(touchDirectionEnabled: Boolean) {
        this.gestureHandler.touchDirectionEnabled = touchDirectionEnabled
    }

    fun setTouchEnabled(enabled: Boolean) {
        if (enabled) {
            // Enabling touch hides the overlay, and disabling touch shows it.
            touchOverlay.visibility = View.GONE
        } else {
            touchOverlay.visibility = View.VISIBLE
        }
    }

    override fun setTouchTiltEnabled(touchTiltEnabled: Boolean) {
        this.gestureHandler.touchTiltEnabled = touchTiltEnabled
    }

    override fun setVisibility(newVisibility: Int) {
        super.setVisibility(newVisibility)
        this.renderView?.let {
            (it as MapSurface).setVisibility(newVisibility)
        }
    }

    override fun setMapViewType(mapViewType: MapViewType) {
        // Choosing the current type again does nothing, so the view is not rebuilt.
        if (this.mapViewType == mapViewType) {
            return
        }
        // The old view is detached, removed and paused before it is replaced.
        if (childCount > 0) {
            (this.renderView as MapSurface).detach()
            removeAllViews()
            (this.renderView as MapSurface).onPause()
        }
        this.mapViewType = mapViewType
        // The new view takes the frame rate, the z-order flag and this view's current visibility.
        // It is resumed only if onResume2 ran more recently than onPause2.
        this.renderView = (
                if (this.mapViewType == MapViewType.SURFACE) {
                    MapGLSurfaceView(getContext(), this.renderCallback)
                } else {
                    MapGlView(getContext(), this.renderCallback)
                }
        ).also {
            (it as MapSurface).setFrameRate(this.frameRate)
            (it as MapSurface).setZOrderMediaOverlay(this.mediaOverlay)
            (it as MapSurface).setVisibility(visibility)
        }

        addView(this.renderView)
        if (this.resumed) {
            (this.renderView as MapSurface).onResume()
        }
    }

    fun getMapViewType() = this.mapViewType

    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)
        // This only flags a redraw; onLayout is what updates the camera size.
        mapController.needsRedraw = true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val variant = this.mapController.cameraController
        // The client size comes from the layout bounds: left 0 and right 1080 give a width of
        // 1080.
        variant.camera.setClientSize(right - left, bottom - top)
        variant.updateLayout()
        variant.refreshCamera()
        this.mapLayoutListener?.let {
            // The listener must be a CctRequestHandler owned by a MapDirectionLayer, or this cast
            // throws. The labels are placed again for the new size.
            val host = (it as CctRequestHandler).target as MapScreen
            host.mapController?.refreshLettering()
        }
        this.mapController.needsRedraw = true
    }

    override fun setOnMapLayoutListener(listener: MapController.OverlayTag?) {
        mapLayoutListener = listener
    }

    override fun setOnMapTouchListener(listener: MapController.TouchGestureListener?) {
        mapTouchListener = listener
    }

    companion object {
        /**
         * A shared vector with no position, which syncCamera passes to hitTest.
         */
        @JvmField
        val EMPTY_UPDATE: IndexedVector = IndexedVector(null, 6)
    }

    /**
     * Kotlin runs initializers in declaration order, so this is created after the init block;
     * scrollCallback, built in init, reads it only when the camera fires. A Handler built with no
     * arguments posts to the looper of the thread that constructed it.
     */
    @JvmField val handler: Handler = Handler()
    /**
     * Posted by onCameraEnd and removed by moveTouchPoint and stopAnimation. It replays the last
     * touch point while scrolling is true.
     */
    @JvmField val redrawTask: Runnable = object : Runnable {
        override fun run() {
            if (scrolling) {
                mapController.lockEngine()
                moveTouchPoint(lastTouchPoint.x, lastTouchPoint.y, true)
                mapController.unlockEngine()
            }
        }
    }
}
