/*
 * Collects road width labels and route segments in two lists that only grow until destroy empties
 * both. Each add method appends one item or a whole list. Every mutator holds the instance lock,
 * so appends and clearing from different threads don't interleave.
 */
package com.sysazo.components.map3.render.manager.roadwidth.tool

import app.label.RoadWidthLabel
import app.route.layer.RouteSegment

class NTRoadWidthItem {
    private val roadWidthLabels = ArrayList<RoadWidthLabel>()
    private val roadWidthMultiSegments = ArrayList<RouteSegment>()

    /**
     * Returns the backing list itself rather than a copy, so callers see later additions and the
     * clearing done by destroy.
     */
    val roadWidthLabelList: List<RoadWidthLabel>
        get() = roadWidthLabels

    val roadWidthMultiSegmentList: List<RouteSegment>
        get() = roadWidthMultiSegments

    @Synchronized
    fun addRoadWidthLabel(label: RoadWidthLabel) {
        roadWidthLabels.add(label)
    }

    @Synchronized
    fun addRoadWidthLabelList(labelList: List<RoadWidthLabel>) {
        roadWidthLabels.addAll(labelList)
    }

    @Synchronized
    fun addRoadWidthMultiSegment(multiSegment: RouteSegment) {
        roadWidthMultiSegments.add(multiSegment)
    }

    @Synchronized
    fun addRoadWidthMultiSegmentList(multiSegmentList: List<RouteSegment>) {
        roadWidthMultiSegments.addAll(multiSegmentList)
    }

    @Synchronized
    fun destroy() {
        roadWidthLabels.clear()
        roadWidthMultiSegments.clear()
    }
}
