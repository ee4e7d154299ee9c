package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.eventtraffic.EventTraffic;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vv.y_2;

import yv.f_2;
import yv.t_2;

/**
 * Both methods are suspend functions that return their results through the continuation.
 */
public interface EventTrafficApi {

    // イベント渋滞情報
    @Nullable
    @f_2("event/data/chart")
    Object fetchEventTrafficChart(
            @t_2("provId") @NotNull String provId,
            @t_2("spotId") @NotNull String spotId,
            @t_2("date") int date,
            @NotNull Continuation<? super y_2<EventTraffic>> continuation);

    // イベント渋滞の渋滞区間情報（ポリゴン）
    @Nullable
    @f_2("event/data/polygon")
    Object fetchEventTrafficPolygonJson(@NotNull Continuation<? super y_2<ResponseBody>> continuation);
}
