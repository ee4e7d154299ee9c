/*
 * Contract for bulk-storing shape polylines, fetching them by a list of shape codes, and clearing
 * every stored polyline.
 */
package com.sysazo.local.navitimedrive.infra.database.trafficMap;

import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapShapePolyline;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TrafficMapPolylineDao {
    void insert(@NotNull List<TrafficMapShapePolyline> shapePolyline);

    @NotNull
    List<TrafficMapShapePolyline> selectShapePolyline(@NotNull List<Integer> shapeCodes);

    void deleteAll();
}
