/*
 * Pairs the two traffic constants ON and PROBE with the lower-case strings that getValue returns
 * in place of name().
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch;

import org.jetbrains.annotations.NotNull;

public enum RequestRouteTrafficType {
    ON("on"),
    PROBE("probe");
    @NotNull
    private final String value;
    RequestRouteTrafficType(String value) {
        this.value = value;
    }
    @NotNull
    public final String getValue() {
        return value;
    }
}
