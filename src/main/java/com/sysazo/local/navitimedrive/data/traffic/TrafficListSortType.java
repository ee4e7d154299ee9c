/*
 * Maps each traffic list sort order to the parameter string that getParam returns; CONGESTION uses
 * the same string as TrafficListInfoType.CONGESTION.
 */
package com.sysazo.local.navitimedrive.data.traffic;

import org.jetbrains.annotations.NotNull;

public enum TrafficListSortType {

    KILO_POST("kilo_post"),
    CONGESTION("congestion"),
    NEAR("near"),
    ;

    @NotNull
    private final String param;

    TrafficListSortType(String param) {
        this.param = param;
    }

    @NotNull
    public final String getParam() {
        return param;
    }
}
