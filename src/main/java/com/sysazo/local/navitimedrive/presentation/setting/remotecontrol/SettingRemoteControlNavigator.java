/*
 * Declares what the remote control settings screen asks its host to do: open the member page with
 * an induction type, check whether to show a permission rationale, explain the Bluetooth
 * permission, show a snack message by resource id, and open a URL in a browser.
 */
package com.sysazo.local.navitimedrive.presentation.setting.remotecontrol;

import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface SettingRemoteControlNavigator extends ToolbarNavigator {

    void showMemberPage(@NotNull MemberPageInductionType inductionType);

    /**
     * Delivers the answer through the callback instead of a return value, so an implementer may
     * reply later.
     */
    void shouldShowRequestPermissionRationale(@NotNull Function1<? super Boolean, Unit> callback);

    void showBluetoothPermissionExplanation();

    void showSnack(int messageResId);

    void openBrowser(@NotNull String url);

    final class DefaultImpls {
        /**
         * Lets Java implementers reuse ToolbarNavigator's default menu-item handling by passing
         * themselves as the navigator.
         */
        public static void selectedMenuItem(@NotNull SettingRemoteControlNavigator navigator, int itemId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, itemId);
        }
    }
}
