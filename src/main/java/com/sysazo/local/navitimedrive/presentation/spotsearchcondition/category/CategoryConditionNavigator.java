/*
 * Declares the navigation calls the category condition screen makes, in addition to the toolbar
 * navigation it inherits.
 */
package com.sysazo.local.navitimedrive.presentation.spotsearchcondition.category;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface CategoryConditionNavigator extends ToolbarNavigator {

    final class DefaultImpls {

        /**
         * Static default for selectedMenuItem that delegates to ToolbarNavigator's default,
         * passing both arguments unchanged.
         */
        public static void selectedMenuItem(@NotNull CategoryConditionNavigator navigator, int i) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, i);
        }
    }

    void backToCategoryFilter();

    void showCategorySearchResult();
}
