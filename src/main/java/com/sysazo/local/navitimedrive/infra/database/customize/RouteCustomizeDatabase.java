/*
 * Declares the Room database that gives access to the road-shape and IC tables through one DAO for
 * each.
 */
package com.sysazo.local.navitimedrive.infra.database.customize;

import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;

public abstract class RouteCustomizeDatabase extends RoomDatabase {

    @NotNull
    public abstract RoadShapeDao roadShape();

    @NotNull
    public abstract ICDao ic();

}
