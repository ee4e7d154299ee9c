/*
 * Callback contract for the menu's two actions, export and delete.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.menu;

public interface EvvoToMenuCallback {
    void showExport();

    void showDelete();
}
