/*
 * Adds two screen actions to the toolbar navigation contract it extends: one that takes an int
 * code, and one that shows a delete confirmation and is given a callback.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface EvvoToExportDeletePagerNavigator extends ToolbarNavigator {

    void snack(int codeString);

    void showDeleteConfirmDialog(@NotNull Function0<Unit> onButtonClickListener);

    /**
     * Static helper that only forwards to ToolbarNavigator's own default menu-item handling.
     */
    public final static class DefaultImpls {
        public static void selectedMenuItem(@NotNull EvvoToExportDeletePagerNavigator evvoToFragment, int itemId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(evvoToFragment, itemId);
        }
    }
}
