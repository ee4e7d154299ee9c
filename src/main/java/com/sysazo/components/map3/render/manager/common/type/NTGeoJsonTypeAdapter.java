/*
 * Gson deserializer for the abstract feature type. It reads geometry.type, then passes the same
 * JSON element back to the context with a concrete subclass, and Gson fills that subclass's
 * properties and geometry fields.
 */
package com.sysazo.components.map3.render.manager.common.type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads a GeoJSON Feature as the feature class of its geometry type: LineString, MultiLineString
 * or Polygon. A feature of another geometry type, or without a geometry, reads as null.
 */
public class NTGeoJsonTypeAdapter implements JsonDeserializer<NTAbstractGeoJsonFeature> {

    @Override
    public NTAbstractGeoJsonFeature deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        if (json == null || !json.isJsonObject()) {
            return null;
        }
        JsonObject feature = json.getAsJsonObject();
        JsonElement geometry = feature.get("geometry");
        // A missing, null or non-object geometry returns null instead of throwing, so the caller
        // receives null for that feature.
        if (geometry == null || !geometry.isJsonObject()) {
            return null;
        }
        JsonElement type = geometry.getAsJsonObject().get("type");
        // The type must be a primitive. A number such as 3 passes this check, is then read as the
        // string "3" and matches no case.
        if (type == null || !type.isJsonPrimitive()) {
            return null;
        }
        // Matching is exact and case-sensitive, so "linestring" falls to default and reads as
        // null.
        switch (type.getAsString()) {
            case "LineString":
                return context.deserialize(json, NTGeoJsonLineFeature.class);
            case "MultiLineString":
                return context.deserialize(json, NTGeoJsonMultiLineFeature.class);
            case "Polygon":
                return context.deserialize(json, NTGeoJsonPolygonFeature.class);
            default:
                return null;
        }
    }
}
