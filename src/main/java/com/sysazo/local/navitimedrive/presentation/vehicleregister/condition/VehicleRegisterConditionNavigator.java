/*
 * Lists the click events the vehicle condition screen forwards: cancel, opening each of the three
 * pickers with its current value, and applying the filter with all three values at once. It
 * extends the toolbar navigator, so implementers also handle toolbar menu items.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.condition;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.condition.data.VehicleRegisterConditionEngineCc;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.condition.data.VehicleRegisterConditionSaleYear;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VehicleRegisterConditionNavigator extends ToolbarNavigator {
    void onClickCancel();

    void onClickEngineCc(@Nullable VehicleRegisterConditionEngineCc vehicleRegisterConditionEngineCc);

    void onClickFilter(@Nullable String str, @Nullable VehicleRegisterConditionEngineCc vehicleRegisterConditionEngineCc, @Nullable VehicleRegisterConditionSaleYear vehicleRegisterConditionSaleYear);

    void onClickFuelType(@Nullable String str);

    void onClickSaleYear(@Nullable VehicleRegisterConditionSaleYear vehicleRegisterConditionSaleYear);

    /**
     * Routes selectedMenuItem to the toolbar navigator's default handling, so implementers can
     * reuse it unchanged.
     */
    public final class DefaultImpls {
        public static void selectedMenuItem(@NotNull VehicleRegisterConditionNavigator navigator, int itemId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, itemId);
        }
    }
}
