/*
 * Declares the calls the folder edit screen makes to show a message and open the icon picker, on
 * top of the toolbar navigation contract.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.editfolder;

import com.sysazo.local.navitimedrive.data.MyFolderColor;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface MyFolderEditNavigator extends ToolbarNavigator {

    void snack(int message);

    /**
     * The picked color reaches the caller only through onSelected, typed as MyFolderColor.
     */
    void showSelectFolderIconDialog(int folderColor, @NotNull Function1<? super MyFolderColor, Unit> onSelected);

    /**
     * Forwards selectedMenuItem unchanged to ToolbarNavigator's static helper, giving Java
     * implementers the toolbar default.
     */
    final class DefaultImpls {
        public static void selectedMenuItem(@NotNull MyFolderEditNavigator myFolderEditNavigator, int menuItemId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(myFolderEditNavigator, menuItemId);
        }
    }
}
