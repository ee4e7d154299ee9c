/*
 * Holds an optional navigator for the group drive map screen and forwards back clicks to it;
 * clearing the ViewModel drops the reference, after which clicks do nothing.
 */
package com.sysazo.local.navitimedrive.presentation.groupdrive.map;

import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.Nullable;

public final class GroupDriveShowMapViewModel extends ViewModel {
    @Nullable
    private GroupDriveShowMapNavigator navigator;

    @Override
    public void onCleared() {
        super.onCleared();
        navigator = null;
    }

    public GroupDriveShowMapViewModel(@Nullable GroupDriveShowMapNavigator navigator) {
        this.navigator = navigator;
    }

    public final void onClickBack() {
        if (navigator != null) {
            navigator.backPage();
        }
    }
}
