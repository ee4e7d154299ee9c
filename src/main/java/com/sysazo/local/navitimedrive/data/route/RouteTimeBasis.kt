/*
 * Maps each route time mode to a stored key, a display string and a route-section time type, and
 * looks up a mode by key or by type id.
 */
package com.sysazo.local.navitimedrive.data.route

import com.sysazo.components.routesearch.search.NTRouteSection
import app.resources.StringResources

/**
 * ルートの時間指定.
 */
enum class RouteTimeBasis(
    val basis: String,
    val displayResId: Int,
    val specifyType: NTRouteSection.SpecifyTimeType
) {
    START("start", StringResources.route_time_departure_at, NTRouteSection.SpecifyTimeType.DEPATURE),
    GOAL("goal", StringResources.route_time_arrive_at, NTRouteSection.SpecifyTimeType.ARRIVAL), ;

    companion object {
        /**
         * Unknown keys fall back to START instead of failing.
         */
        fun findByBasis(targetKey: String): RouteTimeBasis {
            entries.forEach {
                if (it.basis == targetKey) {
                    return it
                }
            }
            return START
        }

        /**
         * Compares against specifyType.id, and any unmatched id also yields START.
         */
        fun findById(id: Int): RouteTimeBasis {
            entries.forEach {
                if (it.specifyType.id == id) {
                    return it
                }
            }
            return START
        }
    }
}
