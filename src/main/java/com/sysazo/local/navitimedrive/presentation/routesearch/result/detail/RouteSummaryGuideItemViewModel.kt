/*
 * Models each row of a route summary guide list as a sealed hierarchy of immutable data classes,
 * so a `when` over the type can cover every row kind exhaustively. Most rows only carry display
 * values. Node, Via and Ic also derive drawable ids or labels in property initializers. Those
 * values are computed once at construction and follow only from the constructor inputs.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.detail

import navi.guidance2.ArrowDirection
import location.provider.GuidancePointImpl
import app.util3.isHighwayToHighway
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.route.IcType
import java.util.Date

sealed class RouteSummaryGuideItemViewModel {

    /**
     * libra is private, so only its derived resources are exposed, but as a data-class constructor
     * property it still takes part in equals, hashCode and copy.
     */
    data class Node(
        val name: String,
        val date: Date,
        private val libra: GuidancePointImpl
    ) : RouteSummaryGuideItemViewModel() {
        val backgroundRes: Int = // ノードアイテムの背景画像
            if (libra.isHighwayToHighway())
                R.drawable.route_detail_node_highway_bg
            else
                R.drawable.route_detail_node_ordinal_bg

        /**
         * Nullable, so callers must handle a guidance point for which resIdFor yields no resource.
         */
        val icon: Int? = ArrowDirection.resIdFor(libra, false)
    }

    data class Goal(
        val name: String,
        val date: Date,
        val hasWalkRoute: Boolean,
        val isTrain: Boolean
    ) : RouteSummaryGuideItemViewModel()

    data class Link(
        val name: String?,
        val distance: Int,
        val nameRes: Int? = null
    ) : RouteSummaryGuideItemViewModel()

    data class Start(
        val name: String,
        val date: Date
    ) : RouteSummaryGuideItemViewModel()

    data class CarMove(
        val minute: Int,
        val distance: Int,
        val cost: Int
    ) : RouteSummaryGuideItemViewModel()

    data class WalkMove(
        val minute: Int?,
        val distance: Int?,
        val isAfterNavigation: Boolean
    ) : RouteSummaryGuideItemViewModel()

    data class TrainMove(
        val minute: Int?,
        val cost: Int?,
        val lineName: String?,
        val isAfterNavigation: Boolean
    ) : RouteSummaryGuideItemViewModel()

    data class Parking(
        val name: String,
        val isAfterNavigation: Boolean
    ) : RouteSummaryGuideItemViewModel()

    data class Station(
        val name: String,
        val isAfterNavigation: Boolean
    ) : RouteSummaryGuideItemViewModel()

    data class TotalGoal(
        val name: String,
        val isAfterNavigation: Boolean
    ) : RouteSummaryGuideItemViewModel()

    data class Via(
        val name: String,
        val date: Date,
        private val viaIndex: Int
    ) : RouteSummaryGuideItemViewModel() {
        /**
         * viaIndex is zero-based: index 0 gives route_via1 and index 4 gives route_via5. Index 5
         * and above, or any negative index, falls back to the default marker.
         */
        val icon: Int = when (viaIndex) {
            0 -> R.drawable.route_via1
            1 -> R.drawable.route_via2
            2 -> R.drawable.route_via3
            3 -> R.drawable.route_via4
            4 -> R.drawable.route_via5
            else -> R.drawable.route_via_default
        }
    }

    data class Ic(
        val name: String,
        val roadName: String,
        val highwayUpDown: Int?,
        val date: Date,
        val arrivalMinute: Int,
        val icType: IcType,
        val distance: Int,
        val coord: Coord
    ) : RouteSummaryGuideItemViewModel() {
        val icon: Int = icType.iconRes

        // Direction label for the highway: 1 = up, 2 = down, 3 = outer loop, 4 = inner loop
        private val stairName: String = when (highwayUpDown) {
            1 -> HIGHWAY_UP
            2 -> HIGHWAY_DOWN
            3 -> HIGHWAY_OUTER
            4 -> HIGHWAY_INNER
            else -> ""
        }

        /**
         * This when has no else branch, so it compiles only while IcType has exactly these cases.
         * Adding a constant to IcType forces this mapping to be updated.
         */
        private val entranceName: String = when (icType) {
            IcType.IN -> IC_IN
            IcType.OUT -> IC_OUT
        }

        /**
         * Empty parts are dropped before joining, so there are no doubled spaces. For example,
         * roadName "A", name "B", highwayUpDown 2 and OUT give "A B 下り 出口". With highwayUpDown
         * null the result is "A B 出口".
         */
        val spotName: String = listOf(roadName, name, stairName, entranceName)
            .filter { it.isNotEmpty() }
            .joinToString(" ")

        companion object {
            private const val IC_OUT = "出口"
            private const val IC_IN = "入口"
            private const val HIGHWAY_OUTER = "外回り"
            private const val HIGHWAY_INNER = "内回り"
            private const val HIGHWAY_DOWN = "下り"
            private const val HIGHWAY_UP = "上り"
        }
    }
}
