/*
 * Declares the guidance settings screen's navigation callbacks: toolbar menu handling inherited
 * from ToolbarNavigator, plus opening the member page for a given induction type.
 */
package com.sysazo.local.navitimedrive.presentation.setting.guidance;

import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface SettingGuidanceNavigator extends ToolbarNavigator {

    void showMemberPage(@NotNull MemberPageInductionType type);

    final class DefaultImpls {
        /**
         * Forwards unchanged to ToolbarNavigator's shared implementation.
         */
        public static void selectedMenuItem(@NotNull SettingGuidanceNavigator $this, int itemId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem($this, itemId);
        }
    }
}
