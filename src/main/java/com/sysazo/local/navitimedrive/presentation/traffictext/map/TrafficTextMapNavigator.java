/*
 * Declares the callbacks the traffic-text map screen uses to close itself, show a message given as
 * an int, and open detail for a congestion, regulation or defined-regulation item.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.map;

import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem;
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem;
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem;

import org.jetbrains.annotations.NotNull;

public interface TrafficTextMapNavigator {

    void closeTrafficTextMap();

    void snack(int message);

    void showTrafficCongestion(@NotNull TrafficCongestionItem traffic);

    void showTrafficRegulation(@NotNull TrafficRegulationItem traffic);

    void showDefinedRegulation(@NotNull DefinedRegulationItem regulation);
}
