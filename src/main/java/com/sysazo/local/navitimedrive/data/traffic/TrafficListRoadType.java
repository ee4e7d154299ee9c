/*
 * Maps the two traffic list road kinds, HIGHWAY and LOCAL, to the lowercase parameter strings that
 * getParam returns.
 */
package com.sysazo.local.navitimedrive.data.traffic;

import org.jetbrains.annotations.NotNull;

public enum TrafficListRoadType {

    HIGHWAY("highway"),
    LOCAL("local"),
    ;

    @NotNull
    private final String param;

    TrafficListRoadType(String param) {
        this.param = param;
    }

    @NotNull
    public final String getParam() {
        return param;
    }
}
