/*
 * Lets the view model request navigation, snackbars and error dialogs without touching views.
 * NumberPlateConfirmFragment implements it and passes itself to the view model. The dialog methods
 * take an onDismiss callback so the flow can resume afterwards.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.numberplate.confirm

import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator

interface NumberPlateConfirmNavigator : ToolbarNavigator {
    fun closePage(destinationId: Int? = null)

    fun showMyCarEditTop(vehicleSpec: VehicleSpec, isNewData: Boolean)

    fun backToMyCarEditTop(numberText: String)

    fun showSnackBar(messageResId: Int)

    fun showDetectErrorTextDialog(
        titleResId: Int,
        messageResId: Int,
        onDismiss: () -> Unit
    )

    fun showDetectErrorWithImageDialog(
        titleResId: Int,
        messageResId: Int,
        imageResId: Int,
        onDismiss: () -> Unit
    )
}
