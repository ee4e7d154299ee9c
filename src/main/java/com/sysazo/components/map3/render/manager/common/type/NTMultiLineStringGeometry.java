/*
 * Keeps the MultiLineString coordinates as read and returns them either as locations or as flat
 * number lists. Both forms have one entry per line, in the document's order, and a new list is
 * built on each call.
 */
package com.sysazo.components.map3.render.manager.common.type;

import com.google.gson.annotations.SerializedName;
import com.sysazo.components.common.location.NTGeoLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * GeoJSONのMultiLineString.
 */
public class NTMultiLineStringGeometry {

    /** 線ごとの座標列 */
    @SerializedName("coordinates")
    private List<List<List<Double>>> mCoordinates;

    /**
     * 線ごとの地点の一覧を取得する
     */
    public List<List<NTGeoLocation>> getLocationsList() {
        List<List<NTGeoLocation>> list = new ArrayList<>();
        if (mCoordinates != null) {
            for (List<List<Double>> line : mCoordinates) {
                // A line whose positions are all dropped still adds an empty list, so the result
                // keeps one entry per line. For example, [[[1,2]],[[3]]] gives a one-point list
                // followed by an empty list.
                list.add(NTGeoJsonCoordinates.toLocationList(line));
            }
        }
        return list;
    }

    /**
     * 線ごとの座標列を取得する, each line flattened to longitude, latitude, longitude ...
     */
    public List<List<Double>> getRawLocationList() {
        List<List<Double>> list = new ArrayList<>();
        if (mCoordinates != null) {
            for (List<List<Double>> line : mCoordinates) {
                // Each line is flattened. For example, [[1,2],[3,4]] becomes [1,2,3,4], with
                // longitude before latitude.
                list.add(NTGeoJsonCoordinates.toRawList(line));
            }
        }
        return list;
    }
}
