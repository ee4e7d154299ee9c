/*
 * Copy and share actions for a newly created group's invite code.
 */
package com.sysazo.local.navitimedrive.presentation.groupdrive.dialog.create;

public interface GroupDriveGroupCreatedDialogCallback {

    // 招待コードをコピーする
    void copyInviteCode();

    // 招待コードを共有する
    void shareInviteCode();
}
