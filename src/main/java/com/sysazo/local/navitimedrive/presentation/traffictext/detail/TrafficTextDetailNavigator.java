/*
 * Navigator for traffic-text detail screens: it adds opening the map at a selected index over a
 * road info list and inherits toolbar handling. DefaultImpls exposes the inherited Kotlin default
 * to Java callers.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.detail;

import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoadInfo;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TrafficTextDetailNavigator extends ToolbarNavigator {

    void showTrafficTextMap(int selected, @NotNull List<TrafficTextRoadInfo> trafficTextRoadInfoList);

    final class DefaultImpls {
        /**
         * Forwards to ToolbarNavigator's DefaultImpls with this navigator as the receiver, so
         * implementors reuse the toolbar's menu handling.
         */
        public static void selectedMenuItem(@NotNull TrafficTextDetailNavigator navigator, int menuItemId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, menuItemId);
        }
    }
}
