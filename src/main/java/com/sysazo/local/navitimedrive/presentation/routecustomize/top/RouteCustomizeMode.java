/*
 * Three constants naming route-customize modes; they carry no data or behavior.
 */
package com.sysazo.local.navitimedrive.presentation.routecustomize.top;

public enum RouteCustomizeMode {
    SPECIFY_ROAD, EXCLUDE_ROAD, SPECIFY_IC
}
