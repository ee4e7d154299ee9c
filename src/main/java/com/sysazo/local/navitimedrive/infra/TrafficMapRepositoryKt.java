/*
 * Holds private string constants for the traffic-map data: two JSON file names, a zip archive name
 * and its directory, the json extension, a version key and a default serial.
 */
package com.sysazo.local.navitimedrive.infra;

import org.jetbrains.annotations.NotNull;

public final class TrafficMapRepositoryKt {

    @NotNull
    private static final String CONFIG_JSON = "config.json";

    @NotNull
    private static final String COLOR_JSON = "color.json";

    @NotNull
    private static final String ZIP_FILE = "trafficmap.zip";

    @NotNull
    private static final String VERSION = "VERSION";

    @NotNull
    private static final String JSON_EXT = "json";

    @NotNull
    private static final String PASS = "<ZIP_PASSWORD>";

    @NotNull
    private static final String DIRECTORY = "trafficmap";

    @NotNull
    private static final String DEFAULT_SERIAL = "20120101";
}
