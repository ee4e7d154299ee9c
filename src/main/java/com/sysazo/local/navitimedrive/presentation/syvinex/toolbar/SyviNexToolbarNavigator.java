/*
 * Extends ToolbarNavigator with two extra destinations, the manager screen and the opinion screen.
 * Its DefaultImpls holder has a static selectedMenuItem that forwards straight to
 * ToolbarNavigator's own default with the same instance and menu id.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.toolbar;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface SyviNexToolbarNavigator extends ToolbarNavigator {
    /**
     * 管理画面を開く
     */
    void showDressManager();

    /**
     * 意見画面を開く
     */
    void showOpinion();

    final class DefaultImpls {
        /**
         * {@link ToolbarNavigator#selectedMenuItem(int)}
         */
        public static void selectedMenuItem(
                @NotNull SyviNexToolbarNavigator $this, int menuItemId
        ) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem($this, menuItemId);
        }
    }
}
