/*
 * Holds one GeoJSON feature's geometry and properties and forwards datum conversion to the
 * geometry.
 */
package com.sysazo.components.routesearch.route;

import com.sysazo.components.common.location.NTGeoLocation;

/**
 * GeoJsonのFeature（ジオメトリとプロパティ）.
 */
class NTGjFeature {

    private NTGjGeometry geometry = null;

    private NTGjProperty properties = null;

    public NTGjFeature() {
    }

    public NTGjGeometry getGeometry() {
        return geometry;
    }

    public void setGeometry(NTGjGeometry geometry) {
        this.geometry = geometry;
    }

    public void setProperty(NTGjProperty property) {
        this.properties = property;
    }

    /**
     * ジオメトリの座標を東京測地系に変換する. location is only a work object: its value on entry
     * is not used.
     */
    public void changeDatumToTokyo(NTGeoLocation location) {
        // A feature with no geometry is left as is; location is passed on for NTGjGeometry to
        // overwrite point by point.
        if (geometry != null) {
            geometry.changeDatumToTokyo(location);
        }
    }
}
