package com.sysazo.components.map3.render.manager.common.type;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * GeoJSONの座標列の変換. A GeoJSON position is [longitude, latitude] in degrees.
 */
final class NTGeoJsonCoordinates {

    private NTGeoJsonCoordinates() {
    }

    /**
     * The positions as locations; a position with fewer than two numbers is skipped.
     */
    static List<NTGeoLocation> toLocationList(List<List<Double>> positions) {
        List<NTGeoLocation> list = new ArrayList<>();
        if (positions == null) {
            return list;
        }
        for (List<Double> position : positions) {
            if (position != null && position.size() >= 2) {
                list.add(new NTGeoLocation(position.get(1), position.get(0)));
            }
        }
        return list;
    }

    /**
     * The positions flattened in their order: longitude, latitude, longitude, latitude ...
     */
    static List<Double> toRawList(List<List<Double>> positions) {
        List<Double> list = new ArrayList<>();
        if (positions == null) {
            return list;
        }
        for (List<Double> position : positions) {
            if (position != null && position.size() >= 2) {
                list.add(position.get(0));
                list.add(position.get(1));
            }
        }
        return list;
    }
}
