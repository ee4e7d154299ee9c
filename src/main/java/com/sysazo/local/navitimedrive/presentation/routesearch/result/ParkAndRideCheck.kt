package com.sysazo.local.navitimedrive.presentation.routesearch.result

import app.routesearch.RouteSearchSession

// Adds the park-and-ride view when the route is known to offer park and ride.
@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun checkParkAndRide(model: RouteResultViewModel, route: RouteSearchSession) {
    // `== true` treats a null answer the same as false, so no view is added.
    if (model.hasParkAndRideOrNull(route) == true) {
        model.addParkAndRideView()
    }
}
