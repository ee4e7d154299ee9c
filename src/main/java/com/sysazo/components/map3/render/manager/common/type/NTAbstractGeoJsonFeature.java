package com.sysazo.components.map3.render.manager.common.type;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * GeoJSONのFeature: its properties as they came; the subclasses hold the geometry of one type.
 */
public abstract class NTAbstractGeoJsonFeature {

    /** プロパティ */
    @SerializedName("properties")
    private JsonObject mProperties;

    public JsonObject getProperties() {
        return mProperties;
    }
}
