/*
 * Keeps a LineString's raw [longitude, latitude] pairs as Gson read them and converts them on
 * every call.
 */
package com.sysazo.components.map3.render.manager.common.type;

import com.google.gson.annotations.SerializedName;
import com.sysazo.components.common.location.NTGeoLocation;

import java.util.List;

/**
 * GeoJSONのLineString.
 */
public class NTLineStringGeometry {

    /** 座標列 */
    @SerializedName("coordinates")
    private List<List<Double>> mCoordinates;

    /**
     * 座標列を地点の一覧で取得する
     */
    public List<NTGeoLocation> getLocationList() {
        // Builds a new list on each call. Null coordinates give an empty list, and a pair with
        // fewer than two numbers is dropped.
        return NTGeoJsonCoordinates.toLocationList(mCoordinates);
    }
}
