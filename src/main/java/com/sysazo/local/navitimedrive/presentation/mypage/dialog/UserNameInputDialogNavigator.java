/*
 * Receives the outcome of a nickname prompt: a chosen name or cancellation.
 */
package com.sysazo.local.navitimedrive.presentation.mypage.dialog;

import org.jetbrains.annotations.NotNull;

public interface UserNameInputDialogNavigator {

    void onDecideNickName(@NotNull String nickName);
    void onCancel();
}
