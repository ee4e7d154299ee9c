/*
 * Shows or hides the signboard according to the map mode, and reports the target forecast point's
 * signboard image id as the guidance index.
 */
package app.guidance3

import app.navi.callback.MapNavigationView
import com.sysazo.local.navitimedrive.data.setting.MapMode
import location.provider.GuidancePointList

class SignboardViewModel(mapNavigationView: MapNavigationView?) :
    GuideImageViewModel(mapNavigationView) {
    override fun setMapMode(mapMode: MapMode) {
        val mode = MapMode.isVisibleMapPartsFromMapMode(mapMode)
        visible.set(mode)
    }

    override fun findGuidanceIndex(guidanceInfo: GuidancePointList): Int {
        val index = guidanceInfo.getIndexByMode(GuidancePointList.DisplayMode.TARGET)
        return guidanceInfo.getForecastPoint(index)?.guidePoint?.let {
            // An id of 0 or below, or a missing point or guide point, gives -1.
            if (it.signboardImageId > 0) {
                it.signboardImageId
            } else {
                -1
            }
        } ?: -1
    }
}
