package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.construction.ConstructionInfoItems;

import lt.u_2;

import org.jetbrains.annotations.NotNull;

import yv.f_2;
import yv.t_2;

public interface RoadLinkedAdApi {

    /**
     * Returns construction items, despite the name. roadNames carries all road names in one
     * string.
     */
    @f_2("road/roadlinkedaddata/get")
    @NotNull
    u_2<ConstructionInfoItems> getRoadLinkedAd(@t_2("requestTab") @NotNull String tab, @t_2("roadNames") @NotNull String roadNames);
}
