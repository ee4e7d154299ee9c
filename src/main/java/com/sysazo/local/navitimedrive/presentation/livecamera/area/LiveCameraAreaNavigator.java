/*
 * Adds one request on top of the toolbar navigator's: opening the spot list for a given area's
 * data, together with an ordinary-or-not flag. DefaultImpls forwards selectedMenuItem unchanged to
 * the toolbar's shared implementation.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.area;

import com.sysazo.local.navitimedrive.data.livecamera.LiveCameraAreaData;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface LiveCameraAreaNavigator extends ToolbarNavigator {

    void showLiveCameraSpotList(@NotNull LiveCameraAreaData areaData, boolean isOrdinary);

    public final class DefaultImpls {
        public static void selectedMenuItem(@NotNull LiveCameraAreaNavigator navigator, int selectedMenuId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, selectedMenuId);
        }
    }
}
