/*
 * Contract for the route opinion web view screen: it extends the toolbar navigator and adds calls
 * to load a page and to show a snack.
 */
package com.sysazo.local.navitimedrive.presentation.opinion.route;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RouteOpinionWebViewNavigator extends ToolbarNavigator {

    void loadPage(@Nullable byte[] pageData);

    /**
     * Takes an int, which implementations receive as the identifier of what to show.
     */
    void snack(int id);

    // Default menu handling, delegated to the toolbar navigator.
    final class DefaultImpls {
        public static void selectedMenuItem(@NotNull RouteOpinionWebViewNavigator navigator, int id) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, id);
        }
    }
}
