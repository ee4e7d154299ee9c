/*
 * Extends the inherited ToolbarNavigator contract with one callback, showEditTop, which receives a
 * VehicleSpec marked @NotNull.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registerchargedivision;

import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface VehicleRegisterChargeDivisionNavigator extends ToolbarNavigator {
    void showEditTop(@NotNull VehicleSpec vehicleSpec);
}
