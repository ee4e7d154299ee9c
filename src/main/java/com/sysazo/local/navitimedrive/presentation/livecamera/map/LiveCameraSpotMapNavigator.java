/*
 * Declares the navigation actions of the live camera spot map screen: opening a defined
 * regulation, traffic congestion or traffic regulation item, plus the toolbar actions inherited
 * from ToolbarNavigator.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.map;

import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem;
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem;
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface LiveCameraSpotMapNavigator extends ToolbarNavigator {

    void showDefinedRegulation(@NotNull DefinedRegulationItem item);

    void showTrafficCongestion(@NotNull TrafficCongestionItem item);

    void showTrafficRegulation(@NotNull TrafficRegulationItem item);

    /**
     * Forwards selectedMenuItem to ToolbarNavigator's shared default so that implementers can
     * delegate to it.
     */
    final class DefaultImpls {
        public static void selectedMenuItem(@NotNull LiveCameraSpotMapNavigator navigator, int itemId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, itemId);
        }
    }

}
