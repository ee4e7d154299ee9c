/*
 * Forwards taps outside a web view dialog to an optional navigator, which dismisses the dialog.
 * The navigator is held only until the view model is cleared.
 */
package com.sysazo.local.navitimedrive.presentation.webview.dialog;

import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.Nullable;

public final class WebViewDialogViewModel extends ViewModel {

    @Nullable
    private WebViewDialogNavigator navigator;

    public WebViewDialogViewModel(@Nullable WebViewDialogNavigator navigator) {
        this.navigator = navigator;
    }

    public final void onClickDialogOutSide() {
        WebViewDialogNavigator webViewDialogNavigator = navigator;
        if (webViewDialogNavigator != null) {
            webViewDialogNavigator.dismissDialog();
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Once this runs, outside taps do nothing, because the null check in onClickDialogOutSide
        // skips the call.
        navigator = null;
    }
}
