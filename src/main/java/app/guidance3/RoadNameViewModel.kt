/*
 * Publishes the road display name of the forecast point chosen in NORMAL display mode, each time
 * guidance info arrives.
 */
package app.guidance3

import androidx.databinding.ObservableField
import app.navigation.display.GuidanceViewModel
import app.util3.getRoadDisplayName
import com.sysazo.components.navi.navigation.GuideHolder
import location.provider.GuidancePointList
import location.provider.NaviPosition

/**
 * Road Name
 */
class RoadNameViewModel : GuidanceViewModel(null) {

    val nextRoadName = ObservableField("")

    override fun onGuidanceInfo(
        guidanceInfo: GuidancePointList,
        positionData: NaviPosition,
        status: GuideHolder.GuideStatus
    ) {
        val indexByMode = guidanceInfo.getIndexByMode(GuidancePointList.DisplayMode.NORMAL)
        val displayName = guidanceInfo.getForecastPoint(indexByMode)?.guidePoint?.getRoadDisplayName()

        // A missing point or guide point sets null, which replaces any earlier name instead of
        // keeping it.
        nextRoadName.set(displayName)
    }
}
