/*
 * Groups three enums for the navigation phases: the phase status, whose PREPARE is the starting
 * value, the error kinds and the pause reasons.
 */
package com.sysazo.components.navi.navigation;

public interface NavigationTypes {
    enum NavigationStatus {
        NAVIGATION_STATUS_NONE,
        NAVIGATION_STATUS_IDLE,
        NAVIGATION_STATUS_PREPARE,
        NAVIGATION_STATUS_ON_ROUTE,
        NAVIGATION_STATUS_NEAR_ROUTE,
        NAVIGATION_STATUS_OFF_ROUTE,
        NAVIGATION_STATUS_UNKNOWN
    }

    enum NavigationError {
        ERROR_NONE,
        ERROR_USERSTOP,
        ERROR_ROUTEERROR,
        ERROR_OUTOFROUTE,
        ERROR_HEAPMEMORY,
        ERROR_UNKNOWN
    }

    enum PauseReason {
        PAUSE_REASON_USERCONTROL,
        PAUSE_REASON_ENDOFOUTDOORFLOOR,
        PAUSE_REASON_UNKNOWN
    }
}
