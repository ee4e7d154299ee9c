/*
 * Declares the navigation calls the category top screen makes: toolbar navigation plus moves to a
 * sub-category, a category result and a route-spot result.
 */
package com.sysazo.local.navitimedrive.presentation.category.top;

import com.sysazo.local.navitimedrive.presentation.category.CategorySearchParam;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface CategoryTopNavigator extends ToolbarNavigator {
    void toSubCategory(@NotNull CategorySearchParam param, int parentNameId);

    void toCategoryResult();

    void toRouteSpotResult(@NotNull String categoryCode);

    final class DefaultImpls {
        /**
         * Forwards a toolbar menu selection to ToolbarNavigator's shared default handling for the
         * given navigator.
         */
        public static void selectedMenuItem(@NotNull CategoryTopNavigator navigator, int itemId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, itemId);
        }
    }
}
