/*
 * Forwards close, export and delete clicks on the menu to an optional navigator, each click
 * calling the matching navigator method. onCleared drops the navigator reference, so any click
 * that arrives afterwards, or with a null navigator from the start, does nothing.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.menu;

import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.Nullable;

public final class EvvoToMenuViewModel extends ViewModel {

    @Nullable
    private EvvoToMenuNavigator navigator;

    public EvvoToMenuViewModel(@Nullable EvvoToMenuNavigator navigator) {
        this.navigator = navigator;
    }

    public final void onClickClose() {
        if (navigator != null) {
            navigator.closeMenu();
        }
    }

    public final void onClickExport() {
        if (navigator != null) {
            navigator.showExport();
        }
    }

    public final void onClickDelete() {
        if (navigator != null) {
            navigator.showDelete();
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.navigator = null;
    }
}
