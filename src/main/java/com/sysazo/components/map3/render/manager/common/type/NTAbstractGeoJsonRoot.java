package com.sysazo.components.map3.render.manager.common.type;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * GeoJSONのFeatureCollection: the features of one document, read with Gson (the features go
 * through NTGeoJsonTypeAdapter, which picks the feature class by geometry type).
 */
public class NTAbstractGeoJsonRoot {

    /** Featureの一覧 (null when the document has none) */
    @SerializedName("features")
    private List<NTAbstractGeoJsonFeature> mGeoJsonFeatureList;

    /** 範囲 (bbox; null when the document has none) */
    @SerializedName("bbox")
    private List<Double> mBoundingBox;

    /** プロパティ (null when the document has none) */
    @SerializedName("properties")
    private JsonObject mProperties;

    public List<NTAbstractGeoJsonFeature> getGeoJsonFeatureList() {
        return mGeoJsonFeatureList;
    }

    public List<Double> getBoundingBox() {
        return mBoundingBox;
    }

    public JsonObject getProperties() {
        return mProperties;
    }
}
