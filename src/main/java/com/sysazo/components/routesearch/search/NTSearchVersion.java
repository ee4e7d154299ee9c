/*
 * Wraps a JSON object of result data versions, taken either from a header object in the search
 * response or, when that is absent, built from native route and guidance results. The three native
 * libraries load when the class is initialised, before either native getter can run. Only the
 * MFormat version is read back, and serialize turns the whole object into a string for storage.
 */
package com.sysazo.components.routesearch.search;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.route.NTNvRouteResult;

/**
 * 探索結果のデータ版数. 探索応答の header.json の内容を保持します。
 */
public class NTSearchVersion {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("TIAccess");
        System.loadLibrary("RS6");
    }

    private static final String KEY_ROUTE_VERSION = "RouteVersion";
    private static final String KEY_GUIDANCE_VERSION = "GuidanceVersion";
    private static final String KEY_MFORMAT_VERSION = "MFormatVersion";

    private final JsonObject mJson;

    private NTSearchVersion(JsonObject json) {
        mJson = json;
    }

    /** header.json の内容から作ります. オブジェクトでないときは null です。 */
    public static NTSearchVersion deserialize(JsonElement json) {
        if (json == null || !json.isJsonObject()) {
            return null;
        }
        // A deep copy keeps later edits to the caller's tree out of this object.
        return new NTSearchVersion(json.getAsJsonObject().deepCopy());
    }

    /** header.json が無いとき、経路データと案内データの版数から作ります. */
    public static NTSearchVersion create(NTNvRouteResult route, NTNvGuidanceResult guidance) {
        JsonObject json = new JsonObject();
        // A zero pointer means no native result, so that key is left out; with neither result, the
        // object is empty and serializes as {}.
        if (route != null && route.getRouteResultPointer() != 0L) {
            json.addProperty(KEY_ROUTE_VERSION, ndkGetRouteVersion(route.getRouteResultPointer()));
        }
        if (guidance != null && guidance.nativePointer != 0L) {
            json.addProperty(KEY_GUIDANCE_VERSION, ndkGetGuidanceVersion(guidance.nativePointer));
        }
        return new NTSearchVersion(json);
    }

    /** 地図データ（MFormat）の版数. 無いときは空文字です。 */
    public String getMFormatVersion() {
        // A missing key and an explicit JSON null both give the empty string.
        return mJson.has(KEY_MFORMAT_VERSION) && !mJson.get(KEY_MFORMAT_VERSION).isJsonNull()
                ? mJson.get(KEY_MFORMAT_VERSION).getAsString() : "";
    }

    /** 保存用の JSON 文字列 */
    public String serialize() {
        return mJson.toString();
    }

    private static native String ndkGetRouteVersion(long routeResult);

    private static native String ndkGetGuidanceVersion(long guidanceResult);
}
