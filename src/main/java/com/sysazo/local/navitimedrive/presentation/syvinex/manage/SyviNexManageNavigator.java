/*
 * Navigation callbacks for the manage screen, adding showExpireDialog and showSnack(int) to the
 * toolbar navigator. DefaultImpls forwards selectedMenuItem to the toolbar navigator's default
 * handling.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.manage;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface SyviNexManageNavigator extends ToolbarNavigator {
    void showExpireDialog();

    void showSnack(int i);

    public final class DefaultImpls {
        public static void selectedMenuItem(@NotNull SyviNexManageNavigator syviNexManageNavigator, int itemId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(syviNexManageNavigator, itemId);
        }
    }
}
