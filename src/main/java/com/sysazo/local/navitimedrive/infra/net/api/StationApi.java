/*
 * Retrofit declaration for a paged search of stations, airports and ports by word. For example,
 * searchStation("a", 0, 20) requests
 * mocha/transport/node/list?type=station.airport.port&word=a&offset=0&limit=20: the fixed query is
 * kept and the parameters are appended in order.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.StationResponse;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StationApi {

    @NotNull
    @GET("mocha/transport/node/list?type=station.airport.port")
    Single<StationResponse> searchStation(@Query("word") @NotNull String word,
                                       @Query("offset") int offset,
                                       @Query("limit") int limit);
}
