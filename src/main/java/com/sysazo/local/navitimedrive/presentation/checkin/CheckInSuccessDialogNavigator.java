/*
 * Callback the check-in success dialog's view model uses to report a close click.
 */
package com.sysazo.local.navitimedrive.presentation.checkin;

public interface CheckInSuccessDialogNavigator {
    void onClickCloseButton();
}
