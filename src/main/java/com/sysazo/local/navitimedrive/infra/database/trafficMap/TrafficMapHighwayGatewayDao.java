/*
 * Declares storage for the traffic map's highway gateway entries: bulk insert, clearing all rows,
 * and two list lookups, one by area tag and one by path code.
 */
package com.sysazo.local.navitimedrive.infra.database.trafficMap;

import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapHighwayGateway;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TrafficMapHighwayGatewayDao {
    void insert(@NotNull List<TrafficMapHighwayGateway> highwayGateways);

    List<TrafficMapHighwayGateway> selectCircleList(@NotNull String areaTag);

    List<TrafficMapHighwayGateway> selectCircleListFromPathCode(@NotNull String pathCode);

    void deleteAll();
}
