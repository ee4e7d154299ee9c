/*
 * Gives the signboard image id of the normal-mode guidance point and returns -1 when there is
 * nothing to show. Visibility follows the map mode.
 */
package app.guidance3

import app.navi.callback.MapNavigationView
import com.sysazo.local.navitimedrive.data.setting.MapMode
import location.provider.GuidancePointList
import location.provider.GuidancePointList.DisplayMode

class GuideImageSourceSignboard(view: MapNavigationView?) : GuideImageViewModel(view) {

    override fun setMapMode(mode: MapMode) {
        visible.set(MapMode.isVisibleMapPartsFromMapMode(mode))
    }

    override fun findGuidanceIndex(guidanceInfo: GuidancePointList): Int {
        // Example: target 4 and normal 4 return -1, and target 6 with normal 4 reads point 4.
        if (guidanceInfo.getIndexByMode(DisplayMode.TARGET) <= guidanceInfo.getIndexByMode(DisplayMode.NORMAL)) return -1

        val index = guidanceInfo.getIndexByMode(DisplayMode.NORMAL)
        val forecastPoint = guidanceInfo.getForecastPoint(index) ?: return -1
        // Any negative signboard id, not just -1, becomes -1.
        return forecastPoint.guidePoint.signboardImageId.takeIf { it >= 0 } ?: -1
    }
}
