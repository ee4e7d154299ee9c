/*
 * Declares the navigation callbacks for the city-search screen (category search condition,
 * category search result and free-word result) on top of the toolbar navigator's menu handling.
 */
package com.sysazo.local.navitimedrive.presentation.spotsearchcondition.city;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface CitySearchNavigator extends ToolbarNavigator {

    public final class DefaultImpls {

        /**
         * Passes the menu item id unchanged to ToolbarNavigator's default implementation and adds
         * no city-specific handling.
         */
        public static void selectedMenuItem(@NotNull CitySearchNavigator citySearchNavigator, int i) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(citySearchNavigator, i);
        }
    }

    void showCategorySearchCondition();

    void showCategorySearchResult();

    void showFreeWordResult();
}
