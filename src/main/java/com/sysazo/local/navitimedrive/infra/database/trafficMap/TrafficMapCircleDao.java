/*
 * Declares data access for stored traffic-map circle shapes: bulk insert, clearing the table, and
 * lookups by area tag or by path code. The path-code lookup is a suspending call that resumes
 * through the Continuation and returns Object.
 */
package com.sysazo.local.navitimedrive.infra.database.trafficMap;

import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapShapeCircle;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TrafficMapCircleDao {
    void insert(@NotNull List<TrafficMapShapeCircle> circles);

    Object selectCircleListByPathCode(@NotNull String pathCode, @NotNull Continuation<? super List<TrafficMapShapeCircle>> $completion);

    @NotNull
    List<TrafficMapShapeCircle> selectCircleList(@NotNull String areaTag);

    void deleteAll();
}
