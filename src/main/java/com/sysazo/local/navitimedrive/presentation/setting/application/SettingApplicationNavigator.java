/*
 * Extends the toolbar navigator with settings actions: confirming the notification permission,
 * showing screen orientation for an int, and a boolean device sleep update. DefaultImpls forwards
 * selectedMenuItem to the ToolbarNavigator default with this navigator.
 */
package com.sysazo.local.navitimedrive.presentation.setting.application;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface SettingApplicationNavigator extends ToolbarNavigator {

    final class DefaultImpls {
        public static void selectedMenuItem(@NotNull SettingApplicationNavigator settingApplicationNavigator, int i) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(settingApplicationNavigator, i);
        }
    }

    void confirmPostNotificationsPermission();

    void showScreenOrientation(int i);

    void updateInvalidDeviceSleep(boolean z);
}
