/*
 * Adapts a MaterialDialog button callback to one of three fragment handlers, picked by the kind
 * code fixed at construction. It passes along the stored Function0 together with the dialog and
 * the pressed action. Kind 0 goes to AddressLowerFragment, 1 to RouteSearchTopFragment, and any
 * other value to VehicleRegisterEditTopFragment.
 */
package com.sysazo.local.navitimedrive.presentation.address.lower;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSearchTopFragment;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTopFragment;

import kotlin.jvm.functions.Function0;

public final class DialogActionForwarder implements MaterialDialog.SingleButtonCallback {
    public final int kind;
    /**
     * Not invoked here; it is handed unchanged to whichever handler the kind selects.
     */
    public final Function0 callback;

    public DialogActionForwarder(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback
    public final void onClick(MaterialDialog materialDialog, com.afollestad.materialdialogs.DialogAction dialogAction) {
        switch (this.kind) {
            case 0:
                AddressLowerFragment.acceptLocalDialogResult(this.callback, materialDialog, dialogAction);
                return;
            case 1:
                RouteSearchTopFragment.invokeDeleteConfirmAccept(this.callback, materialDialog, dialogAction);
                return;
            default:
                VehicleRegisterEditTopFragment.onSimpleAlertConfirmed(this.callback, materialDialog, dialogAction);
                return;
        }
    }
}
