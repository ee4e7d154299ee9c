/*
 * Passes a dialog button press on to one of two static delete-confirmation handlers, chosen by the
 * integer kind, together with the dialog, the pressed action and a stored no-argument callback.
 * Kind 0 picks the export/delete pager fragment's handler.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sysazo.local.navitimedrive.presentation.lanrazo.editspot.LanraZoEditFragment;

import kotlin.jvm.functions.Function0;

public final class DialogButtonDispatcher implements MaterialDialog.SingleButtonCallback {
    public final int kind;
    public final Function0 callback;

    /**
     * The callback is kept as given and handed unchanged to whichever handler runs; nothing here
     * invokes it.
     */
    public DialogButtonDispatcher(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback
    public final void onClick(MaterialDialog materialDialog, com.afollestad.materialdialogs.DialogAction dialogAction) {
        // Every kind other than 0 goes to LanraZoEditFragment's handler.
        switch (this.kind) {
            case 0:
                EvvoToExportDeletePagerFragment.onDeleteConfirmClick(this.callback, materialDialog, dialogAction);
                return;
            default:
                LanraZoEditFragment.onDeleteConfirmClick(this.callback, materialDialog, dialogAction);
                return;
        }
    }
}
