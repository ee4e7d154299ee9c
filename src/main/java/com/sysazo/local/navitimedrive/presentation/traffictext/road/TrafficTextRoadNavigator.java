package com.sysazo.local.navitimedrive.presentation.traffictext.road;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

/**
 * Toolbar navigation plus opening the traffic text list of one road of an area.
 */
public interface TrafficTextRoadNavigator extends ToolbarNavigator {

    /**
     * Opens the ordinary-road list when isOrdinary is true, otherwise the highway list.
     */
    void showTrafficTextRoadList(boolean isOrdinary, @NotNull String areaCode, @NotNull String areaName,
            @NotNull String roadName);
}
