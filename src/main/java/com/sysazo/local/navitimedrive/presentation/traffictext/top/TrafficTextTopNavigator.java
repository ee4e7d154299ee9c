/*
 * Navigation contract for the traffic-text top screen. Implementers open a list for a chosen
 * TrafficTextArea, passing a boolean flag. Menu selection is inherited from ToolbarNavigator.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.top;

import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextArea;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface TrafficTextTopNavigator extends ToolbarNavigator {
    void showTrafficTextList(@NotNull TrafficTextArea trafficTextArea, boolean z);

    final class DefaultImpls {
        /**
         * Forwards to ToolbarNavigator's default so a Java implementer can delegate menu handling
         * to it.
         */
        public static void selectedMenuItem(@NotNull TrafficTextTopNavigator trafficTextTopNavigator, int i) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(trafficTextTopNavigator, i);
        }
    }
}
