/*
 * Wraps the single node type STATION, whose getValue returns the lower-case string, not the
 * upper-case enum name.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch;

import org.jetbrains.annotations.NotNull;

public enum RouteSpotNodeType {
    STATION("station");
    @NotNull
    private final String value;
    RouteSpotNodeType(String value) {
        this.value = value;
    }
    @NotNull
    public final String getValue() {
        return value;
    }
}
