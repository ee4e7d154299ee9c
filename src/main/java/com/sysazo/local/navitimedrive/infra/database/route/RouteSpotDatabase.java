/*
 * Room database type whose routeSpot method supplies the DAO for route search spots.
 */
package com.sysazo.local.navitimedrive.infra.database.route;

import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;

public abstract class RouteSpotDatabase extends RoomDatabase {

    @NotNull
    public abstract RouteSpotDao routeSpot();
}
