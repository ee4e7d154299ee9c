/*
 * Wraps a Kotlin Function0 as a MaterialDialog button callback. On each click, the stored kind
 * picks one of two static handlers. That handler gets the callback, the dialog and the pressed
 * action, so one class serves two different dialogs.
 */
package com.sysazo.local.navitimedrive.presentation.myarea;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sysazo.local.navitimedrive.presentation.setting.data.SettingDataFragment;

import com.afollestad.materialdialogs.DialogAction;

import kotlin.jvm.functions.Function0;

public final class MyAreaDialogCallback implements MaterialDialog.SingleButtonCallback {
    public final Function0 callback;
    // 0: my-area delete confirmation; any other value: setting data confirmation
    public final int kind;

    public MyAreaDialogCallback(Function0 function0, int i) {
        this.kind = i;
        this.callback = function0;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        switch(this.kind) {
            case 0:
                // onClick never calls the callback itself. It only passes it on, together with the
                // dialog and the pressed action.
                MyAreaFragment.onDeleteConfirmClick(this.callback, materialDialog, dialogAction);
                return;
            default:
                // This branch also receives negative values and any value from 1 upward, not just
                // a single second code.
                SettingDataFragment.onOnPositioningLogConfirmed(this.callback, materialDialog, dialogAction);
                return;
        }
    }
}
