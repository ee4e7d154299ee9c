/*
 * Declares the navigation calls the word-filter screen makes: voice input, the type list for a
 * maker, the spec list for a vehicle, the edit screen for a spec, and a camera screen chosen by a
 * qr flag. It extends ToolbarNavigator, and its nested helper forwards menu selection to that
 * interface's shared handler.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registerwordfilter;

import com.sysazo.local.navitimedrive.data.vehiclemanager.Vehicle;
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleMaker;
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;

public interface VehicleRegisterWordFilterNavigator extends ToolbarNavigator {

    void showVoiceInput();

    void showTypeList(@NotNull VehicleMaker maker, boolean isSelectedMiniVehicle);

    void showSpecList(@NotNull Vehicle vehicle, boolean isSelectedMiniVehicle);

    void showEditTop(@NotNull VehicleSpec spec);

    void showCamera(boolean qr);

    final class DefaultImpls {
        /**
         * Passes the given navigator and menu id straight to
         * ToolbarNavigator.DefaultImpls.selectedMenuItem and adds no behaviour of its own.
         */
        public static void selectedMenuItem(@NotNull VehicleRegisterWordFilterNavigator $this, int menuId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem($this, menuId);
        }
    }
}
