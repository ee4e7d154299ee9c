package com.sysazo.local.navitimedrive.data.trafficmap.icsapa;

/**
 * The "area" object of a near IC (TrafficMapNearIc). Nothing in the app reads its contents, so it
 * keeps none: Moshi reads the object and skips its members.
 */
public final class TrafficMapNearIcArea {
}
