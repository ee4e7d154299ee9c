/*
 * Declares what the selection screen's host must provide on top of ToolbarNavigator: a delete
 * confirmation given a callback, edit screens for a LanraZo or a folder id, a folder picker that
 * reports a MyFolderFolderItem, and a snackbar from a string resource.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.select;

import com.sysazo.local.navitimedrive.data.my.LanraZo;
import com.sysazo.local.navitimedrive.data.myfolder.MyFolderFolderItem;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface LanraZoSelectNavigator extends ToolbarNavigator {
    void showDeleteConfirmDialog(@NotNull Function0<Unit> onPositive);

    void showLanraZoEdit(@NotNull LanraZo lanraZo);

    void showMyFolderEdit(@NotNull String folderId);

    void showSelectFolderDialog(@NotNull String folderId, @NotNull Function1<? super MyFolderFolderItem, Unit> callback);

    void snack(int resId);

    // Default implementation
    final class DefaultImpls {
        /**
         * Forwards selectedMenuItem unchanged to ToolbarNavigator.DefaultImpls, passing the
         * navigator along.
         */
        public static void selectedMenuItem(@NotNull LanraZoSelectNavigator navigator, int menuItemId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, menuItemId);
        }
    }
}
