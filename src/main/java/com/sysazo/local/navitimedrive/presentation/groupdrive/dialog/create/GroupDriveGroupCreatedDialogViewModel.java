/*
 * Holds the invite code shown after a group is created and forwards the dialog's close, copy and
 * share presses to a navigator. The code is exposed as an observable field for data binding. Each
 * press handler checks the navigator first, so presses after onCleared do nothing.
 */
package com.sysazo.local.navitimedrive.presentation.groupdrive.dialog.create;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * グループ新規作成時の招待コードダイアログのViewModel
 */
public final class GroupDriveGroupCreatedDialogViewModel extends ViewModel {

    /**
     * Nullable because onCleared drops it; every handler below checks it before calling.
     */
    @Nullable
    private GroupDriveGroupCreatedDialogNavigator navigator;

    // グループの招待コード
    @NotNull
    private final ObservableField<String> inviteCode;

    public GroupDriveGroupCreatedDialogViewModel(@Nullable GroupDriveGroupCreatedDialogNavigator navigator, @Nullable String inviteCode) {
        this.navigator = navigator;
        // A null code becomes an empty string, so the field starts non-null.
        this.inviteCode = new ObservableField<>(inviteCode == null ? "" : inviteCode);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        navigator = null;
    }

    // 招待コード
    @NotNull
    public final ObservableField<String> getInviteCode() {
        return inviteCode;
    }

    // 閉じるボタン押下
    @SuppressWarnings("unused")
    public final void onClickClose() {
        if (navigator != null) {
            navigator.onClickClose();
        }
    }

    // コピーボタン押下
    @SuppressWarnings("unused")
    public final void onClickCopy() {
        if (navigator != null) {
            navigator.onClickCopy();
        }
    }

    // シェアボタン押下
    @SuppressWarnings("unused")
    public final void onClickShare() {
        if (navigator != null) {
            navigator.onClickShare();
        }
    }
}
