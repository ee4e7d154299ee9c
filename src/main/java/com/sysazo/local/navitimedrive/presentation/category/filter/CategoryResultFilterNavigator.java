/*
 * Declares what the category result filter screen asks of its host: open the member page with an
 * optional induction type, pass an error text id to snack, go back, and the inherited toolbar
 * calls.
 */
package com.sysazo.local.navitimedrive.presentation.category.filter;

import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CategoryResultFilterNavigator extends ToolbarNavigator {

    void showMemberPage(@Nullable MemberPageInductionType inductionType);

    void snack(int errorTextId);

    void showPreviousFragment();

    /**
     * selectedMenuItem passes the navigator as an explicit $this and forwards unchanged to
     * ToolbarNavigator.DefaultImpls.
     */
    final class DefaultImpls {
        public static void selectedMenuItem(@NotNull com.sysazo.local.navitimedrive.presentation.category.filter.CategoryResultFilterNavigator $this, int itemId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem($this, itemId);
        }
    }
}
