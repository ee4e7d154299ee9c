/*
 * Suspend callback that, for each location it receives, emits on locationWithoutTracking when the
 * map's tracking mode is NONE. It never reads the location itself.
 */
package app.map2

import com.sysazo.components.common.location.NTGeoLocation
import app.map.types.TrackingMode

class DriveLocationWaitLambda(val mapState: MapStateController) : suspend (NTGeoLocation) -> Unit {
    override suspend fun invoke(location: NTGeoLocation) {
        if (mapState.trackingMode === TrackingMode.NONE) {
            mapState.callbackHelper.locationWithoutTracking.onNext(Unit)
        }
    }
}
