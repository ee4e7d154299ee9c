/*
 * Maps SPOT to the string point and MOVE to move, so getValue cannot be derived from the constant
 * name alone.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch;

import org.jetbrains.annotations.NotNull;

public enum RouteItemType {
    SPOT("point"),
    MOVE("move");
    @NotNull
    private final String value;
    RouteItemType(String value) {
        this.value = value;
    }
    @NotNull
    public final String getValue() {
        return value;
    }
}
