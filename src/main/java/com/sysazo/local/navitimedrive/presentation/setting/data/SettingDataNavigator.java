/*
 * Declares the callbacks a settings screen calls to open other pages, show dialogs and messages,
 * and call snack with an int, on top of the toolbar handling it inherits from ToolbarNavigator.
 */
package com.sysazo.local.navitimedrive.presentation.setting.data;

import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface SettingDataNavigator extends ToolbarNavigator {

    public static final class DefaultImpls {
        /**
         * Holds a static form of the Kotlin interface default: selectedMenuItem passes the
         * receiver and item id on to ToolbarNavigator's default implementation.
         */
        public static void selectedMenuItem(@NotNull SettingDataNavigator $this, int itemId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem($this, itemId);
        }
    }

    void showDeleteSweptDialog();

    void showHomeSetting();

    void showInitializeDialog();

    void showLocationPermissionDeniedDialog();

    void showMemberItemAnnounce();

    void showMemberPage(@NotNull MemberPageInductionType memberPageInductionType);

    /**
     * These three message methods each take a no-argument Kotlin callback; when, or whether, it
     * runs is left to the implementation.
     */
    void showOffDriveResultMessage(@NotNull Function0<Unit> function0);

    void showOffLocationInformationMessage(@NotNull Function0<Unit> function0);

    void showOnPositioningLogMessage(@NotNull Function0<Unit> function0);

    void showSpotHistory();

    void showWorkplaceSetting();

    void snack(int i);
}
