/*
 * Callbacks the traffic map screen's logic uses to ask its host for UI work: permission checks and
 * dialogs, snackbars by message id, area and base-date selection, live camera and service-area
 * display, and fetching traffic text for a list of strings. It extends ToolbarNavigator, so back
 * navigation is required and menu selection keeps that interface's no-op default.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap;

import com.sysazo.local.navitimedrive.data.trafficmap.TrafficMapSelectedInfoType;
import com.sysazo.local.navitimedrive.data.trafficmap.icsapa.TrafficMapIcSapa;
import com.sysazo.local.navitimedrive.data.trafficmap.info.TrafficMapDateType;
import com.sysazo.local.navitimedrive.data.trafficmap.livecamera.TrafficMapLiveCamera;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import app.callbacks2.LocationPermissionLevel;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface TrafficMapNavigator extends ToolbarNavigator {

    /**
     * Takes a Kotlin function that receives a LocationPermissionLevel and returns Unit, so the
     * outcome comes back through the callback rather than a return value.
     */
    void confirmLocationPermission(@NotNull Function1<? super LocationPermissionLevel, Unit> callback);

    void fetchTrafficTextInfo(@NotNull List<String> list);

    void onChangeTrafficMapDateType(@NotNull TrafficMapDateType trafficMapDateType);

    void onClickCurrentButton();

    void onClickSapaIcon(@NotNull TrafficMapIcSapa trafficMapIcSapa);

    void onSetAreaCode(boolean isSet);

    void showApproximateLocationPermissionDialog();

    void showChangeBaseDateDialog(@NotNull Date date);

    void showLegendDialog(@NotNull TrafficMapDateType trafficMapDateType);

    void showLiveCamera(@NotNull TrafficMapLiveCamera trafficMapLiveCamera);

    void showLocationPermissionAllDeniedDialog();

    void showMapInfoSelectionDialog(@NotNull List<? extends TrafficMapSelectedInfoType> list);

    void showSelectAreaDialog();

    void showSnackbar(int messageId);

    /**
     * Static helper mirroring the parent's; it forwards the menu id to ToolbarNavigator's helper,
     * which does nothing.
     */
    public static final class DefaultImpls {
        public static void selectedMenuItem(@NotNull TrafficMapNavigator navigator, int menuId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, menuId);
        }
    }
}
