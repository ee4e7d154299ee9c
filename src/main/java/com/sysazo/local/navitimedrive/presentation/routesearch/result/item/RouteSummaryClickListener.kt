/*
 * Callbacks that a route summary row raises; only onClickStartNavigation must be implemented, and
 * the other four default to doing nothing.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.item

import com.sysazo.local.navitimedrive.data.route.RouteSummary

interface RouteSummaryClickListener {

    fun onClickList(summary: RouteSummary, tabIndex: Int) {}

    fun onClickRouteDetail(summary: RouteSummary, tabIndex: Int) {}

    fun onClickStartNavigation(summary: RouteSummary)

    fun openBrowser(url: String) {}

    fun showWebViewDialog(url: String) {}
}
