/*
 * Declares the single hook through which a caller receives the chosen fuel type string,
 * engine-displacement condition and sale-year condition together, any of which may be null.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.condition;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.condition.data.VehicleRegisterConditionEngineCc;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.condition.data.VehicleRegisterConditionSaleYear;

import org.jetbrains.annotations.Nullable;

public interface VehicleRegisterConditionCallback {
    void onClickFilter(@Nullable String str, @Nullable VehicleRegisterConditionEngineCc vehicleRegisterConditionEngineCc, @Nullable VehicleRegisterConditionSaleYear vehicleRegisterConditionSaleYear);
}
