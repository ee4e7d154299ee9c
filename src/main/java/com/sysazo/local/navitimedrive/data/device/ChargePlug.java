/*
 * Four charge plug kinds, with BATTERY alongside AC, USB and WIRELESS.
 */
package com.sysazo.local.navitimedrive.data.device;

public enum ChargePlug {
    AC,
    USB,
    WIRELESS,
    BATTERY
}
