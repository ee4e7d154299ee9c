/*
 * Fetches event-traffic polygon JSON through the owner's use case and reads the whole body into
 * one string. It then hands that string, with the last known coordinate, to the map's
 * event-traffic layer. An error result or a null map view leaves the layer unchanged. As a suspend
 * function, fetch must run inside a coroutine.
 */
package app.callbacks2

import app.map.overlay.EventTrafficLayer
import com.sysazo.local.navitimedrive.infra.net.response.CallResult
import java.io.BufferedReader
import java.io.InputStreamReader
import okhttp3.ResponseBody

class EventTrafficPolygonFetcher(private val owner: StartUpViewModel) {

    suspend fun fetch() {
        val result = owner.eventTrafficUseCase.fetchEventTrafficPolygonJson()

        if (result is CallResult.Success<ResponseBody>) {
            val out = buildString {
                // readLine drops line breaks, so the lines are joined with nothing between them.
                // use closes the reader, and with it the body stream.
                BufferedReader(InputStreamReader(result.value.byteStream())).use { reader ->
                    var line: String? = reader.readLine()
                    while (line != null) {
                        append(line)
                        line = reader.readLine()
                    }
                }
            }

            owner.mapView?.let { mapView ->
                val layer = mapView.currentState.mapApis.drivingSettings as EventTrafficLayer
                // The figure callback tests each polygon against the current location.
                layer.currentCoord = owner.lastLocationDataPref.lastKnownLocation?.first
                layer.pendingId = out
            }
        } else if (result is CallResult.Error) {
            // no-op
        }
    }
}
