/*
 * Declares the screen changes, dialogs and snackbar messages the navigation settings screen
 * requests, on top of ToolbarNavigator's toolbar handling; each implementer decides how every
 * destination or dialog is shown.
 */
package com.sysazo.local.navitimedrive.presentation.setting.navigation;

import com.sysazo.local.navitimedrive.data.setting.BackgroundNavigation;
import com.sysazo.local.navitimedrive.data.setting.RealTimeReroute;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SettingNavigationNavigator extends ToolbarNavigator {
    void showGuidanceSettingDetail();

    void showVelocitySetting();

    void showWebView(@NotNull String url);

    void showMemberPage(@NotNull MemberPageInductionType memberPageInductionType);

    void showRealTimeRerouteDialog(@Nullable RealTimeReroute option);

    void showBackgroundNavigationDialog(@Nullable BackgroundNavigation option);

    /**
     * onConfirm is a no-argument Kotlin callback returning Unit; whether and when it runs is left
     * to the implementation.
     */
    void showChatGuideRelatedSettingConfirmDialog(@NotNull Function0<Unit> onConfirm);

    void snack(int resId);

    /**
     * Static holder that lets Java implementers get ToolbarNavigator's default selectedMenuItem
     * behaviour by forwarding to it with this navigator as the receiver.
     */
    final class DefaultImpls {
        public static void selectedMenuItem(@NotNull SettingNavigationNavigator settingNavigationNavigator, int itemId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(settingNavigationNavigator, itemId);
        }
    }
}
