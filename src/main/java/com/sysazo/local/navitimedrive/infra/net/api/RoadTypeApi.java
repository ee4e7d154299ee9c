package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.roadtype.RoadTypeResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import yv.f_2;
import yv.t_2;

public interface RoadTypeApi {

    /**
     * toll-type=all is fixed in the path. The coordinate string is sent as "coord", and its
     * lon/lat order is set by the caller.
     */
    @Nullable
    @f_2("mocha/road/type?toll-type=all")
    Object getRoadType(@t_2("coord") @NotNull String lonLat,
                       @t_2("method") @NotNull String method,
                       @NotNull Continuation<? super RoadTypeResponse> continuation);
}
