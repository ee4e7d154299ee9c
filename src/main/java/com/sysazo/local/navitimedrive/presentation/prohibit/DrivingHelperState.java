/*
 * Four named states of the package-private driving helper.
 */
package com.sysazo.local.navitimedrive.presentation.prohibit;

enum DrivingHelperState {
    STOPPING,
    DRIVING,
    PAUSE_MONITOR,
    NON_DRIVER
}
