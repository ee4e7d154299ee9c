/*
 * Backs the group-join dialog by keeping the user's invite code in an observable field, tracking
 * whether a Join press may proceed, and relaying presses to a navigator. A property-change
 * callback on the field recomputes the join flag on every edit, and onClickJoin reads that flag
 * first. After onCleared the navigator is gone, so presses do nothing.
 */
package com.sysazo.local.navitimedrive.presentation.groupdrive.dialog.join;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.navitimedrive.R;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * グループ参加ダイアログのViewModel
 */
public final class GroupDriveJoinDialogViewModel extends ViewModel {

    @Nullable
    private GroupDriveJoinDialogNavigator navigator;

    /**
     * Decides whether onClickJoin forwards the code or shows the error toast; set in the
     * constructor and by the field callback.
     */
    private boolean enableJoin;

    // ユーザが入力した招待コード
    @NotNull
    private final ObservableField<String> inviteCode;

    public GroupDriveJoinDialogViewModel(@Nullable GroupDriveJoinDialogNavigator navigator, @Nullable String deeplinkInviteCode) {
        this.navigator = navigator;
        // Prefilled from a deeplink: a non-empty code lets the user join without editing first.
        this.enableJoin = !(deeplinkInviteCode == null || deeplinkInviteCode.length() == 0);
        this.inviteCode = new ObservableField<>(deeplinkInviteCode == null ? "" : deeplinkInviteCode);
        this.inviteCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(@Nullable Observable observable, int i) {
                ObservableField<String> str = null;
                if (observable instanceof ObservableField) {
                    str = (ObservableField<String>) observable;
                }
                if (str != null) {
                    String code = str.get();
                    // A null value leaves the flag as it was; e.g. editing "ABC" to "  " turns it
                    // false, since blank counts as no input.
                    if (code != null) {
                        enableJoin = !StringsKt.isBlank(code);
                    }
                }
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        navigator = null;
    }

    // 閉じるボタン押下
    @SuppressWarnings("unused")
    public final void onClickClose() {
        if (navigator != null) {
            navigator.onClickClose();
        }
    }

    // ユーザが入力した招待コード
    @NotNull
    public final ObservableField<String> getInviteCode() {
        return inviteCode;
    }

    @SuppressWarnings("unused")
    public final void onClickJoin() {
        // 入力なし、共通のエラートーストを表示する
        if (!enableJoin) {
            if (navigator != null) {
                navigator.showToast(R.string.group_drive_join_dialog_error_message);
            }
            return;
        }
        // Reaching here means the flag is true; the code is passed as it stands, without trimming.
        String code = inviteCode.get();
        if (code != null && navigator != null) {
            navigator.onClickJoin(code);
        }
    }
}
