package com.sysazo.components.map3.render.manager.common.type;

import com.google.gson.annotations.SerializedName;
import com.sysazo.components.common.location.NTGeoLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * GeoJSONのPolygon.
 */
public class NTPolygonGeometry {

    /** 輪郭ごとの座標列 (the first is the outer ring) */
    @SerializedName("coordinates")
    private List<List<List<Double>>> mCoordinates;

    /**
     * 外周の地点の一覧を取得する (empty when the polygon has no ring)
     */
    public List<NTGeoLocation> getLocationList() {
        if (mCoordinates == null || mCoordinates.isEmpty()) {
            return new ArrayList<>();
        }
        return NTGeoJsonCoordinates.toLocationList(mCoordinates.get(0));
    }
}
