/*
 * Declares the transitions the prefecture search screen can request: to the category condition, to
 * the category result, to city selection for a chosen Prefecture, and to the free-word result.
 * These come on top of the toolbar navigation it inherits.
 */
package com.sysazo.local.navitimedrive.presentation.spotsearchcondition.prefecture;

import com.sysazo.local.navitimedrive.data.address.Prefecture;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface PrefectureSearchNavigator extends ToolbarNavigator {
    void showCategorySearchCondition();

    void showCategorySearchResult();

    void showCitySelect(@NotNull Prefecture prefecture);

    void showFreeWordSearchResult();

    public final class DefaultImpls {
        /**
         * Forwards selectedMenuItem unchanged to the ToolbarNavigator default, passing the same
         * navigator and item value.
         */
        public static void selectedMenuItem(@NotNull PrefectureSearchNavigator prefectureSearchNavigator, int i) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(prefectureSearchNavigator, i);
        }
    }
}
