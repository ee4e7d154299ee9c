/*
 * Runs a park-and-ride route search by forwarding the caller's points, times and options to
 * RouteRepository.searchRoute, along with fixed flags and the CAR move type.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.infra.RouteRepository
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RouteMoveType
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RouteResponse

class RouteUseCase(private val repository: RouteRepository) {

    suspend fun searchParkAndRideRoute(
        searchType: Int,
        startPoint: String,
        goalPoint: String,
        datum: String,
        viaPoints: String?,
        passPoints: String?,
        reserve: String?,
        startTime: String,
        endTime: String?,
        option: String?
    ): RouteResponse {
        // The fourth-from-fixed argument joins the value of each entry from
        // getUnUseParkAndRideRouteParam with "." between them; for example, two entries "a" and
        // "b" give "a.b".
        return repository.searchRoute(
            searchType,
            startPoint,
            goalPoint,
            datum,
            viaPoints,
            passPoints,
            true,
            RouteMoveType.CAR.value,
            RouteMoveType.getUnUseParkAndRideRouteParam().joinToString(".") { it.value },
            true,
            reserve,
            startTime,
            endTime,
            option,
        )
    }
}
