package com.sysazo.local.navitimedrive.infra.database.trafficMap;

import m3.v_2;

import org.jetbrains.annotations.NotNull;

/**
 * One accessor per traffic map table. The DAO implementations take this database in their
 * constructors, so they share its connection and transactions.
 */
public abstract class TrafficMapDatabase extends v_2 {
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
