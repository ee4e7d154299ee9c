/*
 * Declares the two navigation callbacks the maker list relies on, on top of the toolbar navigation
 * it extends: word filtering over a maker list, and the model list for one maker with an optional
 * car id.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registermaker;

import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleMaker;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VehicleRegisterMakerListNavigator extends ToolbarNavigator {

    void showWordFilter(@NotNull List<VehicleMaker> vehicleMakerList, boolean isShowMainMenu, boolean isStartVoiceInput);

    void showModelList(@NotNull VehicleMaker vehicleMaker, boolean isSelectedMiniVehicle, @Nullable String myCarId);
}
