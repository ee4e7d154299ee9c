/*
 * Declares the navigation callbacks the vehicle info screen needs: register top, edit menu and
 * delete dialogs, member promotion, leaving after delete, balloon text and snack messages, plus
 * the toolbar navigation it inherits.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.info;

import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VehicleRegisterInfoNavigator extends ToolbarNavigator {

    void showVehicleRegisterTop(@Nullable Integer vehicleCount);

    void showEditMenuDialog(@Nullable String myCarId);

    void showVehicleRegisterEditTop(@NotNull VehicleSpec vehicleSpec);

    void showDeleteMyCarDialog();

    void showPlusMemberPromote(@NotNull MemberPageInductionType memberPageInductionType);

    void backPageAfterDelete();

    @NotNull
    String getCarSpecsOnViewPromoteBalloon(int resourceId);

    void snack(int resource);

    /**
     * Lets Java implementers reuse the toolbar menu handling: selectedMenuItem passes the
     * navigator and item value on to ToolbarNavigator.DefaultImpls unchanged.
     */
    final class DefaultImpls {
        public static void selectedMenuItem(@NotNull VehicleRegisterInfoNavigator navigator, int i) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, i);
        }
    }
}
