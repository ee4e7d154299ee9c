/*
 * Adds one operation to the toolbar navigator, showing a map direction dialog for a given
 * MapDirection. DefaultImpls.selectedMenuItem passes this navigator and the item int straight
 * through to the ToolbarNavigator default.
 */
package com.sysazo.local.navitimedrive.presentation.setting.auto;

import com.sysazo.local.navitimedrive.data.MapDirection;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface SettingAndroidAutoNavigator extends ToolbarNavigator {

    final class DefaultImpls {
        public static void selectedMenuItem(@NotNull SettingAndroidAutoNavigator settingAndroidAutoNavigator, int i) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(settingAndroidAutoNavigator, i);
        }
    }

    void showMapDirectionDialog(@NotNull MapDirection mapDirection);
}
