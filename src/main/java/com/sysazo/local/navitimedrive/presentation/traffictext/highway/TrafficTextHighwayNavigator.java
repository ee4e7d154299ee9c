/*
 * Navigator for the highway traffic-text screen: it adds setPage to the detail navigator, and
 * DefaultImpls sends selectedMenuItem through the detail navigator's bridge down to
 * ToolbarNavigator's default handling.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.highway;

import com.sysazo.local.navitimedrive.presentation.traffictext.detail.TrafficTextDetailNavigator;

import org.jetbrains.annotations.NotNull;

public interface TrafficTextHighwayNavigator extends TrafficTextDetailNavigator {

    void setPage(int page);

    final class DefaultImpls {
        public static void selectedMenuItem(@NotNull TrafficTextHighwayNavigator navigator, int menuItemId) {
            TrafficTextDetailNavigator.DefaultImpls.selectedMenuItem(navigator, menuItemId);
        }
    }
}
