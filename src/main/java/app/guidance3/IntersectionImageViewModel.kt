package app.guidance3

import androidx.databinding.ObservableBoolean
import app.navigation.display.GuidanceViewModel
import com.sysazo.components.navi.navigation.GuideHolder
import location.provider.GuidancePointList
import location.provider.NaviPosition

/**
 * Whether the enlarged intersection image is shown: true while the guidance has a point to show
 * (DisplayMode.SHOW). The layouts read the one flag under the names [visible], [imageDisplay] and
 * [isVisible].
 */
class IntersectionImageViewModel : GuidanceViewModel() {

    @JvmField
    val visible = ObservableBoolean(false)

    @JvmField
    val imageDisplay = visible

    @JvmField
    val isVisible = visible

    override fun onGuidanceInfo(
        guidanceInfo: GuidancePointList,
        positionData: NaviPosition,
        status: GuideHolder.GuideStatus
    ) {
        visible.set(guidanceInfo.getIndexByMode(GuidancePointList.DisplayMode.SHOW) >= 0)
    }

    override fun reset() {
        visible.set(false)
    }

    override fun clearState() {
        visible.set(false)
    }
}
