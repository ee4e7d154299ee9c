/*
 * Traffic line width modes, DEFAULT and FIT, each mapped to the map library's LineSizeMode of the
 * same name via getMode.
 */
package com.sysazo.local.navitimedrive.data.setting;

import app.map.types.LineSizeMode;

import org.jetbrains.annotations.NotNull;

public enum TrafficLineMode {

    /**
     * 標準ライン幅
     */
    DEFAULT(LineSizeMode.DEFAULT),

    FIT(LineSizeMode.FIT);

    TrafficLineMode(LineSizeMode mode) {
        this.mode = mode;
    }

    @NotNull
    private final LineSizeMode mode;

    @NotNull
    public final LineSizeMode getMode() {
        return mode;
    }
}
