/*
 * Bridges a MaterialDialog button callback to a confirmation handler. The type chooses between
 * MapMenuFragment's skip-via-spot handler and SettingDataFragment's drive result handler.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sysazo.local.navitimedrive.presentation.setting.data.SettingDataFragment;

import kotlin.jvm.functions.Function0;

import com.afollestad.materialdialogs.DialogAction;

public final class DialogConfirmListener implements MaterialDialog.SingleButtonCallback {
    /**
     * 0 selects the MapMenuFragment handler and every other value selects the SettingDataFragment
     * one. The callback is passed through unchanged, together with the dialog and the action.
     */
    public final int type;
    public final Function0 callback;

    public DialogConfirmListener(Function0 function0, int type) {
        this.type = type;
        this.callback = function0;
    }

    // Dispatches to the owning fragment's handler selected by type.
    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        switch (this.type) {
            case 0:
                MapMenuFragment.onSkipViaSpotConfirmed(this.callback, materialDialog, dialogAction);
                return;
            default:
                SettingDataFragment.onOffDriveResultConfirmed(this.callback, materialDialog, dialogAction);
                return;
        }
    }
}
