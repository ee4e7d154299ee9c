/*
 * Callback through which the group drive map screen asks its host to go back one page.
 */
package com.sysazo.local.navitimedrive.presentation.groupdrive.map;

public interface GroupDriveShowMapNavigator {
    void backPage();
}
