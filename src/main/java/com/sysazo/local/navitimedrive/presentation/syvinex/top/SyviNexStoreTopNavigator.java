/*
 * Navigator for the store top screen. On top of SyviNexToolbarNavigator's manager, opinion and
 * menu actions, it adds two things: a choice dialog, which takes a title resource id, item labels,
 * a selected index and a callback receiving an Integer, and opening a detail item by its id.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.top;

import com.sysazo.local.navitimedrive.presentation.syvinex.toolbar.SyviNexToolbarNavigator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface SyviNexStoreTopNavigator extends SyviNexToolbarNavigator {
    /**
     * 選択ダイアログを表示する
     */
    void showChoiceDialog(int titleId, @NotNull List<String> itemList, int selectedIndex, @NotNull Function1<? super Integer, Unit> onClickItem);

    /**
     * DressUp詳細
     */
    void showSyviNexDetail(@NotNull String itemId);

    /**
     * Forwards through SyviNexToolbarNavigator's default, which ends at ToolbarNavigator's
     * default.
     */
    final class DefaultImpls {
        /**
         * {@link ToolbarNavigator#selectedMenuItem(int)}
         */
        public static void selectedMenuItem(
                @NotNull SyviNexStoreTopNavigator $this, int menuItemId
        ) {
            // Passing $this as the parent type works because this interface extends
            // SyviNexToolbarNavigator.
            SyviNexToolbarNavigator.DefaultImpls.selectedMenuItem($this, menuItemId);
        }
    }
}
