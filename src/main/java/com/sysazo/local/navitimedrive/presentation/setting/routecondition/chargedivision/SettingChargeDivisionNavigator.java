/*
 * Declares the screen's navigation callbacks for showing the vehicle registration screens, opening
 * the member page with an induction type, and showing a snackbar, on top of the toolbar callbacks.
 */
package com.sysazo.local.navitimedrive.presentation.setting.routecondition.chargedivision;

import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface SettingChargeDivisionNavigator extends ToolbarNavigator {

    void showVehicleRegisterTop();

    void showVehicleRegisterInfoTop();

    void showMemberPage(@NotNull MemberPageInductionType type);

    void snack(int snackType);

    final class DefaultImpls {

        /**
         * Java implementers can call this to reuse the toolbar's default menu-item handling, which
         * it delegates to ToolbarNavigator.
         */
        public static void selectedMenuItem(@NotNull SettingChargeDivisionNavigator settingChargeDivisionNavigator, int menuItemId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(settingChargeDivisionNavigator, menuItemId);
        }
    }
}
