/*
 * Declares what the route condition settings screen asks its host to do: open the member page with
 * an induction type, show a smart IC promotion dialog, open car type registration, route priority
 * or charge division registration, and show a snack message by resource id.
 */
package com.sysazo.local.navitimedrive.presentation.setting.routecondition;

import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface SettingRouteConditionNavigator extends ToolbarNavigator {

    void showMemberPage(@NotNull MemberPageInductionType inductionType);

    void showUseSmartIcPromoteDialog();

    void showCarTypeRegister();

    void showRoutePriority();

    void showChargeDivisionRegister();

    void snack(int messageResId);

    final class DefaultImpls {
        /**
         * Forwards to ToolbarNavigator's default menu-item handling, so Java implementers can
         * reuse it by passing themselves.
         */
        public static void selectedMenuItem(@NotNull SettingRouteConditionNavigator navigator, int itemId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, itemId);
        }
    }
}
