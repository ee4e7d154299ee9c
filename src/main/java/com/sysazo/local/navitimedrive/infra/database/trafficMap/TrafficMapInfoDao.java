/*
 * Contract for storing one shape info row at a time and for clearing every stored row.
 */
package com.sysazo.local.navitimedrive.infra.database.trafficMap;

import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapShapeInfo;

import org.jetbrains.annotations.NotNull;

public interface TrafficMapInfoDao {
    void insert(@NotNull TrafficMapShapeInfo shapeInfo);

    void deleteAll();
}
