/*
 * Retrofit interface for the mocha/route search, declared as a suspend function that returns the
 * parsed RouteResponse directly and throws on failure rather than wrapping it in a Single.
 */
package com.sysazo.local.navitimedrive.infra.net.api

import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RouteResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface RouteApi {

    /**
     * Null startTime, goalTime, useTraffic, carRoute and carRegulation are left out of the query,
     * and Booleans are sent as true or false.
     */
    @GET("mocha/route")
    suspend fun searchRoute(
        @Query("limit") limit: Int,
        @Query("start") start: String,
        @Query("goal") goal: String,
        @Query("shape") shape: String,
        @Query("start-time") startTime: String? = null,
        @Query("goal-time") goalTime: String? = null,
        @Query("railway-calling-at") railwayCallingAt: Boolean,
        @Query("move") move: String,
        @Query("unuse") unuse: String,
        @Query("allow-park-and-ride") allowParkAndRide: Boolean,
        @Query("use-traffic") useTraffic: String?,
        @Query("car-priority") carPriority: String,
        @Query("car-route") carRoute: String?,
        @Query("car-regulation") carRegulation: String?
    ): RouteResponse
}
