/*
 * Redraws flood markers for a route through the injected callbacks. It first passes the focus flag
 * to the guidance switch and clears the map. It then adds one marker per coordinate, each tagged
 * with the stored flood-guide setting.
 */
package app.auto.map

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.infra.NavigationSettingRepository
import com.sysazo.local.navitimedrive.usecase.WeatherUseCase
import app.pref.DebugSettings

class FloodMarkerController(
    val naviSetting: NavigationSettingRepository,
    val weatherUseCase: WeatherUseCase,
    debugPref: DebugSettings,
    val addFloodMarker: (Coord, Boolean) -> Unit,
    val clearFloodMarker: () -> Unit,
    val setFloodGuidanceEnabled: (Boolean) -> Unit,
) {
    var floodJob: io.reactivex.disposables.Disposable? = null
    var floodTimestamp: Long? = null

    /** 冠水案内の有効状態を反映し、冠水マーカーを描き直す */
    fun refreshFloodMarkers(focus: Boolean, route: List<Coord>?) {
        setFloodGuidanceEnabled(focus)
        clearFloodMarker()
        val floodGuide = naviSetting.isFloodGuide()
        // forEach returns Unit, so the elvis branch runs only when route is null or empty.
        // resetFloodMarkers passes null, which disables guidance and leaves no markers.
        route?.takeIf { it.isNotEmpty() }?.forEach { addFloodMarker(it, floodGuide) } ?: clearFloodMarker()
    }

    companion object {
        @JvmStatic
        fun resetFloodMarkers(controller: FloodMarkerController) {
            controller.refreshFloodMarkers(false, null)
        }
    }
}
