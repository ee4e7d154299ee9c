/*
 * Declares storage for traffic-map colour entries: bulk insert, clearing all rows, and looking up
 * the rgb text for a state code, which may come back null.
 */
package com.sysazo.local.navitimedrive.infra.database.trafficMap;

import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapShapeColor;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TrafficMapColorDao {
    void insert(@NotNull List<TrafficMapShapeColor> colors);

    @Nullable
    String selectRgb(@NotNull String stateCode);

    void deleteAll();
}
