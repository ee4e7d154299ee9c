/*
 * Holds the single priority RECOMMEND with its lower-case string from getValue; name() would give
 * the upper-case form instead.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch;

import org.jetbrains.annotations.NotNull;

public enum RequestRoutePriority {
    RECOMMEND("recommend");
    @NotNull
    private final String value;
    RequestRoutePriority(String value) {
        this.value = value;
    }
    @NotNull
    public final String getValue() {
        return value;
    }
}
