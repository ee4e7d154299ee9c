/*
 * Navigation callbacks for the about-this-app screen, added on top of the toolbar ones: opening
 * the debug page and showing a snack message.
 */
package com.sysazo.local.navitimedrive.presentation.aboutapp;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface AboutThisAppNavigator extends ToolbarNavigator {
    void showDebugPage();

    void snackMessage(@NotNull String message);

    /**
     * Forwards menu selection to the toolbar's default handling.
     */
    final class DefaultImpls {
        @SuppressWarnings("unused")
        public static void selectedMenuItem(@NotNull AboutThisAppNavigator navigator, int menuId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, menuId);
        }
    }
}
