/*
 * Declares the screen changes that the settings screen in this package can request: opening the
 * member page with an induction type, showing record-quality and manual-time choices that return
 * the chosen input through a Kotlin callback, showing a snack by the int restId, and raising a
 * stop-recording alert.
 */
package com.sysazo.local.navitimedrive.presentation.setting.evvoto;

import app.recording.ManualTimeInput;
import app.recording.RecordQualityInput;

import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface SettingEvvoToNavigator extends ToolbarNavigator {

    void showMemberPage(@NotNull MemberPageInductionType memberPageInductionType);

    void showRecordQuality(@NotNull RecordQualityInput input, @NotNull Function1<? super RecordQualityInput, Unit> callBack);

    void showManualTime(@NotNull ManualTimeInput input, @NotNull Function1<? super ManualTimeInput, Unit> callBack);

    void showSnack(int restId);

    void showAlertStopRecording();

    /**
     * Static helper for Java callers: selectedMenuItem forwards the same navigator and id directly
     * to ToolbarNavigator.DefaultImpls.
     */
    final class DefaultImpls {
        public static void selectedMenuItem(@NotNull SettingEvvoToNavigator _this, int id) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(_this, id);
        }
    }
}
