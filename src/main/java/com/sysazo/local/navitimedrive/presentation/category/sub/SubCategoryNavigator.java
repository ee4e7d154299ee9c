/*
 * Declares the moves a sub-category screen can request: a nested sub-category, a route spot result
 * for a category code, a category result or a free-word result, plus the inherited toolbar
 * operations.
 */
package com.sysazo.local.navitimedrive.presentation.category.sub;

import com.sysazo.local.navitimedrive.presentation.category.CategorySearchParam;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface SubCategoryNavigator extends ToolbarNavigator {
    void showSubCategory(@NotNull CategorySearchParam categorySearchParam, @NotNull String parentName);

    void toRouteSpotResult(@NotNull String categoryCode);

    void showCategoryResult();

    void showFreeWordResult();

    /**
     * Static holder for the inherited default: selectedMenuItem forwards unchanged to
     * ToolbarNavigator's own default handling.
     */
    public static final class DefaultImpls {
        public static void selectedMenuItem(@NotNull SubCategoryNavigator $this, int menuItemId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem($this, menuItemId);
        }
    }
}
