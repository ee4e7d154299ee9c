/*
 * Lists three ways of moving, each paired with a lower-case string from getValue; use getValue,
 * not name(), wherever the lower-case form is needed.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch;

import org.jetbrains.annotations.NotNull;

public enum RouteWays {
    CAR("car"),
    WALK("walk"),
    TRANSPORT("transport");
    @NotNull
    private final String value;
    RouteWays(String value) {
        this.value = value;
    }
    @NotNull
    public final String getValue() {
        return value;
    }
}
