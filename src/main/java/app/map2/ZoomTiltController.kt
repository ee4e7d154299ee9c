/*
 * Saves the map camera's current values once, then animates back to them and clears them, while
 * tracking whether a restore animation is running. captureZoomTilt must run before
 * restoreZoomTilt, because animateZoomTilt does nothing when either saved value is null. Every map
 * access goes through the map controller of mapApis.routeCache, cast to MapDirectionLayer.
 */
package app.map2

import app.config.AppServices
import app.geo.LocationFix
import app.map.animation.AnimationOptions
import app.navigation.ui.MapController as SoldaVioApis
import app.map.control.MapController
import app.map.overlay.MapDirectionLayer
import com.sysazo.local.navitimedrive.usecase.NavigationSettingUseCase
import kotlin.math.abs
import kotlin.math.round

//ズーム&傾きアニメーション制御
class ZoomTiltController(
    val naviSettingUseCase: NavigationSettingUseCase,
    private val mapApis: AppServices,
    private val soldaVioApis: SoldaVioApis
) {
    // ズーム
    var savedZoom: Float? = null
    // チルト
    var savedTilt: Float? = null
    // アニメーション中
    var animating = false
    // リセット中アニメーションID
    private var pendingAnimationId: Int? = null
    /**
     * Only empty slots are filled, so repeated captures keep the first values until a restore
     * clears them.
     */
    fun captureZoomTilt() {
        if (savedZoom == null) {
            savedZoom = currentZoom()
        }
        if (savedTilt == null) {
            savedTilt = (mapApis.routeCache as MapDirectionLayer).mapController!!.zoomLevel
        }
    }
    fun restoreZoomTilt(isAnimate: Boolean = true) {
        // A restore is ignored while a previous one is still animating.
        if (animating) {
            return
        }
        pendingAnimationId = null
        animateZoomTilt(savedZoom, savedTilt, if (isAnimate) MAX_ANIMATION_TIME else 0, object :
            MapController.CameraListener {
            override fun onCameraStart() {
                animating = true
            }

            override fun onCameraMove() {
                // Cleared on the first camera move, so the next capture records fresh values.
                savedTilt = null
                savedZoom = null
                animating = false
            }

            override fun onCameraEnd() {
                animating = false
            }
        })
    }

    fun animateZoomTilt(
        zoom: Float?,
        tilt: Float?,
        time: Long,
        callback: MapController.CameraListener?
    ) {
        if (zoom != null && tilt != null) {
            // The duration scales with the distance from currentZoom(). For example, going from 15
            // to 17 with time 1000 gives 2000 ms, and the maxOf below raises anything shorter,
            // including the result for time 0, to 1000 ms.
            val animationTime = round(abs(currentZoom() - zoom) * time).toLong()
            (mapApis.routeCache as MapDirectionLayer).mapController?.moveCamera(
                LocationFix(
                    null,
                    zoom,
                    Float.MIN_VALUE,
                    tilt,
                    Float.MIN_VALUE
                ),
                AnimationOptions(
                    maxOf(
                        animationTime,
                        1000L
                    ), 1
                ),
                callback
            )
        }
    }

    fun currentZoom() = (mapApis.routeCache as MapDirectionLayer).mapController!!.rotation

    fun animateZoomTiltDelayed(zoom: Float?, tilt: Float?) {
        animateZoomTilt(zoom, tilt, ANIMATION_DELAY_TIME, null)
    }
    companion object {
        private const val ANIMATION_DELAY_TIME = 3000L
        private const val MAX_ANIMATION_TIME = 1000L
    }
}
