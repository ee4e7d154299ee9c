/*
 * Navigation callbacks for the edit screen. It adds showDressManager to the toolbar navigator, and
 * DefaultImpls forwards selectedMenuItem to the toolbar navigator's default handling.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.edit;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface SyviNexEditNavigator extends ToolbarNavigator {
    void showDressManager();

    public final class DefaultImpls {
        public static void selectedMenuItem(@NotNull SyviNexEditNavigator syviNexEditNavigator, int itemId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(syviNexEditNavigator, itemId);
        }
    }
}
