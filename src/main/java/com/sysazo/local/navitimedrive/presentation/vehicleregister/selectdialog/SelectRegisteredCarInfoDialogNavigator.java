/*
 * Two requests a dialog makes of its host: show a toast from a string resource, or dismiss the
 * dialog.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.selectdialog;

import androidx.annotation.StringRes;

public interface SelectRegisteredCarInfoDialogNavigator {

    void showToast(@StringRes int messageId);

    void doDismissDialog();

}
