/*
 * Turns a route-summary JSON object into the NTRouteSummary subclass for a transport type.
 * deserializeSummary maps the raw method number to a TransportType. parseSummary then picks the
 * summary class and the matching identifier class by that type's ordinal, and registers an
 * IdentifierTypeAdapter so Gson fills the abstract RouteSearchIdentifier field with the concrete
 * class. Finally, transport, creation source and route ID are stamped onto the parsed summary.
 */
package com.sysazo.components.routesearch.route;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.sysazo.components.routesearch.search.TransportType;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.GsonBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;

import app.util.NtLogger;

import org.json.JSONException;

/**
 * ルートサマリー生成クラス
 */
public final class NTRouteSummarySerializer {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Deserializes the abstract RouteSearchIdentifier field as the concrete class given here.
     */
    public static class IdentifierTypeAdapter implements JsonDeserializer, JsonSerializer {

        /**
         * Fixed per adapter; parseSummary creates a new adapter, with its own Gson, on every call.
         */
        public final Class<? extends NTRouteSummary.RouteSearchIdentifier> identifierClass;

        public IdentifierTypeAdapter(Class<? extends NTRouteSummary.RouteSearchIdentifier> cls) {
            identifierClass = cls;
        }

        @Override
        public final Object deserialize(
                JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            // Delegates to the context with the concrete class, so the JSON is read as that
            // subclass rather than the abstract declared type.
            return (NTRouteSummary.RouteSearchIdentifier)
                    context.deserialize(json, identifierClass);
        }

        @Override
        public final JsonElement serialize(
                Object src, Type typeOfSrc, JsonSerializationContext context) {
            NTRouteSummary.RouteSearchIdentifier identifier = (NTRouteSummary.RouteSearchIdentifier) src;
            // 指定した識別子クラスの型でJSONツリーへ変換する
            // Writing with the explicit identifierClass rather than the runtime type keeps
            // serialize and deserialize using the same class.
            return context.serialize(identifier, identifierClass);
        }

    }

    /**
     * ルートサマリー要素の解析
     *
     * @param json       解析対象のJSON
     * @param method     ルート作成となった探索種別
     * @param createFrom ルートの生成元
     * @param routeID    ルートID
     * @return ルートサマリー、解析に失敗した場合はnull
     * @throws JSONException JSONの構文が不正な場合
     */
    public static NTRouteSummary deserializeSummary(JsonObject json, int method, NTRouteSummary.CreateFrom createFrom, String routeID) throws JSONException {
        // The raw method value is kept for setTransport below. Only the TransportType is used to
        // choose classes.
        TransportType searchMethod = TransportType.fromValue(method);

        NTRouteSummary summary;
        try {
            // A JSON syntax error is the only failure rethrown as JSONException; every other
            // exception is logged and the method returns null.
            summary = parseSummary(json, searchMethod);
        } catch (JsonSyntaxException e) {
            throw new JSONException(e.getMessage());
        } catch (Exception e) {
            NtLogger.errorWithException("NTRouteSummarySerializer", e);
            return null;
        }
        // The raw method value, not the TransportType, is stored, and it replaces whatever
        // transport the summary held, such as the 2 set by NTWalkRouteSummary's constructor.
        summary.setTransport(method);
        // A null createFrom, or a null or empty routeID, leaves the parsed value in place.
        if (createFrom != null) {
            summary.setCreaterType(createFrom);
        }
        if (!TextUtils.isEmpty(routeID)) {
            summary.setRouteId(routeID);
        }
        return summary;
    }

    public static NTRouteSummary parseSummary(JsonObject json, TransportType method) {
        Class<? extends NTRouteSummary> summaryClass;
        // 探索種別の序数で判定 (1:徒歩, 2:自転車, 3:公共交通, その他:車)
        switch (method.ordinal()) {
            // Selection rests on enum ordinals, so reordering TransportType constants changes the
            // chosen class; ordinal 3 gives NTPublicTransRouteSummary, and any ordinal other than
            // 1, 2 or 3 falls to NTCarRouteSummary.
            default:
                summaryClass = NTCarRouteSummary.class;
                break;
            case 3:
                summaryClass = NTPublicTransRouteSummary.class;
                break;
            case 1:
                summaryClass = NTWalkRouteSummary.class;
                break;
            case 2:
                summaryClass = NTBicycleRouteSummary.class;
                break;
        }

        // identifierClassFor uses the same ordinal mapping; the two switches must stay in step, or
        // a summary would be filled with another transport's identifier class.
        Class<? extends NTRouteSummary.RouteSearchIdentifier> identifierClass = identifierClassFor(method);
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(NTRouteSummary.RouteSearchIdentifier.class, new IdentifierTypeAdapter(identifierClass));
        Gson gson = builder.create();
        return (NTRouteSummary) gson.fromJson(json, summaryClass);
    }

    /**
     * Returns the concrete identifier subclass for a transport ordinal, e.g. ordinal 2 yields
     * BicycleSearchIdentifier, and ordinals other than 1 to 3 yield CarSearchIdentifier.
     */
    public static Class<? extends NTRouteSummary.RouteSearchIdentifier> identifierClassFor(TransportType method) {
        // 探索種別の序数で判定 (1:徒歩, 2:自転車, 3:公共交通, その他:車)
        switch (method.ordinal()) {
            case 1:
                return NTWalkRouteSummary.WalkSearchIdentifier.class;
            case 2:
                return NTBicycleRouteSummary.BicycleSearchIdentifier.class;
            case 3:
                return NTPublicTransRouteSummary.PublicTransSearchIdentifier.class;
            default:
                return NTCarRouteSummary.CarSearchIdentifier.class;
        }
    }
}
