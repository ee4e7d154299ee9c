/*
 * Declares what a delete-history presenter can ask its host screen to do: resync, show a snackbar
 * by resource id, and open a delete confirmation dialog that receives an onPositiveClick callback.
 */
package com.sysazo.local.navitimedrive.presentation.deletehistory;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface DeleteHistoryNavigator extends ToolbarNavigator {

    void sync();

    void snack(int resId);

    void showDeleteConfirmDialog(@NotNull Function0<Unit> onPositiveClick);

    // Default implementations delegate to those of ToolbarNavigator.
    final class DefaultImpls {
        /**
         * Java implementers call this to keep ToolbarNavigator's default menu handling, passing
         * themselves as the navigator.
         */
        public static void selectedMenuItem(@NotNull DeleteHistoryNavigator navigator, int menuItemId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, menuItemId);
        }
    }
}
