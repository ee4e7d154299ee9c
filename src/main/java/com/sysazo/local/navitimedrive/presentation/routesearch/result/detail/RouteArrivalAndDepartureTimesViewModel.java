/*
 * Holds observable departure and arrival time strings for data binding.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.detail;

import androidx.databinding.ObservableField;

import org.jetbrains.annotations.NotNull;

public final class RouteArrivalAndDepartureTimesViewModel {

    @NotNull
    private final ObservableField<String> departureTime;

    @NotNull
    private final ObservableField<String> arrivalTime;

    /**
     * Both fields start with pattern text rather than a formatted time, and nothing here formats
     * them, so bound views show these strings until a caller sets other text.
     */
    public RouteArrivalAndDepartureTimesViewModel() {
        departureTime = new ObservableField<>("yyyy/MM/dd hh:mm");
        arrivalTime = new ObservableField<>("hh:mm");
    }

    @NotNull
    public final ObservableField<String> getArrivalTime() {
        return arrivalTime;
    }

    @NotNull
    public final ObservableField<String> getDepartureTime() {
        return departureTime;
    }
}
