/*
 * Private path constants for the traffic endpoints and their livecam and patrol segments, visible
 * only inside this class.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import org.jetbrains.annotations.NotNull;

public final class TrafficApiKt {

    @NotNull
    private static final String TRAFFIC_PATH = "mocha/traffic";

    @NotNull
    private static final String LIVECAM = "livecam";

    @NotNull
    private static final String PATROL = "patrol";
}
