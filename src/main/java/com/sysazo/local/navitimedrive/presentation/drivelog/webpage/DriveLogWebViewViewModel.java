/*
 * Forwards the navigator and the main menu flag to ToolbarViewModel, with null as its second
 * argument, and keeps its own navigator reference until cleared.
 */
package com.sysazo.local.navitimedrive.presentation.drivelog.webpage;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel;

import org.jetbrains.annotations.Nullable;

public final class DriveLogWebViewViewModel extends ToolbarViewModel {
    @Nullable
    private ToolbarNavigator navigator;

    @Override
    public void onCleared() {
        super.onCleared();
        // Dropped after the superclass cleanup, so the cleared view model no longer refers to the
        // navigator.
        this.navigator = null;
    }

    public DriveLogWebViewViewModel(@Nullable ToolbarNavigator navigator, boolean isShowMainMenu) {
        super(navigator,
                null,
                isShowMainMenu);
        this.navigator = navigator;
    }
}
