/*
 * Keeps a RecyclerView list of guide points in step with guidance updates. onGuidanceInfo caches
 * the SHOW-mode points in reverse order. It then either rebuilds the adapter's items through
 * addGuidePoints or rebinds the existing items in place through bindGuidePoint. currentIndex marks
 * the last entry not yet passed, and touchListener restores it after touching stops. resetState
 * forces the next update to rebuild.
 */
package app.guidance3

import android.view.MotionEvent
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.R
import app.navi.callback.MapNavigationView
import app.navigation.display.GuidanceViewModel
import app.positioning2.RoadType
import app.util3.isHighwayToHighway
import com.sysazo.components.navi.navigation.GuideHolder.GuideStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import location.provider.ForecastPoint
import location.provider.GuidancePointList
import location.provider.NaviPosition
import navi.guidance2.ArrowDirection
import app.pref.AuthPrefs

class GuidePointViewModel(
    mapNavigationView: MapNavigationView?,
    private val authenticationPref: AuthPrefs,
) : GuidanceViewModel(mapNavigationView) {

    val currentIndex = ObservableInt(0)

    // Restores the current index 10 seconds after the list is released
    val touchListener = object: RecyclerView.OnItemTouchListener {
        private var resetJob: Job? = null
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    resetJob?.cancel()
                }
                MotionEvent.ACTION_UP -> {
                    // Runs on the main thread; the pending reset is cancelled by the next
                    // ACTION_DOWN, so only a list left untouched for the full 10 seconds is
                    // restored.
                    resetJob = GlobalScope.launch(Dispatchers.Main) {
                        delay(10 * 1000L)
                        resetIndex()
                    }
                }
            }
            // Never intercepts, so the list scrolls normally while touches are watched.
            return false
        }
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    /**
     * The NORMAL-mode point count at the last rebuild. Int.MIN_VALUE never equals a size, so the
     * first update after construction or resetState always rebuilds.
     */
    private var lastGuideSize: Int = Int.MIN_VALUE
    /**
     * SHOW-mode points in reverse order; adapter items match them by index.
     */
    private var guidePoints: MutableList<ForecastPoint> = mutableListOf()
    var adapter : GuideListAdapter? = null

    override fun onGuidanceInfo(guidanceInfo: GuidancePointList, positionData: NaviPosition, status: GuideStatus) {
        val normalPoints = guidanceInfo.getPointsByMode(GuidancePointList.DisplayMode.NORMAL)
        // This is Int.MIN_VALUE when there is no SHOW-mode point, so dataExists is false unless a
        // cached point carries that index.
        val guidePointIndex = guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(GuidancePointList.DisplayMode.SHOW))?.guidePoint?.index ?: Int.MIN_VALUE
        val dataExists = guidePoints.isNotEmpty() && guidePoints.firstOrNull { it.guidePoint.index == guidePointIndex } != null
        val dataSizeChanged = normalPoints.size != lastGuideSize

        var needAdaptDataUpdate = false
        if (!dataExists || dataSizeChanged) {
            lastGuideSize = normalPoints.size
            // The cache is replaced and the adapter is emptied, so addGuidePoints refills the list
            // from scratch.
            guidePoints = guidanceInfo.getPointsByMode(GuidancePointList.DisplayMode.SHOW).reversed().toMutableList()
            needAdaptDataUpdate = true
            adapter?.items?.clear()
        } else if (guidePoints.firstOrNull()?.guidePoint?.index != adapter?.items?.firstOrNull()?.badgeCount?.get()) {
            // The adapter's first item doesn't match the cached points: add them again
            needAdaptDataUpdate = true
        }

        if (needAdaptDataUpdate) {

            addGuidePoints(guidePoints)

        } else {

            // Each existing item is rebound to the point at its position, and points beyond the
            // adapter's size are skipped.
            guidePoints.forEachIndexed { index, guidePoint ->
                adapter?.items?.getOrNull(index)?.let { adapter ->
                    val guidePointData = guidePoint
                    bindGuidePoint(adapter, guidePointData)

                }
            }
        }
        // -1 when every point is passed or the cache is empty.
        currentIndex.set(guidePoints.indexOfLast { !it.passed })
    }

    /**
     * badgeCount takes the point's index, which onGuidanceInfo compares with the cache to spot a
     * stale adapter.
     */
    fun bindGuidePoint(item: GuideListItem, guidePointData: ForecastPoint) {
        item.visible.set(
            if (guidePointData.guidePoint.guidePointTypes.contains(2)) guidePointData.guidePoint.inRoadType == RoadType.HIGHWAY
            else guidePointData.guidePoint.isHighwayToHighway()
        )
        item.badgeCount.set(guidePointData.guidePoint.index)
        item.title.set(guidePointData.guidePoint.intersectionName.name)
        // Passed points show no distance or time and get the route-info background instead of a
        // transparent one.
        item.distance.set(if (guidePointData.passed) null else guidePointData.distanceFromCurrentLocation)
        // Pass time in whole minutes, rounded up: 61 seconds gives 2, and 120 seconds gives 2.
        item.iconResId.set(if (guidePointData.passed) null else {
            Math.ceil((guidePointData.forecastPassTimeSec.toDouble()/60.0)).toInt()
        })
        item.backgroundColor.set(if (guidePointData.passed) R.color.navi_parts_route_info_bg_color else android.R.color.transparent)
        item.label.set(guidePointData.guidePoint.districtName.name)
        item.selected.set(guidePointData.guidePoint.expressWayGuide && !guidePointData.guidePoint.expressWayGuideNext)
        // Holds the toll fee only when it is positive. A fee of 0, a missing fee or no toll gate
        // info leaves null.
        item.sortOrder.set(guidePointData.guidePoint.tollGateInfo
            ?.run { fee?.takeIf { it > 0 } })
        if (item.sortOrder.get() != null)
            item.textColorResId.set(ArrowDirection.resIdFor(guidePointData.guidePoint, false))
        item.highwayItemState.updateSapa(guidePointData.guidePoint.sapaInfo, authenticationPref.isProCourse)
        item.textColorResId.set(ArrowDirection.resIdFor(guidePointData.guidePoint, false))
        item.ordinaryItemState.updateTrafficStatus(if(authenticationPref.isProCourse) guidePointData.guidePoint.trafficInfo else null)
        with (item.extraState) {
            laneHeight.set(R.dimen.navi_parts_lane_info_guide_list_child_height)
            laneWidth.set(R.dimen.navi_parts_lane_info_guide_list_child_width)
            updateLanes(guidePointData.guidePoint.laneInfo)
        }
        // Must follow updateSapa so highwayItemState.visible is current. It is true for a positive
        // toll fee with no highway item shown.
        item.enabled.set(
            item.sortOrder.get() != null
                    && item.highwayItemState.visible.get() == false
        )
        // Must stay after label, selected and enabled are set. A label or a selected point expands
        // the item only when the highway item is hidden and enabled is false.
        item.expanded.set(
            (!item.label.get().isNullOrEmpty()
                    || item.selected.get()==true)
                    && item.highwayItemState.visible.get() == false
                    && item.enabled.get() == false
        )
    }

    fun resetAdapter() {
        adapter = GuideListAdapter()
        resetState()
    }

    override fun reset() {
        resetState()
        adapter?.items?.clear()
        adapter?.notifyDataSetChanged()
    }

    /**
     * The adapter's items stay until the next update, which rebuilds them because the cache is
     * empty.
     */
    override fun clearState() {
        resetState()
    }

    /**
     * Each item's click listener is bound to its point and this view model. One
     * notifyDataSetChanged follows the whole batch.
     */
    fun addGuidePoints(datas : List<ForecastPoint>) {
        datas.forEach {
            val item = GuideListItem(GuidePointClickListener(it, this))
            bindGuidePoint(item, it)
            adapter?.items?.add(item)
        }
        adapter?.notifyDataSetChanged()
    }

    private fun resetState() {
        lastGuideSize = Int.MIN_VALUE
        guidePoints.clear()
    }

    /**
     * ObservableInt notifies only on a change, so the brief -1 makes observers hear the index even
     * when it is unchanged, unless it is -1.
     */
    fun resetIndex() {
        currentIndex.set(-1)
        currentIndex.set(guidePoints.indexOfLast { !it.passed })
    }
}
