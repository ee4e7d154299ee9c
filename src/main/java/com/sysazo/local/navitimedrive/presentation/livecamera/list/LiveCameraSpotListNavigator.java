/*
 * Declares how the spot list screen opens a spot's detail by id, and sends toolbar menu selections
 * to ToolbarNavigator's shared default handling.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.list;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface LiveCameraSpotListNavigator extends ToolbarNavigator {

    void showLiveCameraSpotDetail(@NotNull String id);

    @Override
    default void selectedMenuItem(int id) {
        ToolbarNavigator.DefaultImpls.selectedMenuItem(this, id);
    }
}
