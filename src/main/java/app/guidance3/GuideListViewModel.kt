/*
 * Keeps the route's via points and goal as list rows, along with the first unpassed row and
 * whether every via is passed. Each guidance update either rebuilds the rows, when the list is
 * empty or guidance is starting, or refreshes existing rows in place by their stored index. After
 * either path, the current guide skips ahead past passed rows.
 */
package app.guidance3

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.navigation.display.GuidanceViewModel
import app.util3.getSpotDisplayName
import com.sysazo.components.navi.navigation.GuideHolder.GuideStatus
import com.sysazo.local.navitimedrive.data.route.RouteSpotType
import location.provider.GuidancePointList
import location.provider.NaviPosition

class GuideListViewModel : GuidanceViewModel() {

    val adapter = ViaListAdapter()
    val currentGuide = ObservableField<GuideItem>()
    val allViaRead = ObservableBoolean(true)

    override fun reset() {
        currentGuide.set(null)
        allViaRead.set(true)
        adapter.items.clear()
        adapter.notifyDataSetChanged()
    }

    override fun onGuidanceInfo(guidanceInfo: GuidancePointList, positionData: NaviPosition, status: GuideStatus) {
        // The first update after reset(), and any update with start status, replaces the stale
        // rows.
        if (adapter.items.isEmpty() || status == GuideStatus.GUIDE_STATUS_START) {
            adapter.items.clear()
            var index = guidanceInfo.getNextViaIndex(0)
            // The walk ends when getNextViaIndex returns 0 or less, or when a forecast point is
            // missing.
            while (index > 0) {
                val forecastPoint = guidanceInfo.getForecastPoint(index) ?: break
                val spotType = RouteSpotType.Via(forecastPoint.guidePoint.subRouteIndex)
                adapter.items.add(GuideItem(forecastPoint, spotType, this))
                index = guidanceInfo.getNextViaIndex(index)
            }
            // The goal is appended after all vias, and only if its point exists.
            guidanceInfo.getForecastPoint(guidanceInfo.getDestinationIndex())?.run {
                adapter.items.add(GuideItem(this, RouteSpotType.Goal, this@GuideListViewModel))
            }
            adapter.notifyDataSetChanged()
            currentGuide.set(adapter.items.firstOrNull())
        } else {
            adapter.items.forEachIndexed { position, item ->
                if (guidanceInfo.getForecastCount() > item.index) {
                    val forecastPoint = guidanceInfo.getForecastPoint(item.index)
                    item.guideName.set(forecastPoint?.getSpotDisplayName())
                    item.distance.set(forecastPoint?.distanceFromCurrentLocation)
                    item.time.set(forecastPoint?.forecastPassDate)
                    // A missing point counts as passed.
                    item.read.set(forecastPoint?.passed ?: true)
                    adapter.notifyItemChanged(position)
                }
            }
        }

        // 通過済みの地点を飛ばして次の未通過地点を現在地点にする
        while (currentGuide.get()?.read?.get() == true) {
            // Example: if current is row 0 and passed, row 1 becomes current. Past the last row,
            // getOrNull gives null, which ends the loop.
            val index = adapter.items.indexOfFirst { it.index == currentGuide.get()?.index } + 1
            currentGuide.set(adapter.items.getOrNull(index))
        }
        // With no via rows, all() on an empty list is true.
        allViaRead.set(adapter.items.filter { it.spotType is RouteSpotType.Via }.all { it.read.get() })
    }
}
