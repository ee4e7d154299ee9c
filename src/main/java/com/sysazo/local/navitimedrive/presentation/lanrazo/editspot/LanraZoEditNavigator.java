/*
 * Declares the calls the spot edit screen makes to show a message, choose a folder and confirm
 * deletion. These extend the toolbar navigation contract.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.editspot;

import com.sysazo.local.navitimedrive.data.myfolder.MyFolderFolderItem;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface LanraZoEditNavigator extends ToolbarNavigator {

    void snack(int message);

    /**
     * folderId must be non-null, and the chosen folder comes back only through onSelected as a
     * MyFolderFolderItem.
     */
    void showSelectFolderDialog(@NotNull String folderId, @NotNull Function1<? super MyFolderFolderItem, Unit> onSelected);

    /**
     * The deletion step is passed in as onConfirm, leaving it to the implementation whether and
     * when it runs.
     */
    void showDeleteConfirmDialog(@NotNull Function0<Unit> onConfirm);

    /**
     * Forwards selectedMenuItem unchanged to ToolbarNavigator's static helper.
     */
    final class DefaultImpls {
        public static void selectedMenuItem(@NotNull LanraZoEditNavigator lanraZoEditNavigator, int menuItemId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(lanraZoEditNavigator, menuItemId);
        }
    }
}
