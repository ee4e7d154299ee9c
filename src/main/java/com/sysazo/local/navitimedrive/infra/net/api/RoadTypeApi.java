/*
 * Retrofit suspend declaration that asks for the road type at a coordinate. toll-type=all is fixed
 * in the path, the lonLat argument is sent as coord, and the chosen method is sent as method.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.roadtype.RoadTypeResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RoadTypeApi {

    @GET("mocha/road/type?toll-type=all")
    Object getRoadType(@Query("coord") @NotNull String lonLat,
                       @Query("method") @NotNull String method,
                       @NotNull Continuation<? super RoadTypeResponse> continuation);
}
