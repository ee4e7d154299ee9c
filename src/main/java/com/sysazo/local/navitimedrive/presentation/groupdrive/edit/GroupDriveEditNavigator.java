/*
 * Screen hooks for group editing on top of the toolbar navigator: search, group detail, delete
 * confirmation and snack messages.
 */
package com.sysazo.local.navitimedrive.presentation.groupdrive.edit;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface GroupDriveEditNavigator extends ToolbarNavigator {

    // フリーワード検索画面へ遷移
    void showFreeWordTop();

    /**
     * GroupDriveのグループ詳細画面へ遷移する。
     * @param groupCode 遷移先のグループコード
     */
    void showGroupDriveDetail(@NotNull String groupCode);

    void showConfirmInputTextDelete();

    /**
     * Takes a string resource id; showSnackText takes ready-made text.
     */
    void showSnack(int message);

    void showSnackText(@NotNull String message);

    final class DefaultImpls {
        /**
         * Forwards to the toolbar navigator's shared selectedMenuItem, so Java implementers can
         * reuse it.
         */
        public static void selectedMenuItem(@NotNull GroupDriveEditNavigator navigator, int i) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, i);
        }
    }
}
