package com.sysazo.local.navitimedrive.infra.database.customize;

import m3.v_2;

import org.jetbrains.annotations.NotNull;

/**
 * Room database holding the road shape and IC tables, with one DAO for each.
 */
public abstract class RouteCustomizeDatabase extends v_2 {

    @NotNull
    public abstract RoadShapeDao roadShape();

    @NotNull
    public abstract ICDao ic();

}
