/*
 * Routes a Material Dialogs button click to one of two static handlers, chosen by an int fixed at
 * construction, and passes along the stored Kotlin callback, the dialog and the pressed action.
 */
package com.sysazo.local.navitimedrive.presentation.drivelog.permission;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.sysazo.local.navitimedrive.presentation.mycarqr.MyCarQrDetectLightFragment;

import kotlin.jvm.functions.Function0;

public final class DialogCallbackDispatcher implements MaterialDialog.SingleButtonCallback {
    public final int callbackType;
    public final Function0 callback;

    public DialogCallbackDispatcher(Function0 callback, int callbackType) {
        this.callbackType = callbackType;
        this.callback = callback;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        // Only 0 selects the location permission handler; every other value, negative ones
        // included, falls through to the QR detect handler.
        switch (callbackType) {
            case 0:
                DriveLogPermissionWebViewFragment.acceptLocationPermissionAlert(callback, dialog, action);
                break;
            default:
                MyCarQrDetectLightFragment.runClickPositive(callback, dialog, action);
        }
    }
}
