/*
 * Folds the add-parking dialog's two choices into one boolean callback: true when parking is
 * added, false when navigation starts directly.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import com.sysazo.local.navitimedrive.presentation.parkandride.dialog.ParkAndRideAddParkingDialog

class ParkingDialogCallback(
    private val resultCallback: (isAddToParking: Boolean) -> Unit
) : ParkAndRideAddParkingDialog.ParkAndRideAddParkingDialogCallback {

    override fun addParking() {
        resultCallback(true)
    }

    override fun startNavigation() {
        resultCallback(false)
    }
}
