/*
 * Tab view model holding one ObservableBoolean, initially false, that bound views read as the
 * tab's selected state.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.tab;

import androidx.databinding.ObservableBoolean;

import org.jetbrains.annotations.NotNull;

public final class RouteTabParkAndRideViewModel extends AbstractRouteTabViewModel {

    @NotNull
    private final ObservableBoolean isSelected = new ObservableBoolean(false);

    @NotNull
    public ObservableBoolean isSelected() {
        return isSelected;
    }

    /**
     * ObservableBoolean.set notifies bindings only when the new value differs from the current
     * one.
     */
    public void updateTab(boolean isSelected) {
        this.isSelected.set(isSelected);
    }
}
