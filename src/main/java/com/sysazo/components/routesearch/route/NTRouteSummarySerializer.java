package com.sysazo.components.routesearch.route;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.sysazo.components.routesearch.search.SearchType;

import java.lang.reflect.Type;

import jsonbind.DeserializationContext;
import jsonbind.FigureSource;
import jsonbind.GsonWrapper;
import jsonbind.JsonMapper;
import jsonbind.JsonObject;
import jsonbind.SerializationContext;
import jsonbind.TreeDeserializer;
import jsonbind.TreeSerializer;

import app.util.NtLogger;

import org.json.JSONException;

/**
 * ルートサマリー生成クラス
 */
public final class NTRouteSummarySerializer {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Deserializes the abstract RouteSearchIdentifier field as the concrete class given here. Both
     * directions cast the context to GsonContextImpl, so any other context type throws
     * ClassCastException.
     */
    public static class IdentifierTypeAdapter implements TreeDeserializer, TreeSerializer {

        public final Class<? extends NTRouteSummary.RouteSearchIdentifier> identifierClass;

        public IdentifierTypeAdapter(Class<? extends NTRouteSummary.RouteSearchIdentifier> cls) {
            identifierClass = cls;
        }

        @Override
        public final Object deserialize(
                JsonObject json, Type typeOfT, DeserializationContext context) {
            return (NTRouteSummary.RouteSearchIdentifier)
                    ((TreeTypeAdapter.GsonContextImpl) context).deserialize(json, identifierClass);
        }

        @Override
        public final JsonObject serialize(
                Object src, Type typeOfSrc, SerializationContext context) {
            NTRouteSummary.RouteSearchIdentifier identifier = (NTRouteSummary.RouteSearchIdentifier) src;
            // 指定した識別子クラスの型でJSONツリーへ変換する
            JsonMapper gson = ((TreeTypeAdapter.GsonContextImpl) context).this$0.gson;
            JsonTreeWriter writer = new JsonTreeWriter();
            // Writing with the explicit identifierClass rather than the runtime type keeps
            // serialize and deserialize using the same class.
            gson.toJson(identifier, identifierClass, writer);
            return writer.get();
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
    public static NTRouteSummary deserializeSummary(FigureSource json, int method, NTRouteSummary.CreateFrom createFrom, String routeID) throws JSONException {
        // The raw method value is kept for setTransport below. Only the SearchType is used to
        // choose classes.
        SearchType searchMethod = SearchType.fromValue(method);

        NTRouteSummary summary;
        try {
            summary = parseSummary(json, searchMethod);
        } catch (JsonSyntaxException e) {
            throw new JSONException(e.getMessage());
        } catch (Exception e) {
            NtLogger.errorWithException("NTRouteSummarySerializer", e);
            return null;
        }
        // Runs after parsing, so the transport comes from method and overrides any value the
        // summary constructor set.
        summary.setTransport(method);
        // A null createFrom or an empty routeID keeps whatever parsing produced.
        if (createFrom != null) {
            summary.setCreaterType(createFrom);
        }
        if (!TextUtils.isEmpty(routeID)) {
            summary.setRouteId(routeID);
        }
        return summary;
    }

    public static NTRouteSummary parseSummary(FigureSource json, SearchType method) {
        Class<? extends NTRouteSummary> summaryClass;
        // 探索種別の序数で判定 (1:徒歩, 2:自転車, 3:公共交通, その他:車)
        switch (method.ordinal()) {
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

        Class<? extends NTRouteSummary.RouteSearchIdentifier> identifierClass = identifierClassFor(method);
        // A new mapper is built on each call because the adapter is bound to the identifier class
        // of this search type.
        GsonWrapper builder = new GsonWrapper();
        builder.registerTypeAdapter(NTRouteSummary.RouteSearchIdentifier.class, new IdentifierTypeAdapter(identifierClass));
        JsonMapper gson = builder.create();
        return (NTRouteSummary) gson.fromTree(json, summaryClass);
    }

    /**
     * Must give the identifier class that matches the summary class chosen in parseSummary for the
     * same method.
     */
    public static Class<? extends NTRouteSummary.RouteSearchIdentifier> identifierClassFor(SearchType method) {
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
