/*
 * Backs the vehicle condition screen with three observable values for fuel type, engine
 * displacement and sale year, seeded from the constructor, plus three fixed flags saying which
 * picker may be used. Each click method reads the current observable values at call time and
 * forwards them to the navigator, so values written into the fields are reflected in later
 * callbacks. Once onCleared drops the navigator, every click method does nothing and returns null.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.condition;

import androidx.databinding.ObservableField;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.condition.data.VehicleRegisterConditionEngineCc;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.condition.data.VehicleRegisterConditionSaleYear;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VehicleRegisterConditionViewModel extends ToolbarViewModel {
    /**
     * These flags are final and set only in the constructor, so the view can read them but never
     * sees them change.
     */
    private final boolean isEngineCcSelectable;
    private final boolean isFuelTypeSelectable;
    private final boolean isSaleYearSelectable;

    @Nullable
    private VehicleRegisterConditionNavigator navigator;

    @NotNull
    private final ObservableField<VehicleRegisterConditionEngineCc> engineCc;

    @NotNull
    private final ObservableField<String> fuelType;

    @NotNull
    private final ObservableField<VehicleRegisterConditionSaleYear> saleYear;

    public VehicleRegisterConditionViewModel(boolean isFuelTypeSelectable, boolean isEngineCcSelectable, boolean isSaleYearSelectable, @Nullable String fuelType, @Nullable VehicleRegisterConditionEngineCc engineCc, @Nullable VehicleRegisterConditionSaleYear saleYear, @Nullable VehicleRegisterConditionNavigator navigator) {
        super(navigator, null, true);
        this.isFuelTypeSelectable = isFuelTypeSelectable;
        this.isEngineCcSelectable = isEngineCcSelectable;
        this.isSaleYearSelectable = isSaleYearSelectable;
        this.navigator = navigator;

        this.fuelType = new ObservableField<>(fuelType);
        this.engineCc = new ObservableField<>(engineCc);
        this.saleYear = new ObservableField<>(saleYear);
    }

    @Override
    public void onCleared() {
        // Calls the superclass first, then clears the navigator so later click calls stop
        // forwarding.
        super.onCleared();
        this.navigator = null;
    }

    @Nullable
    public final Unit onClickCancel() {
        VehicleRegisterConditionNavigator vehicleRegisterConditionNavigator = this.navigator;
        if (vehicleRegisterConditionNavigator == null) {
            return null;
        }
        vehicleRegisterConditionNavigator.onClickCancel();
        return Unit.INSTANCE;
    }

    @Nullable
    public final Unit onClickEngineCc() {
        VehicleRegisterConditionNavigator vehicleRegisterConditionNavigator = this.navigator;
        if (vehicleRegisterConditionNavigator == null) {
            return null;
        }
        vehicleRegisterConditionNavigator.onClickEngineCc(this.engineCc.get());
        return Unit.INSTANCE;
    }

    @Nullable
    public final Unit onClickFilter() {
        VehicleRegisterConditionNavigator vehicleRegisterConditionNavigator = this.navigator;
        if (vehicleRegisterConditionNavigator == null) {
            return null;
        }
        vehicleRegisterConditionNavigator.onClickFilter(this.fuelType.get(), this.engineCc.get(), this.saleYear.get());
        return Unit.INSTANCE;
    }

    @Nullable
    public final Unit onClickFuelType() {
        VehicleRegisterConditionNavigator vehicleRegisterConditionNavigator = this.navigator;
        if (vehicleRegisterConditionNavigator == null) {
            return null;
        }
        vehicleRegisterConditionNavigator.onClickFuelType(this.fuelType.get());
        return Unit.INSTANCE;
    }

    @Nullable
    public final Unit onClickSaleYear() {
        VehicleRegisterConditionNavigator vehicleRegisterConditionNavigator = this.navigator;
        if (vehicleRegisterConditionNavigator == null) {
            return null;
        }
        vehicleRegisterConditionNavigator.onClickSaleYear(this.saleYear.get());
        return Unit.INSTANCE;
    }

    @NotNull
    public final ObservableField<VehicleRegisterConditionEngineCc> getEngineCc() {
        return this.engineCc;
    }

    @NotNull
    public final ObservableField<String> getFuelType() {
        return this.fuelType;
    }

    @NotNull
    public final ObservableField<VehicleRegisterConditionSaleYear> getSaleYear() {
        return this.saleYear;
    }

    public final boolean isEngineCcSelectable() {
        return this.isEngineCcSelectable;
    }

    public final boolean isFuelTypeSelectable() {
        return this.isFuelTypeSelectable;
    }

    public final boolean isSaleYearSelectable() {
        return this.isSaleYearSelectable;
    }
}
