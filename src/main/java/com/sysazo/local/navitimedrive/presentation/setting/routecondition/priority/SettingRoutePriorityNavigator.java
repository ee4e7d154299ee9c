/*
 * Lists what the route priority settings screen asks its host to do: open settings, open the
 * member page with a given induction type, and show a toast from a string resource. Toolbar menu
 * handling comes from ToolbarNavigator.
 */
package com.sysazo.local.navitimedrive.presentation.setting.routecondition.priority;

import androidx.annotation.StringRes;

import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface SettingRoutePriorityNavigator extends ToolbarNavigator {

    void onClickSetting();

    /**
     * 会員画面に遷移します
     */
    void showMemberPage(@NotNull MemberPageInductionType type);

    /**
     * メッセージを表示します
     *
     * @param resId リソースID
     */
    void showToast(@StringRes int resId);

    final class DefaultImpls {
        /**
         * Forwards the menu item id to ToolbarNavigator's shared handler with this navigator. An
         * implementation can call it to keep the toolbar's default behavior.
         */
        public static void selectedMenuItem(@NotNull SettingRoutePriorityNavigator navigator, int itemId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, itemId);
        }
    }
}
