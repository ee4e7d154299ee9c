/*
 * Declares the navigation callbacks that the vehicle spec list screen calls to open the edit top,
 * condition, word filter and charge division screens. It extends ToolbarNavigator, so any
 * implementer must also provide those methods.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registerspec;

import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.condition.data.VehicleRegisterConditionEngineCc;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.condition.data.VehicleRegisterConditionSaleYear;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VehicleRegisterSpecListNavigator extends ToolbarNavigator {
    void showVehicleEditTop(@NotNull VehicleSpec vehicle);

    /**
     * The three NotNull lists hold the options on offer, while the three Nullable values may be
     * null and the implementer must accept that.
     */
    void showCondition(@NotNull List<String> makers, @NotNull List<VehicleRegisterConditionEngineCc> engineCCList, @NotNull List<VehicleRegisterConditionSaleYear> saleYearList, @Nullable String makerName, @Nullable VehicleRegisterConditionEngineCc engineCCItem, @Nullable VehicleRegisterConditionSaleYear saleYearItem);

    /**
     * The two flags sit alongside the spec list, matching the isShowMainMenu and isStartVoiceInput
     * arguments of the word filter action.
     */
    void showWordFilter(@NotNull List<VehicleSpec> data, boolean isShowMainMenu, boolean isStartVoiceInput);

    void showChargeDivision(@NotNull VehicleSpec spec);
}
