/*
 * Applies camera, tracking, palette and layer changes to a map renderer, either at once or as
 * animations that advance frame by frame. The setters that take an `update` flag set the camera
 * directly when it is false. When it is true they build an animation whose listener later calls
 * the same setter with `update` false, under the engine lock. Each animation is tagged with a
 * numeric type so later calls can cancel earlier ones of the same kind. `advanceFrame` steps both
 * animation lists; when any step raised `needsRedraw`, it copies the camera into the renderer and
 * posts the map position to the main thread. The init block hands the renderer a `MapControl`
 * adapter and applies every `NTMapOptions` value before the first frame.
 */
package app.map.control

import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.di.SmoothInterpolator
import app.map.interpolator.EaseInterpolator
import app.geo.LocationAccuracy
import app.geo.LocationFix
import kotlin.Pair
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.options.NTMapOptions
import com.sysazo.components.map3.render.manager.rainfallgardation.NTRainfallGradationManager
import com.sysazo.components.map3.render.ndk.NTNvCamera
import app.callback2.MultiCallbackAdapter
import app.map.overlay.MapDirectionLayer
import app.map.view.MapViewSettings
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock
import app.map.animation.AngleSegmentShape
import app.map.animation.MapAnimation
import app.map.animation.AnimationOptions
import app.map.animation.AnimationRunner
import app.map.animation.AnimationSet
import app.map.animation.LocationAnimation
import app.map.animation.PointAnimation
import app.shape.factory.ShapeFactory as AnimationFactory
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt
import app.map.interpolator.SimpleRatio
import app.map.types.ColorScheme as DayNightMode
import app.map.types.TrackingMode as FollowMode
import app.map.types.PaletteType
import geoutil.GeoUtils
import app.map.camera.CameraController
import app.map.camera.TrackingController
import app.map.camera.ZoomLevelConverter
import app.map.control.MapController as MapCallbacks
import app.map.layer2.MapControl
import app.map.layer2.MapLayerRenderer
import app.map.animation.AnimationQueue
import app.map.input.TimerAction
import app.callbacks5.IntEnumOrdinals
import app.callbacks5.TrackingCallbackAdapter
import app.map.interpolator.EaseOutInterpolator

/**
 * A class that functions as a facade controller for the map.
 *
 */
class MapControllerCore(
    context: Context,
    options: NTMapOptions,
    @JvmField val frameClock: MapViewSettings,
    @JvmField val engine: MapLayerRenderer
) {
    /**
     * Raised by every immediate camera change and read and cleared once per frame by
     * `advanceFrame`, which copies the camera to the renderer only while it is true.
     */
    @JvmField
    var needsRedraw = false

    /** The UI thread Handler.  */
    val mainHandler = Handler(Looper.getMainLooper())

    /** Camera to be managed.  */
    @JvmField
    val cameraController: CameraController

    /** View camera tracking mode  */
    @JvmField
    val trackingController: TrackingController

    /** Animation scheduler.  */
    val animationQueue: AnimationQueue

    /** Animation runner.  */
    @JvmField
    val animationRunner: AnimationRunner

    /** Engine lock.  */
    var lock = ReentrantLock()

    /** Callback to be notified of tracking mode changes.  */
    var trackingListener: MapCallbacks.TrackingModeListener? = null

    var drawListener: MapCallbacks.DrawListener? = null

    /** Told on the main thread after each tracking mode change (the car map re-applies its offset). */
    var mapModeListener: (() -> Unit)? = null

    /** Listener to be notified of palette requests.  */
    var viewListener: MapCallbacks.ViewModeListener? = null

    /** Holds the weather overlay that hears of new snow-depth times (see SnowDepthChangeListener). */
    @JvmField
    var snowDepthTimeListener: app.callbacks.OverlayCallback? = null

    /** The listener to be notified of map position changes.  */
    var positionListener: MapCallbacks.MapPositionListener? = null

    var gestureListener: MapCallbacks.TouchGestureListener? = null

    /** Receives the copyright texts of the visible tiles, posted by CopyrightLayer through CoreHolder.  */
    @JvmField
    var itemsListener: MapCallbacks.ItemsListener? = null

    /** Location transform listener.  */
    val locationListener: LocationAnimation.LocationClickListener =
        object : LocationAnimation.LocationClickListener {
            // Used as the per-step callback of location segments, so each step moves the camera at
            // once through `moveTo` with `update` false, holding the engine lock for that call.
            override fun onLocationClick(location: NTGeoLocation) {
                lockEngine()
                moveTo(location, false, null)
                unlockEngine()
            }
        }

    /** Zoom transform listener.  */
    val zoomListener: AngleSegmentShape.AngleClickListener = object : AngleSegmentShape.AngleClickListener {
        // Each animated zoom step calls `setZoom` with no pivot and `update` false, so steps never
        // queue further animations.
        override fun onAngleClick(angle: Double) {
            lockEngine()
            setZoom(angle.toFloat(), null, false)
            unlockEngine()
        }
    }

    /** Tilt transform listener.  */
    val tiltListener: AngleSegmentShape.AngleClickListener = object : AngleSegmentShape.AngleClickListener {
        // Each tilt step applies the tilt at once; the lock pairs with the animation thread's
        // access to the camera.
        override fun onAngleClick(angle: Double) {
            lockEngine()
            setTilt(angle.toFloat(), false)
            unlockEngine()
        }
    }

    /** Bearing transform listener.  */
    val bearingListener: AngleSegmentShape.AngleClickListener = object : AngleSegmentShape.AngleClickListener {
        // Sets the bearing directly on the camera controller rather than through `setPolar`, so
        // the angle is not normalized here.
        override fun onAngleClick(angle: Double) {
            lockEngine()
            cameraController.setBearing(angle.toFloat())
            needsRedraw = true
            unlockEngine()
        }
    }

    /** Polar transform listener.  */
    val polarListener: AngleSegmentShape.AngleClickListener = object : AngleSegmentShape.AngleClickListener {
        // Polar steps go through `setPolar`, which wraps the value into [0, 360); this lets
        // `moveToPosition` animate past 360 on the short way round.
        override fun onAngleClick(angle: Double) {
            lockEngine()
            setPolar(angle.toFloat())
            unlockEngine()
        }
    }

    /** Rotation transform listener.  */
    val rotationListener: AngleSegmentShape.AngleClickListener = object : AngleSegmentShape.AngleClickListener {
        // Rotation steps call `setRotation` without a pivot, so an animated rotation turns about
        // the camera centre.
        override fun onAngleClick(angle: Double) {
            lockEngine()
            setRotation(angle.toFloat(), null, false)
            unlockEngine()
        }
    }

    /** Token object.  */
    val idleToken = Any()

    /** Point transform listener.  */
    val pointListener: PointAnimation.PointClickListener = object : PointAnimation.PointClickListener {
        // Scroll animation steps arrive as floats and are truncated to whole pixels before
        // `scrollTo` applies them at once.
        override fun onPointClick(point: PointF) {
            lockEngine()
            scrollTo(point.x.toInt(), point.y.toInt(), false)
            unlockEngine()
        }
    }

    /** Location transform listener for tracking mode.  */
    val markerListener: LocationAnimation.LocationClickListener =
        object : LocationAnimation.LocationClickListener {
            // Moves only the location marker, the distance indicator and the overlay, not the
            // camera. The marker layer may be absent, in which case only the other two layers get
            // the new location.
            override fun onLocationClick(location: NTGeoLocation) {
                lockEngine()
                val g = engine
                val h = g.markerLayer.myLocationLayer
                if (h != null) {
                    h.setMarkerLocation(location)
                    h.markerState.location.set(location)
                }
                g.distanceIndicatorLayer.location.set(location)
                g.overlayLayer.location.set(location)
                unlockEngine()
            }
        }

    /** Angle transform listener for tracking mode.  */
    val markerDirectionListener: AngleSegmentShape.AngleClickListener =
        object : AngleSegmentShape.AngleClickListener {
            // Turns the my-location marker to the animated direction; nothing happens when the
            // marker layer is absent.
            override fun onAngleClick(angle: Double) {
                lockEngine()
                val g = engine
                val baseDirection = angle.toFloat()
                val h = g.markerLayer.myLocationLayer
                if (h != null) {
                    h.setBaseDirection(baseDirection)
                }
                unlockEngine()
            }
        }

    /** Accuracy transform listener for tracking mode.  */
    val markerAccuracyListener: AngleSegmentShape.AngleClickListener =
        object : AngleSegmentShape.AngleClickListener {
            override fun onAngleClick(angle: Double) {
                lockEngine()
                Objects.requireNonNull(engine.overlayLayer)
                unlockEngine()
            }
        }

    /**
     * The `MapControl` adapter below reads `cameraController` and `trackingController` only when
     * its methods are called; both fields are assigned further down in this block.
     */
    init {
        // -1 is treated as "no blank tile resource"; any other id is handed to the resource tile
        // layer as a pending id.
        if (options.blankTileResId != -1) {
            engine.resourceTileLayer.pendingResourceId = options.blankTileResId
        }
        // Lets the renderer ask this controller for camera conversions, zoom levels and tracking
        // state without holding a reference to the controller itself.
        engine.controller = object : MapControl {
            // get the tracked center coordinates of the map
            override fun getCenterLocation(): NTGeoLocation =
                trackingController.state().location

            // convert the coordinates to a pixel in the display screen.
            override fun toScreenPoint(location: NTGeoLocation): PointF {
                // Converts a location to client (screen) pixels using the current camera, so the
                // result changes as soon as the camera moves.
                return cameraController.camera.worldToClient(location)
            }

            // request a redraw of the map.
            override fun reset() {
                // Only flags a redraw; the camera is copied to the renderer on the next
                // `advanceFrame`.
                needsRedraw = true
            }

            override fun getZoomLevelForScale(scale: Float): Int {
                // Always passes false as the second argument, unlike `getZoomLevelAt`, which
                // passes the zoom controller's enabled state.
                return cameraController.zoomController.zoomLevelFor(scale, false)
            }

            override fun setViewMode(dayNightMode: DayNightMode, paletteType: PaletteType) {
                // Runs on the main thread and reads `viewListener` when the post runs, not when it
                // is made. It requires that listener to be a `MultiCallbackAdapter` whose target
                // is a `MapDirectionLayer`; otherwise the casts throw on the main thread.
                mainHandler.post {
                    val listener = viewListener
                    if (listener != null) {
                        val host = (listener as MultiCallbackAdapter).target as MapDirectionLayer
                        host.mapEventListener?.onMapRequest(dayNightMode, paletteType)
                    }
                }
            }

            // get if the coordinates are included in the screen.
            override fun isInBounds(x: Float, y: Float): Boolean {
                // The bounds are half-open: with a width of 1080, x = 1079.5 is inside and x =
                // 1080 is not. Points inside the sky rectangle count as outside even when they lie
                // on screen.
                return (!(x < 0 || viewWidth <= x
                        || y < 0 || viewHeight <= y)
                        && !isInSkyRect(x, y))
            }

            // Get zoom level.
            override fun getZoomLevelAt(scale: Float): Int {
                val controller: ZoomLevelConverter =
                    cameraController.zoomController
                // The result depends on whether the zoom controller is enabled, so the same scale
                // can map to different levels over time.
                return controller.zoomLevelFor(scale, controller.isEnabled)
            }

            override fun getMaxZoomLevel(): Float {
                return cameraController.maxZoomLevel()
            }

            override fun getMinZoomLevel(): Float {
                return cameraController.minZoomLevel()
            }

            // convert the pixel of the display screen to the coordinates.
            override fun toGeoPoint(display: PointF): PointF {
                val world: NTNvCamera = cameraController.camera
                // Projects a client pixel onto the ground plane of the current camera.
                return world.clientToGround(display)
            }

            override fun addListener(animator: MapAnimation) {
                // Adds to the runner, not the queue, so `advanceFrame` steps it in the second loop
                // and it can be removed while iterating.
                animationRunner.add(animator)
            }

            // Maps a level to a layer index. Levels below -3 give 0; -3 to 3 give 0, 3, 4, 8, 10,
            // 12 and 15; level 4 gives 16 while the zoom controller is enabled and 17 otherwise;
            // every level above 4 gives 17.
            override fun getLayerIndex(level: Int): Int {
                var layerIndex: Int
                val isEnabled = cameraController.zoomController.isEnabled
                layerIndex = 0
                if (level >= -3) {
                    layerIndex = when (level) {
                        -3 -> 0
                        -2 -> 3
                        -1 -> 4
                        0 -> 8
                        1 -> 10
                        2 -> 12
                        3 -> 15
                        4 -> if (isEnabled) 16 else 17
                        else -> 17
                    }
                }
                return layerIndex
            }

            // get mercator coordinates from the display screen.
            override fun getGeoLocation(point: PointF): NTGeoLocation {
                val world: NTNvCamera = cameraController.camera
                // Returns the normalized world coordinate under the given client point.
                return world.clientToNormalizedWorld(point)
            }
        }

        // These four are created after the adapter but before any option is applied below; only
        // the tracking setup at the end of this block depends on them.
        cameraController = CameraController(context, options)
        trackingController = TrackingController()
        animationQueue = AnimationQueue(1)
        animationRunner = AnimationRunner()

        // May be null; it is only dereferenced with a safe call further down.
        val rainfallManager = engine.glContext2.getRainfallManager()
        // Local mode is applied to both the tile manager and the preload manager so the two stay
        // consistent.
        setMapLocalMode(options.mapLocalMode)

        engine.glContext2.getMapAnnotationManager().setAnnotationLocalMode(options.annotationLocalMode)

        // The same draw priority goes to tiles and annotations so both render with one setting.
        val mapDrawPriority = options.mapDrawPriority
        engine.glContext2.getMapTileManager().setMapDrawPriority(mapDrawPriority)
        engine.glContext2.getMapAnnotationManager()?.setMapDrawPriority(mapDrawPriority)

        // The worldwide flag goes to the tile, preload, annotation and addition-tile managers; the
        // addition manager is skipped when absent.
        val enableWorldwideMap = options.isEnableWorldwideMap
        engine.glContext2.getMapTileManager().setEnableWorldwideMap(enableWorldwideMap)
        engine.glContext2.getPreloadMapManager().setEnableWorldwideMap(enableWorldwideMap)
        engine.glContext2.getMapAnnotationManager().setEnableWorldwideMap(enableWorldwideMap)
        engine.glContext2.getAdditionTileManager()?.setEnableWorldwideMap(enableWorldwideMap)

        engine.glContext2.getMapAnnotationManager()?.setExternalCharTypeface(options.externalCharTypeface)

        val paletteResolutionScale = options.paletteResolutionScale
        val palette = engine.glContext2.getPaletteLayer()
        // Locks on the palette layer, the same monitor used by `setCustomPalette` and
        // `setPaletteType`. The scale is stored before the change is announced, so a reload sees
        // the new scale.
        synchronized(palette) {
            palette.paletteManager.setResolutionScale(paletteResolutionScale)
            palette.notifyPaletteFileChanged()
        }
        // Has no effect when either argument is null or both already match the layer.
        setPaletteType(options.paletteType, options.dayNightMode)
        val paletteRefreshStyle = options.paletteRefreshStyle
        engine.glContext2.getMapTileManager().setPaletteRefreshStyle(paletteRefreshStyle)
        engine.glContext2.getMapAnnotationManager()?.setPaletteRefreshStyle(paletteRefreshStyle)

        // The sky colours must be set before `updateClearColor`, which derives the clear colour
        // from them.
        val sky = engine.lightingController
        sky.skyColorSet = options.skyCondition
        sky.updateClearColor()

        val snowCoverResources = options.snowCoverResources
        val snowCoverLayer = engine.snowCoverLayer
        // The pending sizes are set and announced under the layer's own lock so a render pass
        // never sees one without the other.
        synchronized(snowCoverLayer) {
            snowCoverLayer.pendingSizes = snowCoverResources
            snowCoverLayer.notifyChanged()
        }

        engine.scaleBarLayer.setEnabled(options.isScaleVisible)

        engine.buildingLayer.setEnabled(options.isBuildingVisible)
        this.needsRedraw = true

        options.isIndoorVisible

        engine.roadLayer.setEnabled(options.isRoadVisible)
        this.needsRedraw = true

        // Both the rainfall manager and the gradation manager take the same detail flag. The
        // gradation manager is looked up by name and skipped when it is not registered.
        val rainfallIsDetail = options.rainfallIsDetail()
        rainfallManager?.setRainfallIsDetail(rainfallIsDetail)

        val gradationDetail = options.rainfallIsDetail()
        val manager =
            engine.glContext2.managers["NTRainfallGradationManager"] as NTRainfallGradationManager?
        manager?.setDetail(gradationDetail)

        // Anchor and offset are each followed by `notifyChanged` so the scale bar picks up both.
        val scaleBar = engine.scaleBarLayer
        scaleBar.style.anchor = options.scaleGravity
        scaleBar.notifyChanged()
        val scaleOffset = options.scaleOffset
        scaleBar.style.offset.set(scaleOffset.x, scaleOffset.y)
        scaleBar.notifyChanged()

        engine.glContext2.getMapTileManager().setAdjustableDashIntervals(options.adjustableDashIntervals)

        // A null or empty name leaves the palette as it is.
        if (!TextUtils.isEmpty(options.customPaletteName)) {
            setCustomPalette(options.customPaletteName)
        }

        // The mode is written directly, bypassing `setTrackingMode`, so no listener is told and no
        // tracking animation starts.
        trackingController.mode = options.trackingMode
        val optionCenter = options.centerLocation
        // An invalid option centre is replaced by `EMPTY_LOCATION`, which `applyTrackingState`
        // reads as "no location".
        val c: NTGeoLocation = if (GeoUtils.isValid(optionCenter)) {
            NTGeoLocation(optionCenter)
        } else {
            LocationAccuracy.EMPTY_LOCATION
        }
        // `Float.MIN_VALUE` for direction and accuracy marks both as unknown; `applyTrackingState`
        // only animates a value when the old and new ones both differ from it.
        trackingController.setState(LocationAccuracy(c, Float.MIN_VALUE, Float.MIN_VALUE))
        needsRedraw = true
    }

    /** Cancels all queued animations.  */
    fun cancelAllAnimations() {
        // Cancels and drops only the animations in `animationQueue`; animations held by
        // `animationRunner` keep running.
        val queue = animationQueue
        for (animation in queue.animations as List<MapAnimation>) {
            animation.cancel()
            (queue.animations as MutableList<MapAnimation>).remove(animation)
        }
    }

    /** Advances the animations to the specified time. */
    fun advanceFrame(timeMs: Long): Boolean {
        // Called once at the start of every frame, before any animation is stepped.
        frameClock.release()
        val queue = animationQueue
        // Queued animations advance first; each finished one is removed so it is not stepped
        // again.
        for (animation in queue.animations as List<MapAnimation>) {
            animation.advance(timeMs)
            if (animation.isFinished) {
                (queue.animations as MutableList<MapAnimation>).remove(animation)
            }
        }
        val runner = animationRunner
        // Iterating a `CopyOnWriteArrayList` walks a snapshot, so removing a finished animation
        // inside the loop does not disturb the iteration.
        for (animation in runner.animations as CopyOnWriteArrayList<MapAnimation>) {
            animation.advance(timeMs)
            if (animation.isFinished) {
                runner.animations.remove(animation)
            }
        }
        // Read after both loops because animation listeners set the flag while stepping, so this
        // frame already carries their camera changes.
        val needsRedraw: Boolean = this.needsRedraw
        if (needsRedraw) {
            val g = engine
            // The renderer's camera is replaced by a copy of the controller's camera only on
            // frames that changed something.
            g.camera.set(cameraController.camera)
            g.surfaceReady = true
            val i = positionListener
            if (i != null) {
                // The position is captured here, on the frame thread, and the runnable carries
                // that snapshot to the main thread.
                mainHandler.post(
                    MapPositionRunnable(
                        i,
                        getMapPosition()
                    )
                )
            }
        }
        // Cleared every frame; the return value tells the caller whether this frame changed the
        // camera.
        this.needsRedraw = false
        return needsRedraw
    }

    /** Zooms in the map.  */
    fun zoomIn(pivot: Pair<*, *>?, update: Boolean) {
        // Rounds up to the next whole level, skipping one more when already past three quarters. A
        // zoom of 12.3 gives 13; a zoom of 12.8 gives 14.
        val zoom: Float = cameraController.zoomLevel()
        var zoomLevel: Int = zoom.toInt() + 1
        if (zoom % 1.0f >= 0.75f) {
            ++zoomLevel
        }
        // The level is converted by `zoomLevelFor` before `setZoom`, which works on the converted
        // value.
        setZoom(cameraController.zoomLevelFor(zoomLevel.toFloat()), pivot, update)
    }

    /** Zooms out the map.  */
    fun zoomOut(update: Boolean) {
        // Drops the fraction, or one more level when within a quarter of the level below. A zoom
        // of 12.6 gives 12; a zoom of 12.2 gives 11. Zooming out never uses a pivot.
        val zoom: Float = cameraController.zoomLevel()
        setZoom(
            cameraController.zoomLevelFor(
                if (zoom % 1.0f <= 0.25f) zoom.toInt().toFloat() - 1.0f else zoom.toInt().toFloat()
            ),
            null,
            update
        )
    }

    /** Get mercator coordinates from screen coordinates.  */
    fun toNormalizedWorld(screenX: Float, screenY: Float): NTGeoLocation {
        val world: NTNvCamera = cameraController.camera
        return world.clientToNormalizedWorld(screenX, screenY)
    }

    // get the zoom level.
    val zoom: Float
        get() = cameraController.zoomLevel()

    // get the rotation direction.
    val rotation: Float
        get() = cameraController.rotation()

    // get the tilt angle.
    val tilt: Float
        get() = cameraController.tilt()

    /**
     * Packs a copy of the centre with the zoom, rotation, tilt and bearing as read at this moment;
     * `advanceFrame` posts it to the position listener.
     */
    fun getMapPosition(): LocationFix {
        val location = cameraController.centerLocation()
        return LocationFix(
            NTGeoLocation(location),
            cameraController.zoomLevel(),
            cameraController.rotation(),
            cameraController.tilt(),
            cameraController.bearing()
        )
    }

    // get the center coordinates.
    val centerLocation: NTGeoLocation
        get() = cameraController.centerLocation()

    // get the height of the screen.
    val viewHeight: Float
        get() = cameraController.camera.clientHeight


    // get the width of the screen.
    val viewWidth: Float
        get() = cameraController.camera.clientWidth

    // get if the specified coordinates are in the sky area.
    fun isInSkyRect(screenX: Float, screenY: Float): Boolean {
        // Uses the camera's current sky rectangle, which `isInBounds` also uses to exclude the
        // sky.
        return cameraController.camera
            .skyRect.contains(screenX, screenY)
    }

    /** Updates the view position, with animation when options are given.  */
    fun moveToPosition(
        pos: LocationFix,
        options: AnimationOptions?,
        listener: MapCallbacks.CameraListener?
    ) {
        // Without options each field of `pos` is applied at once, in the order location, zoom,
        // tilt, polar, rotation. A field equal to `Float.MIN_VALUE` is left unchanged.
        if (options == null) {
            val location: NTGeoLocation? = pos.location
            if (location != null) {
                moveTo(location, false, null)
            }
            // `offsetX` is read as a zoom level and converted with `zoomLevelFor`, matching the
            // animated branch.
            val zoom: Float = pos.offsetX
            if (zoom != Float.Companion.MIN_VALUE) {
                setZoom(cameraController.zoomLevelFor(zoom), null, false)
            }
            val tilt: Float = pos.scaleX
            if (tilt != Float.Companion.MIN_VALUE) {
                setTilt(tilt, false)
            }
            val polar: Float = pos.scaleY
            if (polar != Float.Companion.MIN_VALUE) {
                setPolar(polar)
            }
            val rotation: Float = pos.offsetY
            if (rotation != Float.Companion.MIN_VALUE) {
                setRotation(rotation, null, false)
            }
        } else {
            // With options, every present field becomes one segment of a single set that runs on
            // the queue and reports to `listener` as a whole.
            val anims = AnimationSet()
            if (pos.location != null) {
                anims.add(
                    AnimationFactory.createLocationSegment(
                        cameraController.centerLocation(),
                        pos.location,
                        options,
                        locationListener
                    )
                )
            }
            if (pos.offsetX != Float.Companion.MIN_VALUE) {
                // The zoom segment starts from `zoomScale`, the same scale that `setZoom`'s
                // animated path starts from.
                anims.add(
                    AnimationFactory.createAngleSegment(
                        cameraController.zoomScale(),
                        cameraController.zoomLevelFor(pos.offsetX),
                        options,
                        zoomListener
                    )
                )
            }
            if (pos.scaleX != Float.Companion.MIN_VALUE) {
                anims.add(
                    AnimationFactory.createAngleSegment(
                        cameraController.tilt(),
                        pos.scaleX,
                        options,
                        tiltListener
                    )
                )
            }
            if (pos.scaleY != Float.Companion.MIN_VALUE) {
                var source: Float = cameraController.bearing()
                var target: Float = pos.scaleY
                // take the shorter way around the circle
                if (source > target) {
                    if (source - target > 180f) target += 360f
                } else if (target - source > 180f) {
                    source += 360f
                }
                anims.add(AnimationFactory.createAngleSegment(source, target, options, polarListener))
            }
            if (pos.offsetY != Float.Companion.MIN_VALUE) {
                anims.add(
                    AnimationFactory.createNormalizedAngleSegment(
                        cameraController.rotation(),
                        pos.offsetY, options,
                        rotationListener
                    )
                )
            }
            anims.cameraListener = listener
            animationQueue.add(anims)
        }
    }

    /** Zooms the map by the given scale ratio around an anchor point.  */
    fun zoomByScale(pivot: Pair<*, *>?, scaleRatio: Float) {
        // Adds log2 of the ratio to the current zoom scale. At scale 10, a ratio of 2 gives 11 and
        // a ratio of 0.5 gives 9. The ratio must be positive; ln of zero or a negative number
        // gives -Infinity or NaN.
        val target = (ln(
            2.0.pow(cameraController.zoomScale().toDouble()) * scaleRatio
        ) / ln(2.0)).toFloat()
        setZoom(target, pivot, false)
    }

    /** Scroll the display. */
    fun scrollBy(distanceX: Float, distanceY: Float) {
        val controller = cameraController
        val distance = PointF(distanceX, distanceY)
        // A zero distance moves nothing but still flags a redraw.
        if (distance.x != 0.0f || distance.y != 0.0f) {
            val centerX = controller.camera.clientWidth / 2.0f
            val centerY = controller.camera.clientHeight / 2.0f
            var offsetY = distance.y
            // large vertical scrolls are applied in steps bounded by the sky area
            val step = controller.camera.skyRect.height() - centerY
            while (offsetY < step) {
                val from = controller.camera.clientToWorld(centerX, centerY)
                val to = controller.camera.clientToWorld(centerX, centerY + step)
                val location = controller.camera.location
                location.offset(to.x - from.x, to.y - from.y)
                controller.setLocation(location)
                offsetY -= step
            }
            // The remaining offset is converted at the current camera, after the steps have
            // already moved it.
            val from = controller.camera.clientToWorld(centerX, centerY)
            val to = controller.camera.clientToWorld(centerX + distance.x, centerY + offsetY)
            val location = controller.camera.location
            location.offset(to.x - from.x, to.y - from.y)
            controller.setLocation(location)
        }
        needsRedraw = true
    }

    /** Moves the map to the location.  */
    fun moveTo(
        toward: NTGeoLocation,
        update: Boolean, listener: MapCallbacks.CameraListener?
    ) {

        // With `update` false the camera jumps and a redraw is flagged; otherwise a location
        // animation is queued.
        if (!update) {
            cameraController.setLocation(toward)
            needsRedraw = true
        } else {
            val camera: NTNvCamera = cameraController.camera
            // The animation heads for this converted location rather than `toward` itself; the
            // distance and duration are measured to it as well.
            val anchor: NTGeoLocation =
                camera.convertNearLocation(toward)
            val centerPoint = PointF(
                camera.centerPixelX,
                camera.centerPixelY
            )
            val targetPoint: PointF = camera.worldToClient(anchor)
            val dx = centerPoint.x - targetPoint.x
            val dy = centerPoint.y - targetPoint.y
            val distance = sqrt((dy * dy + dx * dx).toDouble()).toFloat()
            val len = sqrt(
                camera.clientHeight
                    .toDouble().pow(2.0) + camera.clientWidth
                    .toDouble().pow(2.0)
            )
                .toFloat()
            // The distance is counted in whole screen diagonals and then bucketed: 200 or more
            // gives 3000 ms, 101–199 gives 1500, 11–100 gives 1200, 2–10 gives 667, and 0–1 gives
            // 367. A target five diagonals away takes 667 ms.
            val mileage = (distance / len).toInt()
            val duration =
                (if (mileage >= 200) 3000 else if (mileage > 100) 1500
                else if (mileage > 10) 1200
                else if (mileage > 1) 667
                else 367).toLong()
            val source: NTGeoLocation =
                cameraController.centerLocation()
            val listener2 = locationListener
            val anim =
                LocationAnimation(source, anchor)
            anim.setDuration(duration)
            val interpolatorType = IntEnumOrdinals.ordinal(4)
            // Any result outside 0–3 falls back to `SimpleRatio`.
            anim.interpolator = when (interpolatorType) {
                0 -> SimpleRatio()
                1 -> EaseInterpolator()
                2 -> EaseOutInterpolator()
                3 -> SmoothInterpolator()
                else -> SimpleRatio()
            }
            anim.clickListener = listener2
            anim.cameraListener = listener
            // Type 2 marks camera moves; `applyTrackingState` cancels queued type-2 animations so
            // tracking takes over from them.
            anim.type = 2
            animationQueue.add(anim)
        }
    }

    /** Sets the scroll offset of the view.  */
    fun scrollTo(x: Int, y: Int, update: Boolean) {
        // For each axis the base is cleared before the value is set and applied. Y is handled
        // before X.
        if (!update) {
            val controller = cameraController
            controller.scrollBaseY = 0
            controller.scrollY = y
            controller.applyScrollY()
            controller.scrollX = x
            controller.scrollBaseX = 0
            controller.applyScrollX()
            needsRedraw = true
        } else {
            val source = PointF(
                cameraController.scrollX.toFloat(),
                cameraController.scrollY.toFloat()
            )
            val target = PointF(x.toFloat(), y.toFloat())
            val listener: PointAnimation.PointClickListener = pointListener
            // Runs for 500 ms from the current scroll offset; each step reaches `scrollTo` with
            // `update` false through `pointListener`.
            val anim = PointAnimation(source, target)
            anim.setDuration(500)
            val interpolatorType = IntEnumOrdinals.ordinal(4)
            anim.interpolator = when (interpolatorType) {
                0 -> SimpleRatio()
                1 -> EaseInterpolator()
                2 -> EaseOutInterpolator()
                3 -> SmoothInterpolator()
                else -> SimpleRatio()
            }
            anim.clickListener = listener
            anim.cameraListener = null
            // Type 8 lets `setTrackingMode` cancel a running scroll animation in the runner when
            // leaving tracking.
            anim.type = 8
            animationRunner.add(anim)
        }
    }

    /** Applies a custom palette if it differs from the current one.  */
    fun setCustomPalette(name: String?) {
        val palette = engine.glContext2.getPaletteLayer()
        synchronized(palette) {
            // `TextUtils.equals` treats two nulls as equal, so passing null when no custom palette
            // is set changes nothing.
            if (!TextUtils.equals(name, palette.paletteManager.getCustomPalette())) {
                palette.paletteManager.setCustomPaletteName(name)
                palette.notifyPaletteFileChanged()
            }
        }
    }

    /** Rotates the view angle.  */
    fun rotateBy(pivot: Pair<*, *>?, rotation: Float) {
        // Relative to the current rotation and always immediate.
        setRotation(cameraController.rotation() + rotation, pivot, false)
    }

    /** Sets the rotation, keeping the pivot in place when one is given.  */
    fun setRotation(
        rotateAngle: Float,
        pivot: Pair<*, *>?,
        update: Boolean
    ) {
        if (!update) {
            // With a pivot, the anchor's ground pixel is taken before rotating and turned back
            // into a world point after it. The camera then moves by the difference so the anchor
            // stays under the same pixel. `pivot.first` must be a non-null `NTGeoLocation`, or the
            // cast or `!!` throws.
            if (pivot == null) {
                cameraController.setRotation(rotateAngle)
            } else {
                val world: NTNvCamera = cameraController.camera
                val anchor: NTGeoLocation? = pivot.first as NTGeoLocation?
                val anchorPixel1: PointF =
                    world.worldToGround(anchor!!)
                cameraController.setRotation(rotateAngle)
                val anchorPixel2 =
                    world.groundToWorld(
                        anchorPixel1.x.toInt(),
                        anchorPixel1.y.toInt()
                    )
                val location =
                    world.location
                // For each component, the new value is the camera value minus the anchor's drift.
                // If the pixel now maps 3 units past the anchor, the camera moves 3 units back.
                val newLocation = NTGeoLocation(
                    location.y - anchorPixel2.y + anchor.y,
                    location.x - anchorPixel2.x + anchor.x
                )
                cameraController.setLocation(newLocation)
            }
            needsRedraw = true
        } else {
            // The animated path ignores the pivot and takes 500 ms. Its type 4 lets
            // `applyTrackingState` cancel it in the queue when the tracking heading takes over.
            val options = AnimationOptions(
                500, 4
            )
            val angle = AnimationFactory.createNormalizedAngleSegment(
                cameraController.rotation(),
                rotateAngle,
                options,
                rotationListener
            )
            angle.type = 4
            animationQueue.add(angle)
        }
    }

    /** Switches the map local mode.  */
    fun setMapLocalMode(localMode: Boolean) {
        engine.glContext2.getMapTileManager().setMapLocalMode(localMode)
        engine.glContext2.getPreloadMapManager().setLocalMode(localMode)
    }

    /** Applies the palette type and day/night mode.  */
    fun setPaletteType(paletteType: PaletteType?, dayNightMode: DayNightMode?) {
        val palette = engine.glContext2.getPaletteLayer()
        synchronized(palette) {
            // A no-op when either argument is null or both already match the layer.
            if (paletteType != null && dayNightMode != null
                && (palette.paletteType != paletteType || palette.dayNightSetting != dayNightMode)
            ) {
                palette.paletteType = paletteType
                palette.dayNightSetting = dayNightMode
                // In automatic mode the current mode is cleared and recomputed. The timer callback
                // is dropped and then re-added every minute, so repeated calls never leave two
                // callbacks registered.
                if (dayNightMode == DayNightMode.AUTOMATIC) {
                    palette.currentMode = null
                    palette.updateMode()
                    palette.unregister()
                    palette.context.addCallback(palette.timeReceiver, TimerAction.ACTION_UPDATE_TIMER_INTERVAL_1_MIN)
                    palette.registered = true
                } else {
                    // Any fixed mode stops the timer callback before applying the palette, so the
                    // timer cannot overwrite it later.
                    palette.unregister()
                    palette.applyPalette(palette.paletteType, palette.dayNightSetting)
                }
            }
        }
    }

    /** Sets the polar angle, normalized to [0, 360).  */
    fun setPolar(polar: Float) {
        val controller = cameraController
        // `%` keeps the sign of the input, so -30 first stays -30 and then becomes 330; 725
        // becomes 5.
        val normalized = polar % 360.0f
        val positive = if (0.0f > normalized) normalized + 360.0f else normalized
        controller.camera.setPolar(positive)
        needsRedraw = true
    }

    /** Transforms the tilt of the map.  */
    fun setTilt(tiltAngle: Float, update: Boolean) {
        if (!update) {
            cameraController.setTilt(tiltAngle)
            needsRedraw = true
        } else {
            // Animated tilt takes 500 ms and is tagged type 5.
            val options = AnimationOptions(
                500, 4
            )
            val angle = AnimationFactory.createAngleSegment(
                cameraController.tilt(), tiltAngle, options,
                tiltListener
            )
            angle.type = 5
            animationQueue.add(angle)
        }
    }

    /** Changes the tracking mode and applies the current tracking state.  */
    fun setTrackingMode(mode: FollowMode, update: Boolean) {
        // Setting the current mode again returns before any reset, animation or notification.
        if (trackingController.mode == mode) {
            return
        }
        if (mode == FollowMode.FOLLOW || mode == FollowMode.FOLLOW_HEADINGUP || mode == FollowMode.FOLLOW_NORTHING) {
            // The frame clock is reset only when entering one of the three follow modes.
            resetFrameClock()
        }
        trackingController.mode = mode
        val none = FollowMode.NONE
        // When leaving tracking for NONE with a scroll offset applied, running scroll animations
        // are cancelled. The world point at the screen centre is then read, the offset is cleared,
        // and the camera moves to that point so the view does not jump. With `offsetRatio` 0 the
        // sampled pixel is exactly half the width and height.
        if (mode == none && cameraController.isScrolled) {
            animationRunner.cancel(8)
            val width = viewWidth
            val height = viewHeight
            val halfWidth = width / 2.0f
            val offsetRatio = 0f
            val halfHeight = height / 2.0f
            val location = cameraController.camera.groundToWorld(
                (offsetRatio * halfWidth / 100.0f + halfWidth).toInt(),
                (offsetRatio * halfHeight / 100.0f + halfHeight).toInt()
            )
            // Returns at once, because the mode was already stored above.
            setTrackingMode(none, false)
            scrollTo(0, 0, false)
            moveTo(location, false, null)
        }
        // Runs after the mode is stored, because `applyTrackingState` chooses its animations from
        // `trackingController.mode`.
        applyTrackingState(trackingController.state(), update)
        // Both listeners are called on the main thread after the state was applied.
        // `trackingListener` must be a `TrackingCallbackAdapter` whose callback is a
        // `MapDirectionLayer`, or the casts throw.
        mainHandler.post {
            val listener = trackingListener
            if (listener != null) {
                val host = (listener as TrackingCallbackAdapter).callback as MapDirectionLayer
                host.mapEventListener?.onChangeTrackingMode(mode)
            }
            mapModeListener?.invoke()
        }
    }

    /** Animates the camera and the location marker towards the tracking state.  */
    fun applyTrackingState(state: LocationAccuracy, update: Boolean) {
        val tracking = trackingController
        // Earlier tracking sets are cancelled first, and type 7 is cleared from the runner, so two
        // tracking animations never drive the camera at once.
        tracking.cameraAnimation?.cancel()
        tracking.markerAnimation?.cancel()
        animationRunner.cancel(7)
        // With `update` false the duration is 0 and the segments should reach their targets on
        // their first step.
        val duration = if (update) trackingController.animationDuration else 0
        val options = AnimationOptions(duration, 1)
        val cameraAnimations = AnimationSet()
        val emptyLocation = LocationAccuracy.EMPTY_LOCATION
        val hasLocation = !state.location.equals(emptyLocation)
        val hasDirection = state.direction != Float.MIN_VALUE
        val hasAccuracy = state.accuracy != Float.MIN_VALUE
        // Ordinal 1 follows the location only. Ordinal 2 also turns the rotation to the heading,
        // and ordinal 3 turns it to 0 when a heading is present. Any other ordinal adds no camera
        // segment. Before adding a segment, each case cancels queued animations of that kind (2
        // for moves, 4 for rotation).
        when (trackingController.mode.ordinal) {
            1 -> if (hasLocation) {
                val locationAnimation =
                    AnimationFactory.createLocationSegment(centerLocation, state.location, options, locationListener)
                animationQueue.cancel(2)
                cameraAnimations.add(locationAnimation)
            }
            2 -> {
                if (hasLocation) {
                    val locationAnimation =
                        AnimationFactory.createLocationSegment(centerLocation, state.location, options, locationListener)
                    animationQueue.cancel(2)
                    cameraAnimations.add(locationAnimation)
                }
                if (hasDirection) {
                    val rotationAnimation =
                        AnimationFactory.createNormalizedAngleSegment(rotation, state.direction, options, rotationListener)
                    animationQueue.cancel(4)
                    cameraAnimations.add(rotationAnimation)
                }
            }
            3 -> {
                if (hasLocation) {
                    val locationAnimation =
                        AnimationFactory.createLocationSegment(centerLocation, state.location, options, locationListener)
                    animationQueue.cancel(2)
                    cameraAnimations.add(locationAnimation)
                }
                if (hasDirection) {
                    val rotationAnimation =
                        AnimationFactory.createNormalizedAngleSegment(rotation, 0.0f, options, rotationListener)
                    animationQueue.cancel(4)
                    cameraAnimations.add(rotationAnimation)
                }
            }
        }
        // The set is tagged 7 and added even when empty, so the next call can always cancel it.
        cameraAnimations.type = 7
        trackingController.cameraAnimation = cameraAnimations
        animationRunner.add(cameraAnimations)

        val markerAnimations = AnimationSet()
        // Read before `setState` below, so it is still the previous state the marker animates
        // from.
        val current = trackingController.state()
        // The marker glides only when both the old and new states have a location. When only the
        // new one has it, the marker is placed at once through `markerListener`, which takes the
        // reentrant engine lock itself. The marker layer may be absent, in which case the segment
        // starts from null.
        if (!current.location.equals(emptyLocation) && hasLocation) {
            val marker = engine.markerLayer.myLocationLayer
            markerAnimations.add(
                AnimationFactory.createLocationSegment(
                    marker?.markerLocation, state.location, options, markerListener
                )
            )
        } else if (hasLocation) {
            markerListener.onLocationClick(state.location)
        }
        val currentDirection = current.direction
        // Direction and accuracy are animated only when the old and new values are both known; a
        // first value is stored without moving the marker.
        if (currentDirection != Float.MIN_VALUE && hasDirection) {
            markerAnimations.add(
                AnimationFactory.createNormalizedAngleSegment(
                    currentDirection, state.direction, options, markerDirectionListener
                )
            )
        }
        val currentAccuracy = current.accuracy
        if (currentAccuracy != Float.MIN_VALUE && hasAccuracy) {
            markerAnimations.add(
                AnimationFactory.createAngleSegment(
                    currentAccuracy, state.accuracy, options, markerAccuracyListener
                )
            )
        }
        markerAnimations.type = 10
        trackingController.markerAnimation = markerAnimations
        animationRunner.add(markerAnimations)
        // The new state is stored last, after every comparison with the old one.
        trackingController.setState(state)
        needsRedraw = true
    }

    /** Sets the zoom, keeping the pivot in place when one is given.  */
    fun setZoom(
        zoomLevel: Float,
        pivot: Pair<*, *>?,
        update: Boolean
    ) {
        // The pivot handling matches `setRotation`: the anchor's ground pixel is kept fixed while
        // the zoom changes.
        if (!update) {
            if (pivot == null) {
                cameraController.setZoomLevel(zoomLevel)
            } else {
                val world: NTNvCamera = cameraController.camera
                val anchor: NTGeoLocation? = pivot.first as NTGeoLocation?
                val anchorPixel: PointF =
                    world.worldToGround(anchor!!)
                cameraController.setZoomLevel(zoomLevel)
                val anchorPixel2 =
                    world.groundToWorld(
                        anchorPixel.x.toInt(),
                        anchorPixel.y.toInt()
                    )
                val location =
                    world.location
                cameraController.setLocation(
                    NTGeoLocation(
                        location.y - anchorPixel2.y + anchor.y,
                        location.x - anchorPixel2.x + anchor.x
                    )
                )
            }
            needsRedraw = true
        } else {
            // The duration is 60 ms per unit of zoom change, at least 367 ms. Going from 10 to 15
            // gives 300, which is raised to 367; going from 10 to 18 gives 480.
            val interval = (abs(cameraController.zoomScale() - zoomLevel) * 60f).toInt()
            val options = AnimationOptions(
                max(interval, 367).toLong(), 4
            )
            // Unlike the other animations, which use shared listener fields, this one gets its own
            // listener holding the pivot, so the pivot takes part in the animated zoom.
            val callback = ZoomChangeListener(this, pivot)
            val anim = AnimationFactory.createAngleSegment(
                cameraController.zoomScale(), zoomLevel,
                options, callback
            )
            // Type 3 marks animated zooms in the queue.
            anim.type = 3
            animationQueue.add(anim)
        }
    }

    /** Releases the engine lock.  */
    fun unlockEngine() {
        // Must follow a `lockEngine` on the same thread; a `ReentrantLock` throws when unlocked by
        // a thread that does not hold it.
        lock.unlock()
    }

    /**
     * Called by `setTrackingMode` when a follow mode is entered.
     */
    fun resetFrameClock() {
        frameClock.reset()
    }

    /** Acquires the engine lock.  */
    fun lockEngine() {
        // The lock is reentrant, so a listener may take it while its caller already holds it; each
        // lock needs its own unlock.
        lock.lock()
    }

    /** The runnable to report the map position change. */
    class MapPositionRunnable(
        val listener: MapCallbacks.MapPositionListener,
        val location: LocationFix
    ) : Runnable {
        /**
         * Runs on the main thread with the position captured when the frame posted it, not the
         * camera's position at run time.
         */
        override fun run() {
            listener.onChangeMapPosition(location)
        }
    }
}
