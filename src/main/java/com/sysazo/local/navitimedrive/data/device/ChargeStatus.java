/*
 * Five charge states: charging, discharging, full, not charging and unknown.
 */
package com.sysazo.local.navitimedrive.data.device;

public enum ChargeStatus {
    CHARGING,
    DISCHARGING,
    FULL,
    NOT_CHARGING,
    UNKNOWN
}
