/*
 * Lists the travel means used in positioning, each with a fixed integer code from 0 to 4.
 */
package com.sysazo.components.positioning2.location;

/**
 * 測位時に使用する移動手段
 */
public enum TravelMode {
    UNKNOWN(0),
    CAR(1),
    WALK(2),
    BICYCLE(3),
    BIKE(4);
    public final int code;

    TravelMode(int code) {
        this.code = code;
    }
}
