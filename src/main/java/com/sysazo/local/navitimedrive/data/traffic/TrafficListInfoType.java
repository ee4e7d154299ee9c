/*
 * Maps each traffic list information filter to the lowercase parameter string that getParam
 * returns; the string congestion also appears in TrafficListSortType.
 */
package com.sysazo.local.navitimedrive.data.traffic;

import org.jetbrains.annotations.NotNull;

public enum TrafficListInfoType {

    CONGESTION("congestion"),
    REGULATION("regulation"),
    ;

    @NotNull
    private final String param;

    TrafficListInfoType(String param) {
        this.param = param;
    }

    @NotNull
    public final String getParam() {
        return param;
    }
}
