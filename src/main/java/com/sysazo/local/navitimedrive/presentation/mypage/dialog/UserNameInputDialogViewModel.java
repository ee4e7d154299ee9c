/*
 * Holds the nickname text for a dialog and forwards its two button clicks to a navigator. The
 * navigator is dropped when the view model is cleared, so clicks arriving after that do nothing.
 */
package com.sysazo.local.navitimedrive.presentation.mypage.dialog;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserNameInputDialogViewModel extends ViewModel {
    @Nullable
    private UserNameInputDialogNavigator navigator;
    @NotNull
    private final ObservableField<String> userName;

    public UserNameInputDialogViewModel(@Nullable UserNameInputDialogNavigator navigator, @Nullable String userName){
        this.navigator = navigator;
        this.userName = new ObservableField<>(userName);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        navigator = null;
    }

    public final void onClickPositive(){
        if(navigator != null){
            String nickName = userName.get();
            // A null field value is sent as an empty string, because the navigator's parameter is
            // @NotNull.
            navigator.onDecideNickName(nickName == null ? "" : nickName);
        }
    }

    @NotNull
    public final ObservableField<String> getUserName() {
        // Returns the same field instance that onClickPositive reads, so text written into it is
        // what gets sent.
        return userName;
    }

    public final void onClickNegative(){
        if(navigator != null){
            navigator.onCancel();
        }
    }

}
