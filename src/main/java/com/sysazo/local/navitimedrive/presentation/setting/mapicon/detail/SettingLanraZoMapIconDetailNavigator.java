/*
 * Declares a navigator type that inherits ToolbarNavigator, plus a static selectedMenuItem helper
 * that hands the receiver and menu id straight to ToolbarNavigator's own helper.
 */
package com.sysazo.local.navitimedrive.presentation.setting.mapicon.detail;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface SettingLanraZoMapIconDetailNavigator extends ToolbarNavigator {

    final class DefaultImpls {
        public static void selectedMenuItem(@NotNull SettingLanraZoMapIconDetailNavigator $this, int menuId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem($this, menuId);
        }
    }
}
