/*
 * Holds path strings for the parking, spot, gourmet list and gas station endpoints as private
 * constants, visible only inside this class.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import org.jetbrains.annotations.NotNull;

public final class SpotApiKt {
    @NotNull
    private static final String PARKING_PATH = "mocha/parking";

    @NotNull
    private static final String SPOT_PATH = "mocha/spot";

    @NotNull
    private static final String GOURMET_LIST_PATH = "mocha/gourmet/list";

    @NotNull
    private static final String GAS_STATION_PATH = "mocha/gasstation";
}
