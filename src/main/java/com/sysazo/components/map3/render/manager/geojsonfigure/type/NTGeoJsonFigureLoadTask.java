/*
 * Pairs a GeoJSON text with the condition it is shown under, as an immutable value waiting to be
 * turned into an item. Both fields are fixed at construction and neither is checked for null.
 */
package com.sysazo.components.map3.render.manager.geojsonfigure.type;

import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureCondition;

/**
 * GeoJSON拡張アイテムの作成待ちタスク: the GeoJSON text and the condition it is shown under.
 */
public final class NTGeoJsonFigureLoadTask {

    private final NTGeoJsonFigureCondition mCondition;

    private final String mGeoJson;

    public NTGeoJsonFigureLoadTask(NTGeoJsonFigureCondition condition, String geoJson) {
        mCondition = condition;
        mGeoJson = geoJson;
    }

    public NTGeoJsonFigureCondition getCondition() {
        return mCondition;
    }

    public String getGeoJson() {
        return mGeoJson;
    }
}
