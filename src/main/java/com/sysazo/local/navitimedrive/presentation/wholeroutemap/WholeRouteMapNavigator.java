/*
 * Navigator for the whole-route map screen: it returns to the top and accepts a MapRegion, and
 * adds ToolbarNavigator's menu handling.
 */
package com.sysazo.local.navitimedrive.presentation.wholeroutemap;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import app.map.region.MapRegion;

import org.jetbrains.annotations.NotNull;

public interface WholeRouteMapNavigator extends ToolbarNavigator {
    void returnTop();

    void setMapRegion(@NotNull MapRegion mapRegion);

    /**
     * Static bridge that passes menu selection on to ToolbarNavigator's default.
     */
    public final class DefaultImpls {
        public static void selectedMenuItem(@NotNull WholeRouteMapNavigator selectedMenuItem, int i) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(selectedMenuItem, i);
        }
    }
}
