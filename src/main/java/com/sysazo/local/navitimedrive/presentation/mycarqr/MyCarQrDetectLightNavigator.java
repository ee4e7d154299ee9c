package com.sysazo.local.navitimedrive.presentation.mycarqr;

import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Declares what the light QR detection screen asks its host to do: close, alert that no car info
 * was found, show help, open vehicle editing with a VehicleSpec, show a message by resource ID,
 * switch the flash and stop barcode detection. It extends ToolbarNavigator, and its nested
 * DefaultImpls passes selectedMenuItem unchanged to ToolbarNavigator.DefaultImpls.
 */
public interface MyCarQrDetectLightNavigator extends ToolbarNavigator {

    void closePage();
    /**
     * Takes a Kotlin no-argument function type returning Unit, so a Kotlin lambda can be passed as
     * the positive action.
     */
    void showAlertNothingCarInfo(@NotNull Function0<Unit> positiveAction);
    void showHelp();
    void showVehicleEdit(@NotNull VehicleSpec vehicleSpec);
    void snack(int messageResId);
    void switchFlash(boolean isOn);
    void stopBarcodeDetect();

    /**
     * デフォルト実装
     */
    final class DefaultImpls {

        /**
         * メニュー項目/アイコンが選択された
         *
         * @param itemId 選択されたメニュー項目のID
         */
        public static void selectedMenuItem(
                @NotNull MyCarQrDetectLightNavigator $this,
                int itemId
        ) {
            // 親Navigatorに処理を通知
            ToolbarNavigator.DefaultImpls.selectedMenuItem($this, itemId);
        }
    }

}
