/*
 * Passes the first rainfall of a result list to onRainfall, or calls onEmpty when the list is
 * empty.
 */
package app.guidance3

import com.sysazo.local.navitimedrive.data.weather.Rainfall

class RainfallResultHandler(
        floodGuidanceViewModel: FloodGuidanceViewModel,
        private val onRainfall: (Rainfall) -> Unit,
        private val onEmpty: () -> Unit
) : (List<Rainfall>) -> Unit {
    override fun invoke(rainfallList: List<Rainfall>) {
        // let returns Unit, never null, so onEmpty runs only for an empty list.
        rainfallList.firstOrNull()?.let { onRainfall(it) } ?: onEmpty()
    }
}
