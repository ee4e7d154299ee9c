/*
 * On each guidance update, publishes the name, rounded-up minutes and distance of the forecast
 * point returned by getForecastPoint(4). All three are cleared when that point is absent.
 */
package app.guidance3

import androidx.databinding.ObservableField
import app.navigation.display.GuidanceViewModel
import com.sysazo.components.navi.navigation.GuideHolder
import location.provider.GuidancePointList
import location.provider.NaviPosition

class NextIntersectionViewModel : GuidanceViewModel() {

    val name = ObservableField("")
    val minutes = ObservableField<Int?>(0)
    val distanceMeters = ObservableField<Int?>(0)

    override fun onGuidanceInfo(
        guidanceInfo: GuidancePointList,
        positionData: NaviPosition,
        status: GuideHolder.GuideStatus
    ) {
        val intersection = guidanceInfo.getForecastPoint(4)
        if (intersection != null) {
            name.set(intersection.guidePoint.intersectionName.name)
            // Rounds seconds up to whole minutes: 61 s gives 2, 60 s gives 1, and 0 s gives 0.
            minutes.set(Math.ceil(intersection.forecastPassTimeSec / 60.0).toInt())
            distanceMeters.set(intersection.distanceFromCurrentLocation)
        } else {
            name.set("")
            // Null, unlike the initial 0, marks that no point exists.
            minutes.set(null)
            distanceMeters.set(null)
        }
    }
}
