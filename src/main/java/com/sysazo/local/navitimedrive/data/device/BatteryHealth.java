/*
 * Seven battery health states, including UNKNOWN and UNSPECIFIED_FAILURE.
 */
package com.sysazo.local.navitimedrive.data.device;

public enum BatteryHealth {
    GOOD,
    COLD,
    DEAD,
    OVERHEAT,
    OVER_VOLTAGE,
    UNKNOWN,
    UNSPECIFIED_FAILURE
}
