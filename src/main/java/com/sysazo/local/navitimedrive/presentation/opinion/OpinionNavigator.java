/*
 * Navigation callbacks an opinion screen needs on top of the toolbar navigator: hiding the
 * keyboard, opening a URL, showing a snackbar from a string resource id, and actions for sending
 * an opinion, route and spot reports and a support page.
 */
package com.sysazo.local.navitimedrive.presentation.opinion;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface OpinionNavigator extends ToolbarNavigator {

    public final class DefaultImpls {
        /**
         * Forwards unchanged to ToolbarNavigator.DefaultImpls.selectedMenuItem.
         */
        public static void selectedMenuItem(@NotNull OpinionNavigator navigator, int menuItemId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, menuItemId);
        }
    }

    void hideKeyboard();

    void openBrowser(@NotNull String url);

    void showSnackbar(int messageResId);

    void sendOpinion();

    void showRouteReport();

    void openSpotReport();

    void openSupportPage();
}
