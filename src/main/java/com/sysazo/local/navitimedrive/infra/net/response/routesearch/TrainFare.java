/*
 * Defines one fare constant whose getValue returns unit_0, the constant name in lower case.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch;

import org.jetbrains.annotations.NotNull;

public enum TrainFare {
    UNIT_0("unit_0");
    @NotNull
    private final String value;
    TrainFare(String value) {
        this.value = value;
    }
    @NotNull
    public final String getValue() {
        return value;
    }
}
