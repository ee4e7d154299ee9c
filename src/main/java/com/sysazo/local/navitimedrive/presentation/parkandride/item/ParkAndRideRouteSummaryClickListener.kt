/*
 * Receives route-summary taps, and only onClickStartNavigation has no default body, so every
 * implementer must supply it.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride.item

import com.sysazo.local.navitimedrive.data.route.RouteSummary

interface ParkAndRideRouteSummaryClickListener {
    fun onClickRouteDetail(summary: RouteSummary, position: Int) {}
    fun onClickList(summary: RouteSummary, position: Int) {}
    fun onClickStartNavigation(summary: RouteSummary)
    fun showWebViewDialog(url: String) {}
    fun openBrowser(url: String) {}
}
