/*
 * Gson fills the geometry field from the feature's "geometry" object, and NTGeoJsonTypeAdapter
 * picks this class when that geometry's type is Polygon.
 */
package com.sysazo.components.map3.render.manager.common.type;

import com.google.gson.annotations.SerializedName;

/**
 * Polygonを持つGeoJSONのFeature.
 */
public class NTGeoJsonPolygonFeature extends NTAbstractGeoJsonFeature {

    /** ジオメトリ */
    @SerializedName("geometry")
    private NTPolygonGeometry mPolygonGeometry;

    public NTPolygonGeometry getPolygonGeometry() {
        return mPolygonGeometry;
    }
}
