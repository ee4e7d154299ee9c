/*
 * Keeps GeoJSON positions as two-element double arrays and converts them to the Tokyo datum in
 * place.
 */
package com.sysazo.components.routesearch.route;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * GeoJsonのジオメトリ. Each position is [longitude, latitude].
 */
class NTGjGeometry {

    private List<double[]> coordinates = null;

    public NTGjGeometry() {
    }

    public NTGjGeometry(ArrayList<NTGeoLocation> locations) {
        coordinates = new ArrayList<double[]>();
        for (NTGeoLocation location : locations) {
            coordinates.add(new double[]{location.getLongitude(), location.getLatitude()});
        }
    }

    public List<double[]> getCoordinates() {
        return coordinates;
    }

    /**
     * 座標を東京測地系に変換する. location is only a work object.
     */
    public void changeDatumToTokyo(NTGeoLocation location) {
        if (coordinates == null) {
            return;
        }
        for (double[] coord : coordinates) {
            // Each array is [longitude, latitude], so coord[1] goes in first and coord[0] second.
            // The converted values overwrite the same array, so the list from getCoordinates
            // changes too, and a second call converts the already converted values again.
            location.set(coord[1], coord[0]);
            NTLocationUtil.transLocationTokyo(location);
            coord[0] = location.getLongitude();
            coord[1] = location.getLatitude();
        }
    }
}
