package app.guidance3

import com.sysazo.components.navi.navigation.GuideHolder
import com.sysazo.local.navitimedrive.data.setting.MapMode
import location.provider.GuidancePointList
import location.provider.NaviPosition

class ShortRangeProgressViewModel : GuidanceItemBase(NAVI_SHORT_RANGE_PROGRESS_LENGTH) {
    private companion object {
        const val NAVI_SHORT_RANGE_PROGRESS_LENGTH = 200
    }

    override fun setMapMode(mapMode: MapMode) {
        enabled.set(MapMode.isVisibleMapPartsFromMapMode(mapMode))
    }

    override fun onGuidanceInfo(
        guidanceInfo: GuidancePointList,
        positionData: NaviPosition,
        status: GuideHolder.GuideStatus
    ) {
        // Percent of size. With size 200, a distance of 50 gives 25. A missing point, or a
        // distance outside 0..size, shows 0.
        val index = guidanceInfo.getIndexByMode(GuidancePointList.DisplayMode.TARGET)
        val forecastPoint = guidanceInfo.getForecastPoint(index)
        if (forecastPoint == null) {
            value.set(0)
        } else {
            val distance = forecastPoint.distanceFromCurrentLocation
            // size must be set by now, or !! throws.
            if (distance !in 0..size.get()!!)
                value.set(0)
            else
                value.set(
                    (distance.toFloat() / size.get()!! * 100).toInt()
                )
        }
    }
}
