/*
 * Handles one rainfall result for a flood section. When the first precipitation's intensity is 4
 * or more, it shows flood markers from the flood's start location to its end location on the
 * owner. Otherwise it resets the owner's flood markers.
 */
package app.auto.map

import com.sysazo.components.routesearch.guidance.NTGpInfo
import com.sysazo.local.navitimedrive.data.weather.Rainfall
import app.util3.toCoord

class FloodRainfallHandler(
    private val owner: FloodMarkerController,
    private val floodInfo: NTGpInfo.NTFloodInfo,
) : (Rainfall) -> Unit {
    override fun invoke(result: Rainfall) {
        // A null or empty precipitation list gives -1, which always takes the reset branch.
        val level = result.precipitations?.firstOrNull()?.intensity() ?: -1
        if (level >= 4) {
            val points = arrayOf(
                floodInfo.startLocation.toCoord(),
                floodInfo.endLocation.toCoord()
            )
            owner.refreshFloodMarkers(true, points.toList())
        } else {
            FloodMarkerController.resetFloodMarkers(owner)
        }
    }
}
