/*
 * Holds observable fuel consumption, fuel amount and CO2 values for data binding.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.detail;

import androidx.databinding.ObservableField;

import org.jetbrains.annotations.NotNull;

public final class FuelViewModel {

    @NotNull
    private final ObservableField<Double> consumption;

    @NotNull
    private final ObservableField<Double> fuel;

    @NotNull
    private final ObservableField<Integer> co2;

    /**
     * Each field starts at zero instead of null, so a binding that unboxes the value gets 0 before
     * any figures are set rather than a null.
     */
    public FuelViewModel() {
        consumption = new ObservableField<>(0D);
        fuel = new ObservableField<>(0D);
        co2 = new ObservableField<>(0);
    }

    @NotNull
    public final ObservableField<Integer> getCo2() {
        return co2;
    }

    @NotNull
    public final ObservableField<Double> getConsumption() {
        return consumption;
    }

    @NotNull
    public final ObservableField<Double> getFuel() {
        return fuel;
    }
}
