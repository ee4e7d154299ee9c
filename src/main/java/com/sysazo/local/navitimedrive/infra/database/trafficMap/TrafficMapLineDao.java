/*
 * Contract for bulk-storing shape lines, clearing them, and fetching them by a list of shape ids
 * or by a list of path codes.
 */
package com.sysazo.local.navitimedrive.infra.database.trafficMap;

import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapShapeLine;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TrafficMapLineDao {
    void insert(@NotNull List<TrafficMapShapeLine> shapeLine);

    @NotNull
    List<TrafficMapShapeLine> selectShapeLine(@NotNull List<Integer> shapeCodes);

    void deleteAll();

    @NotNull
    List<TrafficMapShapeLine> selectShapeLineFromPathCodes(@NotNull List<String> pathCodes);
}
