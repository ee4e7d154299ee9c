/*
 * Declares the report screen's three report destinations on top of the inherited toolbar actions.
 */
package com.sysazo.local.navitimedrive.presentation.report;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface MapNaviReportNavigator extends ToolbarNavigator {

    void showSpotReport();

    void showRouteMapReport();

    void showOtherReport();

    // Default method bodies for Kotlin implementers
    final class DefaultImpls {
        /**
         * Java-side bridge that forwards to ToolbarNavigator.DefaultImpls with the same navigator
         * and argument.
         */
        public static void selectedMenuItem(@NotNull MapNaviReportNavigator navigator, int i) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, i);
        }
    }
}
