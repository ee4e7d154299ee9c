/*
 * Maps each highway road area to the two-character code string that getCode returns; storing codes
 * as strings keeps the leading zero.
 */
package com.sysazo.local.navitimedrive.data.traffictext;

import org.jetbrains.annotations.NotNull;

public enum HighwayRoadArea {

    SHUTOKO("01"),
    NAGOYA("02"),
    HANSHIN("03"),
    HIROSHIMA("04"),
    FUKUOKA("05"),
    KITAKYUSHU("06"),
    /**
     * Codes jump from 06 to 10, so a code cannot be derived from the ordinal.
     */
    ZENKOKU("10"),
    ;

    @NotNull
    private final String code;

    HighwayRoadArea(String code) {
        this.code = code;
    }

    @NotNull
    public final String getCode() {
        return code;
    }

}
