/*
 * Holds one private constant, 10000, named as the current-position request interval.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap;

public final class TrafficMapViewModelKt {

    private static final long CURRENT_POS_REQUEST_INTERVAL = 10000;
}
