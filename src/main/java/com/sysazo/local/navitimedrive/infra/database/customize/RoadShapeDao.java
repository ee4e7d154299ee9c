/*
 * Declares how to read all ROAD_SHAPE_LIST_T rows, add a list of them and delete them all;
 * RoadShapeDao_Impl implements it.
 */
package com.sysazo.local.navitimedrive.infra.database.customize;

import com.sysazo.local.navitimedrive.infra.database.customize.data.RoadShapeEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface RoadShapeDao {

    @NotNull
    public List<RoadShapeEntity> getAll();

    public void insert(@NotNull List<RoadShapeEntity> roadShapeEntityList);

    public void deleteAll();

}
