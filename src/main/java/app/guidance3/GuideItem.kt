/*
 * Holds one row of the guide list as observable fields seeded from a forecast point, so the list
 * view model can refresh the row in place.
 */
package app.guidance3

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.util3.getSpotDisplayName
import com.sysazo.local.navitimedrive.data.route.RouteSpotType
import location.provider.ForecastPoint

class GuideItem(
        guideData: ForecastPoint,
        val spotType: RouteSpotType? = null,
        val viewModel: GuideListViewModel? = null
) {

    /**
     * This index is fixed at construction, and later updates use it to look the point up again.
     */
    val index = guideData.guidePoint.index
    val guideName = ObservableField(guideData.getSpotDisplayName())
    val distance = ObservableField(guideData.distanceFromCurrentLocation)
    val time = ObservableField(guideData.forecastPassDate)
    val read = ObservableBoolean(guideData.passed)
    /**
     * Example: Via with index 0 gives "K1", Goal gives "G", and a null type gives an empty label.
     */
    val label = ObservableField(when (spotType) {
        null -> ""
        is RouteSpotType.Via -> "K${spotType.index + 1}"
        else -> "G"
    })

    interface GuideItemListener {
        fun onChanged()
    }
}
