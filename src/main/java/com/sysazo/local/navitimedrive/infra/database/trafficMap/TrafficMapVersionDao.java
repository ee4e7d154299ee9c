/*
 * Declares the calls that read, write and clear the traffic-map version row, where selectSerial
 * may return null.
 */
package com.sysazo.local.navitimedrive.infra.database.trafficMap;

import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapVersion;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TrafficMapVersionDao {

    @Nullable
    String selectSerial();

    void insert(@NotNull TrafficMapVersion trafficMapVersion);

    void deleteAll();
}
