/*
 * Navigation callbacks for the pager screen: adds a request to open the detail screen to the
 * toolbar navigator's contract.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.list;

import com.sysazo.local.navitimedrive.presentation.evvoto.detail.EvvoToDetailParam;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface EvvoToPagerNavigator extends ToolbarNavigator {

    void showDetail(@NotNull EvvoToDetailParam param);

    final class DefaultImpls {
        /**
         * Static form of the default selectedMenuItem. It forwards the same receiver and item id
         * unchanged to ToolbarNavigator's version.
         */
        public static void selectedMenuItem(@NotNull EvvoToPagerNavigator $this, int itemId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem($this, itemId);
        }
    }

}
