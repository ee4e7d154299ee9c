package app.auto.map

import app.geo.LocationFix
import app.map.animation.AnimationOptions
import app.map.control.MapController
import com.sysazo.local.navitimedrive.infra.NavigationSettingRepository
import kotlinx.coroutines.Job
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.round

class ZoomTiltController(
    val naviSetting: NavigationSettingRepository,
    val callback: RouteAnimator,
    /**
     * Sets zoom and tilt at once, without animation (the car map passes its own setter).
     */
    private val applier: ((Float, Float) -> Unit)? = null,
) {
    /**
     * User setting of map zoom(distance)
     */
    @JvmField var zoom: Float? = null

    /**
     * User setting of map tilt(progress)
     */
    @JvmField var tilt: Float? = null

    /**
     * freeze zoom tilt state
     */
    @JvmField var suspended = false

    private var animationToken: Int? = null

    /**
     * The pending delayed restore of the saved zoom and tilt; an auto zoom step cancels it first.
     */
    val restoreTimer: Job = Job()

    /**
     * The zoom and tilt kept by captureDefaults, or null while none is held.
     */
    val savedState: Pair<Float, Float>?
        get() {
            val savedZoom = zoom
            val savedTilt = tilt
            return if (savedZoom != null && savedTilt != null) Pair(savedZoom, savedTilt) else null
        }

    /**
     * Distance (m) to the guide point that caused the last auto zoom step.
     */
    var lastTargetDistance: Int? = null

    /**
     * Sets zoom and tilt at once through the setter given at construction.
     */
    fun applyZoomTilt(zoom: Float, tilt: Float) {
        applier?.invoke(zoom, tilt)
    }


    /**
     * Restore changed zoom/tilt to user setting values
     */
    fun restoreZoomTilt(animate: Boolean = true) {
        // While suspended, restore does nothing, so the current zoom and tilt stay as they are.
        if (suspended) return

        // The token is cleared before starting. The listener sets it when the transition starts
        // and clears it only on a matching finish, so a stale finish leaves a newer token in
        // place.
        animationToken = null
        animateZoomTilt(
            zoom,
            tilt,
            if (animate) 1000L else 0L,
            object : MapController.CameraListener {
                // This transition's token: the identity of its listener.
                val transitionToken = System.identityHashCode(this)

                override fun onCameraStart() {
                    animationToken = transitionToken
                }

                override fun onCameraMove() {}
                override fun onCameraEnd() {
                    if (animationToken == transitionToken) {
                        animationToken = null
                    }
                }
            })
    }

    /**
     * Captures values only once; later calls never overwrite a value already held.
     */
    fun captureDefaults() {
        if (zoom == null) {
            zoom = getCurrentZoom()
        }
        if (tilt == null) {
            tilt = callback.progress
        }
    }

    /**
     *  Animate about duration for each 1 zoom unit change, no shorter than 1000
     *
     * @param zoom target zoom range
     * @param tilt target tilt progress
     * @param cameraListener update camera state callback
     * @param duration duration for each zoom unit
     */
    fun animateZoomTilt(
        zoom: Float?,
        tilt: Float?,
        duration: Long,
        cameraListener: MapController.CameraListener?
    ) {
        // Nothing animates until both targets are known, for example before captureDefaults has
        // run.
        if (zoom == null || tilt == null) return

        val diff = abs(getCurrentZoom() - zoom)
        // The duration scales with the zoom change and is never under 1000 ms. A diff of 2.5 at
        // 1000 per unit gives 2500; a diff of 0.3 gives 300, which is raised to 1000. A duration
        // of 0 still yields 1000.
        val duration = max(round(diff * duration).toLong(), 1000L)
        val locationFix = LocationFix(
            null,
            zoom,
            Float.MIN_VALUE,
            tilt,
            Float.MIN_VALUE,
        )
        callback.start(
            locationFix,
            AnimationOptions(duration, 1),
            cameraListener
        )
    }

    /**
     * Basically call animateZoomTilt.
     * only quick animate duration is different.
     *
     * @param zoomTo target zoom range
     * @param tiltTo target tilt progress
     */
    fun animateZoomTiltQuick(zoomTo: Float?, tiltTo: Float?) =
        animateZoomTilt(zoomTo, tiltTo, 3000L, null)

    fun getCurrentZoom(): Float = callback.duration
}
