/*
 * Declares three callbacks a menu dialog's host implements: edit, change car, dismiss.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.info.menudialog;

public interface VehicleRegisterInfoMenuDialogNavigator {
    void onClickEdit();

    void onClickChangeMyCar();

    void dismiss();
}
