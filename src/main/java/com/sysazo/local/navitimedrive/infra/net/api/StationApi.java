package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.StationResponse;

import lt.u_2;

import org.jetbrains.annotations.NotNull;

import yv.f_2;
import yv.t_2;

public interface StationApi {

    @NotNull
    @f_2("mocha/transport/node/list?type=station.airport.port")
    u_2<StationResponse> searchStation(@t_2("word") @NotNull String word,
                                       @t_2("offset") int offset,
                                       @t_2("limit") int limit);
}
