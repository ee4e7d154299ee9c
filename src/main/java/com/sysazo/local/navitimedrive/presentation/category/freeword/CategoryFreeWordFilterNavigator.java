/*
 * Declares the navigation callbacks the free-word filter screen uses on top of the toolbar ones it
 * inherits.
 */
package com.sysazo.local.navitimedrive.presentation.category.freeword;

import com.sysazo.local.navitimedrive.presentation.category.CategorySearchParam;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface CategoryFreeWordFilterNavigator extends ToolbarNavigator {

    void showCategorySub(@NotNull CategorySearchParam param, int num);

    void showFreeWordResult();

    /**
     * Static helper that forwards selectedMenuItem to ToolbarNavigator.DefaultImpls for the
     * default toolbar behaviour.
     */
    final class DefaultImpls {
        public static void selectedMenuItem(@NotNull CategoryFreeWordFilterNavigator categoryFreeWordFilterNavigator, int num) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(categoryFreeWordFilterNavigator, num);
        }
    }
}
