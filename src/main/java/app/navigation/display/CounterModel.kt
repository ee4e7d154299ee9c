/*
 * Holds the route's guide points from the target point onward and exposes one selected guide as
 * bindable fields. onGuidanceInfo either keeps the list and only refreshes the selection, or
 * rebuilds the list from the TARGET points and resets the view. Both paths end in
 * selectCurrentGuide, which reads guides and currentIndex and writes viewState, canGoNext and
 * canGoPrevious. reset and clearState both go through clear, which returns every field to its
 * starting value.
 */
package app.navigation.display

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.gasprice.res.R
import app.guidance3.LaneInfoViewModel
import app.util3.isHighwayToHighway
import location.provider.ForecastPoint
import location.provider.GuidancePointList
import location.provider.GuidancePointList.DisplayMode
import location.provider.NaviPosition
import navi.guidance2.ArrowDirection
import com.sysazo.components.navi.navigation.GuideHolder.GuideStatus

internal class CounterModel : GuidanceViewModel() {
    class ViewState() {
        /**
         * These starting values match what reset restores, so a cleared view looks the same as a
         * new one.
         */
        val backgroundRes = ObservableInt(R.color.navi_parts_blue_bg_color)
        val isHighlighted = ObservableBoolean(false)
        val guideIndex = ObservableInt(-1)
        val distance = ObservableField<Int>(0)
        val intersectionName = ObservableField("")
        val laneRes = ObservableField<Int>()
        val laneState = LaneState()

        fun reset() {
            backgroundRes.set(R.color.navi_parts_blue_bg_color)
            isHighlighted.set(false)
            guideIndex.set(-1)
            distance.set(0)
            intersectionName.set("")
            laneRes.set(null)
            laneState.lanesHidden.set(false)
        }

        companion object {
            const val DEFAULT_DISTANCE_0 = 200
            const val DEFAULT_DISTANCE_1 = 580
            const val HIGHWAY_DISTANCE_0 = 700
            const val HIGHWAY_DISTANCE_1 = 1500

            /**
             * Distances below the first value of a pair give the soon color, below the second the
             * near color, and anything else far. Highway-to-highway guides use the larger pair.
             */
            val defaultThresholds = arrayOf(DEFAULT_DISTANCE_0, DEFAULT_DISTANCE_1)
            val highlightThresholds = arrayOf(HIGHWAY_DISTANCE_0, HIGHWAY_DISTANCE_1)
        }
    }

    internal class LaneState : LaneInfoViewModel()

    val viewState = ViewState()
    val canGoNext = ObservableBoolean(false)
    val canGoPrevious = ObservableBoolean(false)

    /**
     * Int.MIN_VALUE never equals a list size, so the first update after clear cannot take the
     * refresh-only path.
     */
    private var lastGuideCount = Int.MIN_VALUE
    private var guides = mutableListOf<ForecastPoint>()
    @JvmField internal var currentIndex: Int = -1

    private fun clear() {
        lastGuideCount = Int.MIN_VALUE
        guides.clear()
        viewState.reset()
        currentIndex = -1
        canGoNext.set(false)
        canGoPrevious.set(false)
    }

    override fun onGuidanceInfo(guidanceInfo: GuidancePointList, positionData: NaviPosition, status: GuideStatus) {
        val normalSize = guidanceInfo.getPointsByMode(GuidancePointList.DisplayMode.NORMAL).size
        val targetItem = guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(DisplayMode.TARGET))
        // A missing target gives Int.MIN_VALUE, which matches no guide. The list is then rebuilt
        // and cut from position 0.
        val targetGuideIndex = targetItem?.guidePoint?.index ?: Int.MIN_VALUE
        if (guides.isNotEmpty() && guides.firstOrNull { it.guidePoint.index == targetGuideIndex } != null) {
            // The target guide is still listed and the guide count is unchanged: only refresh the selection.
            if (lastGuideCount == normalSize) {
                selectCurrentGuide()
                return
            }
        }
        lastGuideCount = normalSize
        // Rebuild the list starting at the last entry matching the target index (the whole list if none matches).
        var targetPosition = 0
        // Example: TARGET guide indices 5, 7, 9 with target 7 give position 1, so guides becomes
        // 7, 9.
        guidanceInfo.getPointsByMode(DisplayMode.TARGET).forEachIndexed { position, point ->
            if (point.guidePoint.index == targetGuideIndex) {
                targetPosition = position
            }
        }
        guides = guidanceInfo.getPointsByMode(DisplayMode.TARGET)
            .drop(targetPosition).toMutableList()
        viewState.reset()
        // -1 lets selectCurrentGuide move the selection onto the first unpassed guide of the new
        // list.
        currentIndex = -1
        selectCurrentGuide()
    }

    /**
     * First not passed guide's index is the lowest value of field 'currentIndex'.
     */
    fun selectCurrentGuide() {
        // If the list is empty or every guide is passed, nothing below runs and the previous view
        // values stay.
        val indexPassed = guides.indexOfFirst { !it.passed }
        if (indexPassed != -1) {
            // Code that moves currentIndex must keep it at most guides.lastIndex, since guides.get
            // throws beyond it.
            currentIndex = if (currentIndex < indexPassed) indexPassed else currentIndex
            canGoNext.set(currentIndex != guides.lastIndex)
            canGoPrevious.set(currentIndex != indexPassed)
            viewState.let {
                val item = guides.get(currentIndex)
                val guide = item.guidePoint
                it.guideIndex.set(guide.index)
                it.isHighlighted.set(guide.isHighwayToHighway())
                it.intersectionName.set(guide.intersectionName.name)
                it.distance.set(if (item.passed) null else item.distanceFromCurrentLocation)
                it.laneRes.set(ArrowDirection.resolve(guide)?.commonArrowResId)
                it.laneState.updateLanes(guide.laneInfo)
                // Only the first unpassed guide gets a distance color. Guides selected further
                // ahead use the other color.
                if (currentIndex == indexPassed) {
                    val highlight = it.isHighlighted.get()
                    val navi = it.distance.get()?.let {
                        // Example: a distance of 300 is near on an ordinary guide (not below 200,
                        // below 580) but soon on a highway-to-highway guide (below 700). A null
                        // distance falls back to far.
                        val thresholds = if (highlight) ViewState.highlightThresholds else ViewState.defaultThresholds
                        when {
                            it < thresholds[0] -> R.color.navi_parts_simple_background_soon
                            it < thresholds[1] -> R.color.navi_parts_simple_background_near
                            else -> R.color.navi_parts_simple_background_far
                        }
                    } ?: R.color.navi_parts_simple_background_far
                    it.backgroundRes.set(navi)
                } else {
                    it.backgroundRes.set(R.color.navi_parts_simple_background_other)
                }
            }
        }
    }

    override fun reset() {
        clear()
    }

    override fun clearState() {
        clear()
    }
}
