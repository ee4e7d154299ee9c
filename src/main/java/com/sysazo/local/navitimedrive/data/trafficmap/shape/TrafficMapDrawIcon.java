/*
 * Holds one traffic map icon entry: a path code, a code, a name and an integer position cx, cy,
 * all final and set once by the constructor. As a subclass of TrafficMapDraw, it can be passed
 * wherever a TrafficMapDraw is accepted.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.shape;

import org.jetbrains.annotations.NotNull;

public final class TrafficMapDrawIcon extends TrafficMapDraw {

    @NotNull
    private final String pathCode, code, name;

    /**
     * Kept as plain ints exactly as the constructor received them, with no range checks.
     */
    private final int cx, cy;

    public TrafficMapDrawIcon(@NotNull String pathCode, @NotNull String code, @NotNull String name, int cx, int cy) {
        // Base class takes no arguments; icon data lives only in these fields.
        super();
        this.pathCode = pathCode;
        this.code = code;
        this.name = name;
        this.cx = cx;
        this.cy = cy;
    }

    @NotNull
    public final String getCode() {
        return code;
    }

    public final int getCx() {
        return cx;
    }

    public final int getCy() {
        return cy;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    @NotNull
    public final String getPathCode() {
        return pathCode;
    }
}
