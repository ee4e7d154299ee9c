/*
 * Gson fills the geometry field from the feature's "geometry" object, and NTGeoJsonTypeAdapter
 * picks this class when that geometry's type is LineString.
 */
package com.sysazo.components.map3.render.manager.common.type;

import com.google.gson.annotations.SerializedName;

/**
 * LineStringを持つGeoJSONのFeature.
 */
public class NTGeoJsonLineFeature extends NTAbstractGeoJsonFeature {

    /** ジオメトリ */
    @SerializedName("geometry")
    private NTLineStringGeometry mLineStringGeometry;

    public NTLineStringGeometry getLineStringGeometry() {
        return mLineStringGeometry;
    }
}
