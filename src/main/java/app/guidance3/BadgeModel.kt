package app.guidance3

import com.sysazo.components.navi.navigation.GuideHolder
import location.provider.GuidancePointList
import location.provider.NaviPosition

/**
 * View model of the guide-point direction images (widget_guide_point_direction_image_view) of the
 * navigation screens: holds the guide point of the current target.
 */
class BadgeModel : GuidanceInfoHolder() {

    /** A missing target point keeps the previous guide point. */
    override fun onGuidanceInfo(guidanceInfo: GuidancePointList, positionData: NaviPosition, status: GuideHolder.GuideStatus) {
        val point = guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(GuidancePointList.DisplayMode.TARGET)) ?: return
        this.guidanceInfo.set(point.guidePoint)
    }
}
