/*
 * Gives the guide image id of the normal-mode guidance point and returns -1 when there is nothing
 * to show. Visibility follows the map mode.
 */
package app.guidance3

import app.navi.callback.MapNavigationView
import com.sysazo.local.navitimedrive.data.setting.MapMode
import location.provider.GuidancePointList
import location.provider.GuidancePointList.DisplayMode

class GuideImageSourceNormal(view: MapNavigationView?) : GuidanceImageViewModel(view) {

    override fun setMapMode(mode: MapMode) {
        visible.set(MapMode.isVisibleMapPartsFromMapMode(mode))
    }

    override fun findGuidanceIndex(guidanceInfo: GuidancePointList): Int {
        // Example: target index 3 and normal index 5 give -1, while target 7 and normal 5 go on to
        // look up point 5.
        if (guidanceInfo.getIndexByMode(DisplayMode.TARGET) <= guidanceInfo.getIndexByMode(DisplayMode.NORMAL)) return -1

        // 通常誘導地点の案内画像を取得
        val index = guidanceInfo.getIndexByMode(DisplayMode.NORMAL)
        val guidePoint = guidanceInfo.getForecastPoint(index)?.guidePoint
        // A missing point and an image id of -1 both yield -1.
        return guidePoint?.guideImageId?.takeIf { it != -1 } ?: -1
    }
}
