/*
 * Declares the navigation actions a vehicle-type list screen can request, on top of the toolbar
 * actions it inherits: a word filter over a list of vehicles, a spec list for one vehicle, and
 * scrolling to a list position.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registertype;

import com.sysazo.local.navitimedrive.data.vehiclemanager.Vehicle;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VehicleRegisterTypeListNavigator extends ToolbarNavigator {

    void showWordFilter(@NotNull List<Vehicle> subMenu, boolean isShowMainMenu, boolean isStartVoiceInput);

    void showSpecList(@NotNull Vehicle vehicle, boolean isShowMainMenu, @Nullable String headerTitle);

    void scrollToPosition(int position);

    final class DefaultImpls {
        /**
         * Forwards to ToolbarNavigator.DefaultImpls with this navigator, so Java implementers get
         * the inherited default for menu selection.
         */
        public static void selectedMenuItem(@NotNull VehicleRegisterTypeListNavigator vehicleRegisterTypeListNavigator, int menuId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(vehicleRegisterTypeListNavigator, menuId);
        }
    }
}
