/*
 * Lists the actions the map menu screen requests from its host: opening setting, search, route,
 * member, area and vehicle screens, showing snackbars and dialogs, changing the screen orientation
 * and closing the page. Methods that take a Function0 or Function1 pass the caller's follow-up
 * step as a callback for the implementer to run.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu;

import com.sysazo.components.routesearch.route.RouteSpotInfo;
import com.sysazo.local.navitimedrive.data.category.CategoryTopType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.presentation.address.AddressRegisterType;
import com.sysazo.local.navitimedrive.presentation.category.CategorySearchParam;
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface MapMenuNavigator {

    void updateAppeal();

    void changeScreenOrientation(int requestedOrientation);

    /**
     * Receives the current setting, the list of choices and a callback that takes an Integer for
     * the chosen entry.
     */
    void showOrientationSettingDialog(int currentSetting, @NotNull List<Integer> settings, @NotNull Function1<? super Integer, Unit> onItemSelected);

    void showMapIconSetting();

    void showUserLocationSetting();

    void showVoiceControlSetting();

    void showMyFolder();

    void showFreeWordTop(boolean isShowKeyBoard);

    void showCategoryResult(@NotNull CategoryTopType type);

    void showCategoryTop(@NotNull CategorySearchParam param);

    void showRouteResult(@NotNull RouteSearchParam param);

    void showRouteSpotResult(@NotNull String spotId);

    void snack(int text);

    void showSnack(int text);

    /**
     * onSelect takes an Integer for the chosen entry of spotNameList, and onCancel is a separate
     * no-argument callback for the cancel path.
     */
    void showSelectViaDialog(@NotNull List<String> spotNameList, @NotNull Function1<? super Integer, Unit> onSelect, @NotNull Function0<Unit> onCancel);

    /**
     * Takes the spot, its position among the via spots and a no-argument onConfirm callback.
     */
    void selectSkipViaSpot(@NotNull RouteSpotInfo spotInfo, int viaSpotPosition, @NotNull Function0<Unit> onConfirm);

    void confirmRouteResearch(@NotNull Function0<Unit> onConfirm);

    void confirmRouteDelete(@NotNull Function0<Unit> onConfirm);

    void confirmSatelliteMap(@NotNull Function0<Unit> onConfirm);

    /**
     * Takes the register mode, an int place search type and the target address string.
     */
    void showAddressSearchTop(@NotNull AddressRegisterType mode, int placeSearchType, @NotNull String targetAddress);

    void showMemberPage(@NotNull MemberPageInductionType type);

    void showMyArea(@NotNull MyAreaType type);

    void showWholeRoute();

    void showGroupDriveDetail(@NotNull String groupId);

    void showEvvoTo();

    void showVehicleRegisterTop();

    void showVehicleRegisterInfo();

    void showShadeMap();

    void showRouteOpinion();

    void closePage();

}
