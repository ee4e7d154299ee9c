/*
 * Declares how the spot detail screen asks to open a spot's map, and sends toolbar menu selections
 * to ToolbarNavigator's shared default handling.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.detail;

import com.sysazo.local.navitimedrive.data.Coord;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface LiveCameraSpotDetailNavigator extends ToolbarNavigator {

    void showLiveCameraSpotMap(@NotNull String spotName, @NotNull Coord coord);

    @Override
    default void selectedMenuItem(int id) {
        ToolbarNavigator.DefaultImpls.selectedMenuItem(this, id);
    }
}
