/*
 * Menu navigation contract: close the menu, show export, or show delete.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.menu;

public interface EvvoToMenuNavigator {
    void closeMenu();

    void showExport();

    void showDelete();
}
