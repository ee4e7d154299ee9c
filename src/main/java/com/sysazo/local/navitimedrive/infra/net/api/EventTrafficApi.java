/*
 * Declares two suspend Retrofit calls for event traffic: a chart looked up by two ids and a date,
 * and polygon data fetched as a raw body.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.eventtraffic.EventTraffic;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Both calls wrap their results in Response, so an HTTP error status comes back as a value for the
 * caller to check rather than being thrown. The polygon body is left unparsed.
 */
public interface EventTrafficApi {

    // イベント渋滞情報
    @GET("event/data/chart")
    Object fetchEventTrafficChart(
            @Query("provId") @NotNull String provId,
            @Query("spotId") @NotNull String spotId,
            @Query("date") int date,
            @NotNull Continuation<? super Response<EventTraffic>> continuation);

    // イベント渋滞の渋滞区間情報（ポリゴン）
    @GET("event/data/polygon")
    Object fetchEventTrafficPolygonJson(@NotNull Continuation<? super Response<ResponseBody>> continuation);
}
