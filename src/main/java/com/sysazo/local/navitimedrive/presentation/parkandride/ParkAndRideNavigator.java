/*
 * Declares the operations a caller can ask of its host: showing dialogs, snackbars, web pages and
 * map changes, and moving between pages. Results come back through Kotlin function-type callbacks
 * rather than return values, since every method returns void except getUuid. It extends
 * BottomSheetNavigator, so an implementer must also supply that contract.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride;

import app.routesearch.RouteSearchSession;

import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem;
import com.sysazo.local.navitimedrive.data.opinion.RouteOpinionData;
import com.sysazo.local.navitimedrive.data.route.ChargeDetailData;
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem;
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetNavigator;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.data.OpeningHoursMessage;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.RoadChargeInfo;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.splitbill.RouteSplitBillData;

import app.map.region.MapRegion;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ParkAndRideNavigator extends BottomSheetNavigator {

    /**
     * Marked NotNull, so implementations must return a non-null string.
     */
    @NotNull
    String getUuid();
    void showWebViewDialog(@NotNull String url);
    void showFixedSizeWebViewDialog(@NotNull String url);
    void backPage();
    void backPageWithError();
    void onSelectSummaryList(int index);
    void showTrafficCongestion(@NotNull TrafficCongestionItem trafficCongestionItem);
    void showTrafficRegulation(@NotNull TrafficRegulationItem trafficRegulationItem);
    void debugToast(@NotNull String str);
    void scrollToRouteList(int index);
    void onRouteSelected(int index);
    void setMapRegion(@NotNull MapRegion mapRegion);
    void showSnack(int messageRes);
    void showSnackString(@NotNull String message);
    /**
     * onEdit is a no-argument Kotlin function, so a Java implementation of the lambda must return
     * Unit.INSTANCE.
     */
    void showSnackWithEdit(int messageRes, int buttonRes, @NotNull Function0<Unit> onEdit);
    /**
     * onResult receives a Boolean; the ? super Boolean bound also accepts a callback declared for
     * any supertype of Boolean.
     */
    void showUnavailableEtcAlertDialog(@NotNull List<ChargeDetailData> finalAllChargeDetailList, @NotNull Function1<? super Boolean, Unit> onResult);

    void showClosedRouteDialog(@NotNull Function0<Unit> onChange);
    void showParkingDialog(@NotNull Function1<? super Boolean, Unit> onResult);
    void showOpeningHoursAlertDialog(@NotNull OpeningHoursMessage openingHoursMessage, @NotNull Function0<Unit> onSelectRouteChange);

    void changeBottomSheetState(int state);
    void startNavigation(@NotNull RouteSearchSession session);
    void showEtcDiscountFareList(@NotNull List<RoadChargeInfo> list);
    void updateZoomControllerPosition();

    void openBrowser(@NotNull String str);

    void showLargeCarAttentionDialog(@NotNull Function1<? super Boolean, Unit> onDialogClosed);

    void showNavigationTermsDialog(@NotNull Function1<? super Boolean, Unit> onDialogClosed);
    void showMemberInductionDialog(@NotNull Function0<Unit> onDialogClosed, @NotNull Function0<Unit> onAgree);
    /**
     * Accepts null, unlike most parameters here, so implementations must handle a missing
     * induction type.
     */
    void showMemberPage(@Nullable MemberPageInductionType memberPageInductionType);

    void showRouteCompare();
    void showDefinedRegulation(@NotNull DefinedRegulationItem definedRegulationItem);
    void showLiveCameraDetailDialog(@NotNull String str);
    /**
     * Also accepts null for the opinion data.
     */
    void showRouteOpinion(@Nullable RouteOpinionData routeOpinionData);
    void showSplitBillDialog(@NotNull RouteSplitBillData routeSplitBillData);
    void showSelectParkingAroundGoal();
    void onRouteSearchFinished();
    /**
     * onSkipped receives an Integer, while onCancel takes no argument.
     */
    void showSelectSkipViaDialog(@NotNull List<String> destinationPoint, @NotNull Function1<? super Integer, Unit> onSkipped, @NotNull Function0<Unit> onCancel);
}
