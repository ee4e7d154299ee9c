/*
 * Callback contract through which the menu dialog's view model forwards each menu tap and the
 * close request.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.menudialog;

public interface LanraZoMenuDialogNavigator {

    void dismiss();

    void onClickAdd();

    void onClickCreateNewFolder();

    void onClickDelete();

    void onClickEdit();

    void onClickMoveFolder();

    void onClickOrder();

    void onClickSync();
}
