/*
 * Keeps the choice between a normal car and a light car as two observable flags for data binding,
 * with normal selected at first; each click handler sets its own flag true and the other false, so
 * the two flags stay opposite.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.typeselect;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

public final class CarTypeSelectViewModel extends ViewModel {

    @NotNull
    private final ObservableBoolean isSelectNormalCar = new ObservableBoolean(true);

    @NotNull
    private final ObservableBoolean isSelectLightCar = new ObservableBoolean(false);

    public CarTypeSelectViewModel() {
    }

    @NotNull
    public final ObservableBoolean isSelectNormalCar() {
        return isSelectNormalCar;
    }

    @NotNull
    public final ObservableBoolean isSelectLightCar() {
        return isSelectLightCar;
    }

    public final void onClickNormalCar() {
        // A tap on the type that is already selected does nothing.
        if (isSelectNormalCar.get()) return;
        isSelectNormalCar.set(true);
        isSelectLightCar.set(false);
    }

    public final void onClickLightCar() {
        // This is the same early return as for the normal car, so tapping the selected light car
        // type changes neither flag.
        if (isSelectLightCar.get()) return;
        isSelectNormalCar.set(false);
        isSelectLightCar.set(true);
    }
}
