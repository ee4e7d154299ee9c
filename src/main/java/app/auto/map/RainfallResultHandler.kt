/*
 * Routes a rainfall result list so that exactly one callback runs per call: the first element goes
 * to onFound, and an empty list calls onNotFound instead.
 */
package app.auto.map

import com.sysazo.local.navitimedrive.data.weather.Rainfall

class RainfallResultHandler(
    owner: FloodMarkerController,
    private val onFound: (Rainfall) -> Unit,
    private val onNotFound: () -> Unit,
) : (List<Rainfall>) -> Unit {
    override fun invoke(results: List<Rainfall>) {
        val rainfall = results.firstOrNull()
        if (rainfall != null) {
            onFound(rainfall)
        } else {
            onNotFound()
        }
    }
}
