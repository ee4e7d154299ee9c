/*
 * Pairs a selected IC with its exit flag and marker-enabled flag.
 */
package com.sysazo.local.navitimedrive.presentation

import com.sysazo.local.navitimedrive.data.route.customize.IC

data class ICSelectEvent(
    val ic: IC,
    val isExit: Boolean,
    val enableIcMarker: Boolean,
)
