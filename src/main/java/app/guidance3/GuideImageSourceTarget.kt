/*
 * Gives the guide image id of the target-mode guidance point. Unlike the normal source, it does
 * not first compare the target index with the normal index.
 */
package app.guidance3

import app.navi.callback.MapNavigationView
import com.sysazo.local.navitimedrive.data.setting.MapMode
import location.provider.GuidancePointList
import location.provider.GuidancePointList.DisplayMode

class GuideImageSourceTarget(view: MapNavigationView?) : GuidanceImageViewModel(view) {

    override fun setMapMode(mode: MapMode) {
        visible.set(MapMode.isVisibleMapPartsFromMapMode(mode))
    }

    override fun findGuidanceIndex(guidanceInfo: GuidancePointList): Int {
        // 目的誘導地点の案内地点を取得
        val index = guidanceInfo.getIndexByMode(DisplayMode.TARGET)
        val guidePoint = guidanceInfo.getForecastPoint(index)?.guidePoint
        // A missing point and an image id of -1 both yield -1.
        return guidePoint?.guideImageId?.takeIf { it != -1 } ?: -1
    }

}
