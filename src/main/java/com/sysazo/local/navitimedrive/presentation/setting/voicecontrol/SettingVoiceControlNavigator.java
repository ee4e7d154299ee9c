/*
 * Declares what the voice-control settings screen can ask its host to do: show a snackbar for a
 * row, show confirm and restart dialogs, and open the member page or a web page. It also inherits
 * toolbar handling from ToolbarNavigator.
 */
package com.sysazo.local.navitimedrive.presentation.setting.voicecontrol;

import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface SettingVoiceControlNavigator extends ToolbarNavigator {
    void snack(int rowId);

    /**
     * The callback is a Kotlin no-argument function returning Unit, supplied by the caller and
     * never null.
     */
    void showChatGuideRelatedSettingConfirmDialog(@NotNull Function0<Unit> onPositiveClick);

    void showRestartDialog();

    /**
     * Takes the induction type that ToMember would otherwise default to NONE.
     */
    void showMemberPage(@NotNull MemberPageInductionType memberPageAuth);

    void showWebView(@NotNull String url);

    final class DefaultImpls {
        /**
         * Delegates directly to ToolbarNavigator.DefaultImpls.selectedMenuItem with the same
         * navigator and int.
         */
        public static void selectedMenuItem(@NotNull SettingVoiceControlNavigator navigator, int i) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, i);
        }
    }
}
