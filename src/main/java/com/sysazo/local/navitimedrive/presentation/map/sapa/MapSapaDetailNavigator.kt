/*
 * Callbacks through which the Sapa detail view model adds a via point or closes the dialog.
 */
package com.sysazo.local.navitimedrive.presentation.map.sapa

import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation

interface MapSapaDetailNavigator {
    fun addViaSapa(location: RouteResultLocation)

    fun dismiss(messageId: Int? = null)
}
