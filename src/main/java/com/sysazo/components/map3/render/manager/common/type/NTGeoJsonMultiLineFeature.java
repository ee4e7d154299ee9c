/*
 * Gson fills the geometry field from the feature's "geometry" object, and NTGeoJsonTypeAdapter
 * picks this class when that geometry's type is MultiLineString.
 */
package com.sysazo.components.map3.render.manager.common.type;

import com.google.gson.annotations.SerializedName;

/**
 * MultiLineStringを持つGeoJSONのFeature.
 */
public class NTGeoJsonMultiLineFeature extends NTAbstractGeoJsonFeature {

    /** ジオメトリ */
    @SerializedName("geometry")
    private NTMultiLineStringGeometry mMultiLineStringGeometry;

    public NTMultiLineStringGeometry getMultiLineStringGeometry() {
        return mMultiLineStringGeometry;
    }
}
