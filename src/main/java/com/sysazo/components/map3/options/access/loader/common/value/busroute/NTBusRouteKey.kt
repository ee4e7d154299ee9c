package com.sysazo.components.map3.options.access.loader.common.value.busroute

import app.map.types.BusRouteCourseType

/**
 * バス路線データの取得条件.
 * A data class, so keys asking for the same course types are equal and request the same data.
 */
data class NTBusRouteKey(
    /**
     * 取得する路線種別.
     */
    val courseTypeSet: Set<BusRouteCourseType>
)
