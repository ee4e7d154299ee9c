/*
 * Tags where a route search result was started from, with the parameter name that getParamName
 * returns.
 */
package com.sysazo.local.navitimedrive.data.route.result;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

/**
 * ルート探索結果の種別
 */
@Keep
public enum RouteResultFromType {

    /**
     * ガソリン価格マップから
     */
    GAS_PRICE_MAP("gas_price_map"),

    /**
     * 未設定
     */
    UNDEFINED("");

    /**
     * UNDEFINED stores an empty string here, so callers get an empty name rather than null.
     */
    @NotNull
    private final String paramName;

    RouteResultFromType(String paramName) {
        this.paramName = paramName;
    }

    @NotNull
    public final String getParamName() {
        return paramName;
    }
}
