/*
 * Receives the invite code text the user entered when joining a group.
 */
package com.sysazo.local.navitimedrive.presentation.groupdrive.dialog.join;

import org.jetbrains.annotations.NotNull;

public interface GroupDriveJoinDialogCallback {

    // グループ参加ボタン押下
    void onClickJoin(@NotNull String inputText);
}
