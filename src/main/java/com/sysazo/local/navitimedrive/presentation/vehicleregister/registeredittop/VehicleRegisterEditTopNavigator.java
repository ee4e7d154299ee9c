/*
 * Declares the view-side actions the vehicle edit top screen can request: snackbars, error and
 * alert dialogs, division selection dialogs, date pickers, and vehicle info, vehicle icon and
 * number plate confirmation actions. Results come back through Kotlin Function0 and Function1
 * callbacks rather than return values, so callers continue their logic inside the lambda.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop;

import com.sysazo.local.navitimedrive.data.setting.ChargeDivision;
import com.sysazo.local.navitimedrive.data.setting.RegulationDivision;
import com.sysazo.local.navitimedrive.data.vehiclemanager.NumberPlateInfo;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VehicleRegisterEditTopNavigator extends ToolbarNavigator {
    void snack(int resId);

    /**
     * selectedId marks the current choice, and the chosen id is passed back as an Integer through
     * onSelectedDivision.
     */
    void showChargeDivisionSelectDialog(int selectedId, @NotNull List<? extends ChargeDivision> divisionList,
                                        @NotNull Function1<? super Integer, Unit> onSelectedDivision);

    void showRegulationDivisionSelectDialog(int selectedDivision, @NotNull List<? extends RegulationDivision> divisionList,
                                            @NotNull Function1<? super Integer, Unit> onSelectedDivision);

    /**
     * The name for groupId is delivered through onCarDivisionName rather than returned, so the
     * implementer decides when the callback runs.
     */
    void getCarDivisionName(final int groupId, @NotNull Function1<? super String, Unit> onCarDivisionName);

    void validationErrorSnack(int resId, int nameId, int postCode);

    void showErrorDialog(int resId);

    void showSnackText(@Nullable String message);

    void updateInspectionNotification(@NotNull Date expirationDate);

    void showSimpleAlertDialog(int resId, @NotNull Function0<Unit> onClickOk);

    /**
     * Takes a separate callback for the yes answer and for the no answer.
     */
    void showRegisterExpirationDateInductionDialog(@NotNull Function0<Unit> onClickYes, @NotNull Function0<Unit> onClickNo);

    /**
     * date seeds the picker, and the picked Date comes back through onListener.
     */
    void showExpirationDatePicker(@NotNull Date date, @NotNull Function1<? super Date, Unit> onListener);

    void showCarVerifyDatePicker(@NotNull Date date, @NotNull Function1<? super Date, Unit> onListener);

    void showVehicleInfo();

    void onClickVehicleIcon();

    void showNumberPlateConfirm(@NotNull NumberPlateInfo numberPlate);

    /**
     * Static holder for interface defaults, so Java implementers can delegate selectedMenuItem; it
     * forwards the same navigator and id to ToolbarNavigator.DefaultImpls.
     */
    final class DefaultImpls {
        public static void selectedMenuItem(@NotNull VehicleRegisterEditTopNavigator navigator, int menuItemId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, menuItemId);
        }
    }
}
