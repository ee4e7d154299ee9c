/*
 * Button-press events from the group-created dialog: close, copy and share.
 */
package com.sysazo.local.navitimedrive.presentation.groupdrive.dialog.create;

public interface GroupDriveGroupCreatedDialogNavigator {

    // 閉じるボタン押下
    void onClickClose();

    // コピーボタン押下
    void onClickCopy();

    // シェアボタン押下
    void onClickShare();
}
