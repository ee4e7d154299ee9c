/*
 * Turns lane data for the current guidance point into a fixed list of eight LaneInfo slots for
 * binding. updateLanes rebuilds the list only when there are two or more lanes. Slots past the
 * real lane count are empty defaults, and it sets lanesHidden from whether any slot has a
 * direction type.
 */
package app.guidance3

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.sysazo.local.navitimedrive.R
import app.navigation.display.GuidanceViewModel
import com.sysazo.components.routesearch.guidance.NTGpInfo
import navi.guidance2.LaneDirection

abstract class LaneInfoViewModel : GuidanceViewModel(null) {
    data class LaneInfo(
        val laneIndex: Int = 0,
        val laneImgType: LaneDirection? = null,
        val isAppend: Boolean = false,
        val isTargetLane: Boolean = false,
        val isSide: Boolean = false,
    )

    /**
     * Set to true by updateLanes when at least one slot has a direction type, and to false for
     * null or single-lane input.
     */
    internal val lanesHidden = ObservableBoolean(false)
    /**
     * Holds a dimension resource id, not a pixel size; binding code must resolve it.
     */
    val laneWidth = ObservableInt(R.dimen.navi_parts_lane_info_child_width)
    val laneHeight = ObservableInt(R.dimen.navi_parts_lane_info_child_height)
    val lanes = ObservableArrayList<LaneInfo>()
    fun getLanesHidden(): ObservableBoolean {
        return lanesHidden
    }

    fun updateLanes(laneInfo: NTGpInfo.NTLaneInfo?) {
        // For null or single-lane input the flag is cleared but the old lanes list is left in
        // place.
        if (laneInfo == null) {
            lanesHidden.set(false)
        } else if (laneInfo.laneNum == 1) {
            lanesHidden.set(false)
        } else {
            lanes.clear()
            // Always eight slots; the ones beyond the real lane count stay empty
            (0 until 8).forEach {
                // With laneNum 3, slots 3 to 7 get a default LaneInfo whose null type makes the
                // binding hide them. Lanes past the eighth are never read.
                if (laneInfo.laneNum <= it) {
                    lanes.add(LaneInfo())
                } else {
                    LaneDirection.fromMask(laneInfo.getLaneDirection(it)).also { type ->
                        lanes.add(
                            LaneInfo(
                                laneIndex = it,
                                laneImgType = type,
                                isAppend = laneInfo.isAppendLane(it),
                                isTargetLane = laneInfo.isTargetLane(it),
                                isSide = it == 0 || it == laneInfo.laneNum - 1
                            )
                        )
                    }
                }
            }
            lanesHidden.set(lanes.any { it.laneImgType != null })
        }
    }
}
