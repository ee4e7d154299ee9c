/*
 * Hosts a single shared int constant for the traffic-map widget package.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap.widget;

public final class TrafficMapPartsViewKt {
    public static final int REAL_TIME_INDEX = 4;
}
