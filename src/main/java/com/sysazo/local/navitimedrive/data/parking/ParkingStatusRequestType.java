/*
 * Kinds of crowding report a user can send for a parking lot, each carrying the lowercase string
 * code that getType returns.
 */
package com.sysazo.local.navitimedrive.data.parking;

import org.jetbrains.annotations.NotNull;

public enum ParkingStatusRequestType {

    /**
     * 空いている場合にする申請。
     */
    VACANT("vacant"),

    /**
     * 混んでる場合にする申請。
     */
    CROWDED("crowded"),

    /**
     * 満車の申請をする場合。
     */
    FULL("full");

    @NotNull
    private final String type;

    ParkingStatusRequestType(String type) {
        this.type = type;
    }

    /**
     * For example FULL returns "full"; the value never changes after construction.
     */
    @NotNull
    public final String getType() {
        return type;
    }
}
