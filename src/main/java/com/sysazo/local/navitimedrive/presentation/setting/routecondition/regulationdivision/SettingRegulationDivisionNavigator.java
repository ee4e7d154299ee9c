/*
 * Lists what the regulation division settings screen asks its host to do: open the vehicle
 * register top or info screens, open the member page with an induction type, and show a snackbar
 * from a string resource. Toolbar menu handling comes from ToolbarNavigator.
 */
package com.sysazo.local.navitimedrive.presentation.setting.routecondition.regulationdivision;

import androidx.annotation.StringRes;

import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface SettingRegulationDivisionNavigator extends ToolbarNavigator {

    void showVehicleRegisterTop();

    void showVehicleRegisterInfoTop();

    /**
     * 会員画面に遷移します
     */
    void showMemberPage(@NotNull MemberPageInductionType type);

    /**
     * SnackBarを表示する
     *
     * @param resId リソースID
     */
    void snack(@StringRes int resId);

    final class DefaultImpls {
        /**
         * Hands the item id and this navigator to ToolbarNavigator's shared handler, so
         * implementations can reuse the toolbar's default menu handling.
         */
        public static void selectedMenuItem(@NotNull SettingRegulationDivisionNavigator navigator, int itemId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, itemId);
        }
    }
}
