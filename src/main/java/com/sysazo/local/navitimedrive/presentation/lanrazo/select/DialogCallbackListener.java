/*
 * Routes a MaterialDialog single-button click to one of two static confirmation handlers, picked
 * by the kind fixed at construction: 0 goes to LanraZoSelectFragment.onDeleteConfirmed, and any
 * other value goes to SettingDataFragment.onOffLocationInformationConfirmed. Each handler receives
 * the stored callback together with the dialog and the pressed button.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.select;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sysazo.local.navitimedrive.presentation.setting.data.SettingDataFragment;

import kotlin.jvm.functions.Function0;

import com.afollestad.materialdialogs.DialogAction;

public final class DialogCallbackListener implements MaterialDialog.SingleButtonCallback {

    public final Function0 callback;
    public final int kind;

    public DialogCallbackListener(Function0 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    //@formatter:off
    @Override public final void onClick(final MaterialDialog dialog, final DialogAction which) {
        switch (this.kind) {
            case 0:
                LanraZoSelectFragment.onDeleteConfirmed(callback, dialog, which);
                return;
            default:
                SettingDataFragment.onOffLocationInformationConfirmed(callback, dialog, which);
                return;
        }
    }
    //@formatter:on
}
