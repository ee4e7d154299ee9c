/*
 * Carries a tapped route-point IC and its isExit flag to onClickRoutePointICMarker.
 */
package com.sysazo.local.navitimedrive.presentation

import com.sysazo.local.navitimedrive.data.route.customize.IC

data class RoutePointICSelectEvent(val ic: IC, val isExit: Boolean)
