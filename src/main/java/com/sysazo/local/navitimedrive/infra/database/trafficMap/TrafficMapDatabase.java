/*
 * Declares the traffic-map Room database as an abstract class with seven abstract accessors, each
 * returning one DAO: info, lines, colours, polylines, circles, versions and highway gateways. Room
 * supplies the concrete subclass that implements them.
 */
package com.sysazo.local.navitimedrive.infra.database.trafficMap;

import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;

public abstract class TrafficMapDatabase extends RoomDatabase {
    @NotNull
    public abstract TrafficMapInfoDao trafficMapInfo();

    @NotNull
    public abstract TrafficMapLineDao trafficMapLine();

    @NotNull
    public abstract TrafficMapColorDao trafficMapColor();

    @NotNull
    public abstract TrafficMapPolylineDao trafficMapPolyline();

    @NotNull
    public abstract TrafficMapCircleDao trafficMapCircle();

    @NotNull
    public abstract TrafficMapVersionDao trafficMapVersion();

    @NotNull
    public abstract TrafficMapHighwayGatewayDao trafficMapHighwayGateway();
}
