/*
 * Turns the location permission level from a current-position button press into an action: with
 * accurate location it enables tracking, requests the current position and looks up a nearby IC
 * from the last stored position; otherwise it shows the matching permission dialog.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap

import app.callbacks2.LocationPermissionLevel
import com.sysazo.local.navitimedrive.R

/**
 * Only ACCURATE_LOCATION starts tracking; the other levels only open a permission dialog.
 */
internal class CurrentButtonClickHandler(
    private val viewModel: TrafficMapViewModel,
    private val partsViewListener: PartsViewListener
) : (LocationPermissionLevel) -> Unit {
    override fun invoke(it: LocationPermissionLevel) {
        when (it) {
            LocationPermissionLevel.ACCURATE_LOCATION -> {
                viewModel.navigator?.onClickCurrentButton()
                viewModel.isTracking.set(true)
                viewModel.isManualScroll.set(false)
                viewModel.startCurrentPosRequest()
                // Reads the last position already held by the map state rather than the result of
                // the request just started, so a first press with no stored position shows the
                // error snackbar.
                val location = viewModel.mapStateController.getLastPositionData()?.location
                if (location == null) {
                    viewModel.navigator?.showSnackbar(R.string.traffic_map_current_position_error)
                } else {
                    viewModel.fetchNearIc("", location)
                }
            }
            LocationPermissionLevel.APPROXIMATE_LOCATION -> {
                viewModel.navigator?.showApproximateLocationPermissionDialog()
            }
            LocationPermissionLevel.ALL_DENIED -> {
                viewModel.navigator?.showLocationPermissionAllDeniedDialog()
            }
        }
    }
}
