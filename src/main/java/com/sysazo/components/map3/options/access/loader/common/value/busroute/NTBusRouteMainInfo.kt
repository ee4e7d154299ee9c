package com.sysazo.components.map3.options.access.loader.common.value.busroute

import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTGeoBufRoot

/**
 * バス路線データのメッシュごとの本体情報: 路線 (系統) ごとの Geobuf 形状.
 */
class NTBusRouteMainInfo(
    /** Each course of the mesh, with the Geobuf shapes of its sections. */
    val geoBufMap: Map<Course, List<NTGeoBufRoot>?>
) {
    /**
     * One bus course: its operator, direction, type, id, number and order, and the longest
     * section distance.
     */
    data class Course(
        val companyId: String?,
        val companyName: String?,
        val courseDir: String?,
        val courseType: String?,
        val courseId: String?,
        val courseNumber: String?,
        val courseSeqNo: Int,
        val maxSectionDistance: Int
    )
}
