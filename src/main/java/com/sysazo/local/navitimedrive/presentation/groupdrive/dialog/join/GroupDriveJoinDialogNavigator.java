/*
 * Events from the join dialog: close, join with the entered text, and show a toast.
 */
package com.sysazo.local.navitimedrive.presentation.groupdrive.dialog.join;

import org.jetbrains.annotations.NotNull;

public interface GroupDriveJoinDialogNavigator {

    // 閉じるボタン押下
    void onClickClose();

    // 【参加】ボタン押下
    void onClickJoin(@NotNull String inputText);

    /**
     * Takes a string resource id, not literal text.
     */
    void showToast(int message);
}
