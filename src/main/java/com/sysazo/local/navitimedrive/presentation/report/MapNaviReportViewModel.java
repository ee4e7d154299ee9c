/*
 * Turns the report screen's three clicks into navigator calls, and passes the same navigator to
 * the toolbar base class. Each click handler does nothing when the navigator is null. The
 * reference is dropped in onCleared, so clicks arriving after that are ignored.
 */
package com.sysazo.local.navitimedrive.presentation.report;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel;

import org.jetbrains.annotations.Nullable;

public final class MapNaviReportViewModel extends ToolbarViewModel {

    @Nullable
    private MapNaviReportNavigator navigator;

    public MapNaviReportViewModel(@Nullable MapNaviReportNavigator navigator) {
        super(navigator, null, true);
        this.navigator = navigator;
    }

    public final void onClickRouteMap() {
        // Reads the field once into a local, so the null check and the call act on the same
        // reference even if onCleared clears the field.
        MapNaviReportNavigator navigator = this.navigator;
        if (navigator != null) {
            navigator.showRouteMapReport();
        }

    }

    public final void onClickSpot() {
        MapNaviReportNavigator navigator = this.navigator;
        if (navigator != null) {
            navigator.showSpotReport();
        }

    }

    public final void onClickOther() {
        MapNaviReportNavigator navigator = this.navigator;
        if (navigator != null) {
            navigator.showOtherReport();
        }

    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Dropping the reference after the base class is cleared stops the view model from keeping
        // the navigator alive, and turns later clicks into no-ops.
        this.navigator = null;
    }

}
