/*
 * Names the places a spot detail can be opened from, pairing each one with a fixed parameter
 * string that getParamName returns.
 */
package com.sysazo.local.navitimedrive.data.spotdetail;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public enum SpotDetailFromType {

    MAP("map"),
    SPOT_DETAIL("spot_detail"),
    GAS_PRICE_MAP("gas_price_map"),
    ROUTE_RESULT("route_result"),
    DISCOUNT_PARKING_LIST("discount_parking_list"),
    CATEGORY_RESULT_DISCOUNT_PARKING("category_result_discount_parking"),
    ADDRESS_LOWER("address_lower"),
    /**
     * UNDEFINED is the only constant with an empty parameter name.
     */
    UNDEFINED(""),
    ;

    @NotNull
    private final String paramName;

    SpotDetailFromType(String paramName) {
        this.paramName = paramName;
    }

    @NotNull
    public final String getParamName() {
        return paramName;
    }
}
