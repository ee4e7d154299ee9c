/*
 * Keeps a list of the route's via points and goal for a dialog, backed by RouteSpotAdapter, and
 * tracks which spot is selected. onGuidanceInfo builds the list when it is empty or guidance
 * starts. On later calls it drops passed spots and refreshes each item from its forecast point.
 * After either step the selection moves past passed spots and allViasVisible is computed again.
 */
package app.navigation.display

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.navi.callback.MapNavigationView
import app.navigation.model.TimeDisplayMode
import app.util3.getSpotDisplayName
import com.sysazo.components.navi.navigation.GuideHolder.GuideStatus
import com.sysazo.local.navitimedrive.data.route.RouteSpotType
import location.provider.GuidancePointList
import location.provider.NaviPosition

class GoalViaListViewModel(private val navigator: MapNavigationView?) : GuidanceViewModel(navigator) {
    /** The navigation view this dialog acts on. */
    val mapNavigation: MapNavigationView?
        get() = navigator

    val adapter = RouteSpotAdapter()
    /**
     * Falls back to DATETIME when there is no session or it returns null.
     */
    val timeMode = ObservableField(naviSession?.getRouteOverlay() ?: TimeDisplayMode.DATETIME)
    val allViasVisible = ObservableBoolean(true)
    val selectedSpot = ObservableField<RouteSpotItem>()

    override fun reset() {
        selectedSpot.set(null)
        allViasVisible.set(true)
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        dismissDialog()
    }

    override fun onGuidanceInfo(guidanceInfo: GuidancePointList, positionData: NaviPosition, status: GuideStatus) {
        // Only an explicit false stops here; a null session goes on to update the list.
        if (naviSession?.isDuringNavigation() == false) {
            selectedSpot.set(null)
            return
        }
        if (adapter.items.isEmpty() || status == GuideStatus.GUIDE_STATUS_START) {
            adapter.items.clear()
            var idx = guidanceInfo.getNextViaIndex(0)
            // The walk ends at an index of zero or less, or at the first index with no forecast
            // point.
            while (idx > 0) {
                val guide = guidanceInfo.getForecastPoint(idx) ?: break
                adapter.items.add(RouteSpotItem(guideData = guide, type = RouteSpotType.Via(guide.guidePoint.subRouteIndex), viewModel = this))
                idx = guidanceInfo.getNextViaIndex(idx)
            }
            val goalPoint = guidanceInfo.getForecastPoint(guidanceInfo.getDestinationIndex())
            if (goalPoint != null) {
                adapter.items.add(RouteSpotItem(guideData = goalPoint, type = RouteSpotType.Goal, this))
            }
            // After reversing, the goal comes first and the vias follow from the farthest.
            // Example: vias at 3 and 8 with the goal at 12 give goal 12, via 8, via 3.
            adapter.items.reverse()
            adapter.notifyDataSetChanged()
            val spot = selectedSpot.get()
            if (spot != null) {
                // A previously selected via is matched by its sub-route index, counted from the
                // nearest via, and falls back to the nearest spot. A goal selection stays on the
                // goal.
                val nextSpot = when (val type = spot.type) {
                    is RouteSpotType.Via -> adapter.items.reversed().getOrNull(type.index) ?: adapter.items.lastOrNull()
                    is RouteSpotType.Goal -> adapter.items.firstOrNull()
                    else -> adapter.items.lastOrNull()
                }
                selectedSpot.set(nextSpot)
            } else {
                selectedSpot.set(adapter.items.lastOrNull())
            }
        } else {
            val newList = adapter.items.filter { !it.isPassed.get() }
            if (adapter.items.size != newList.size) {
                adapter.items.clear()
                adapter.items.addAll(newList)
                adapter.notifyDataSetChanged()
            }
            adapter.items.forEach {
                // Items whose guide index lies outside the forecast list keep their old values. A
                // missing forecast point marks the item passed.
                if (guidanceInfo.getForecastCount() > it.guideIndex) {
                    val guidePoint = guidanceInfo.getForecastPoint(it.guideIndex)
                    it.name.set(guidePoint?.getSpotDisplayName())
                    it.distance.set(guidePoint?.distanceFromCurrentLocation)
                    it.arrivalTime.set(guidePoint?.forecastPassDate)
                    it.remainingDistance.set(guidePoint?.forecastPassTimeSec?.toInt() ?: 0)
                    it.isPassed.set(guidePoint?.passed ?: true)
                }
            }
        }
        var spot = selectedSpot.get()
        // A passed selection moves to the item before it in the list, which is the next spot
        // further along. Before the first item, or when the spot is no longer listed, the
        // selection becomes null.
        while (spot != null && spot.isPassed.get()) {
            val nextSpot = adapter.items.indexOfLast { it.guideIndex == spot!!.guideIndex }
                .takeIf { it >= 0 }
                ?.let { adapter.items.getOrNull(it - 1) }
            selectedSpot.set(nextSpot)
            spot = selectedSpot.get()
        }
        // True when there are no via items or every via is passed.
        allViasVisible.set(
            adapter.items
                .filter { it.type is RouteSpotType.Via }
                .takeIf { it.isNotEmpty() }
                ?.all { it.isPassed.get() } ?: true
        )
    }

    fun dismissDialog() {
        navigator?.showTraffic()
    }
}
