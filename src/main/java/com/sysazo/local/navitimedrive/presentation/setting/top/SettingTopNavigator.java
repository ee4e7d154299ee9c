/*
 * Lists the screens and pages that the settings top screen can open, on top of the toolbar
 * behaviour it inherits from ToolbarNavigator.
 */
package com.sysazo.local.navitimedrive.presentation.setting.top;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface SettingTopNavigator extends ToolbarNavigator {
    void showApplication();

    void showAndroidAutoSetting();

    void showSyviNex();

    void showNavigation();

    void showRouteCondition();

    void showEvvoTo();

    void showVoiceControl();

    void showCarnaviRemoteControl();

    void showDataManage();

    void showMap();

    /**
     * Receives the address to open as a non-null String.
     */
    void showWebView(@NotNull String url);

    void showMemberPage();

    final class DefaultImpls {
        /**
         * Passes the navigator and the int unchanged to
         * ToolbarNavigator.DefaultImpls.selectedMenuItem, so Java implementers get the inherited
         * behaviour.
         */
        public static void selectedMenuItem(@NotNull SettingTopNavigator navigator, int i) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, i);
        }
    }
}
