/*
 * Holds one constant whose getValue returns its name in lower case; add constants with a matching
 * string to extend it.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch;

import org.jetbrains.annotations.NotNull;

public enum RouteShapeAddParam {
    TRAIN_SHAPE("train_shape");
    @NotNull
    private final String value;
    RouteShapeAddParam(String value) {
        this.value = value;
    }
    @NotNull
    public final String getValue() {
        return value;
    }
}
