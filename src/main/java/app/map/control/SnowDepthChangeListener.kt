/*
 * Forwards each time change from the snow depth manager to the map state's setDepartureTime, on
 * the owner's main handler, reaching it through snowDepthTimeListener's overlay and weather
 * callback.
 */
package app.map.control

import app.callbacks.OverlayCallback as GuideElevationBinding
import app.map.overlay.WeatherOverlay
import app.map2.MapStateController
import com.sysazo.components.map3.render.manager.snowdepth.NTSnowDepthManager
import java.util.Date

class SnowDepthChangeListener(val owner: MapControllerCore)
    : NTSnowDepthManager.NTSnowDepthConvertTimeListener {

    override fun onChange(date: Date) {
        owner.mainHandler.post {
            val weatherCallback = owner.snowDepthTimeListener
                ?.let { ((it as GuideElevationBinding).target as WeatherOverlay).weatherCallback }
            // With no listener or no weather callback, the change is dropped.
            if (weatherCallback != null) {
                (weatherCallback.target as MapStateController)
                    .currentState
                    .soldaVioApis
                    .setDepartureTime(date)
            }
        }
    }
}
