/*
 * Declares what the help top screen can ask for, namely the license, a titled web view and the
 * about screen, on top of the toolbar navigator's own actions. DefaultImpls passes
 * selectedMenuItem straight to the toolbar's shared implementation.
 */
package com.sysazo.local.navitimedrive.presentation.help;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface HelpTopNavigator extends ToolbarNavigator {
    void showLicense();

    void showWebView(@NotNull String title);

    void showAboutThisApp();

    public final class DefaultImpls {
        public static void selectedMenuItem(@NotNull HelpTopNavigator navigator, int selectedMenuId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, selectedMenuId);
        }
    }
}
