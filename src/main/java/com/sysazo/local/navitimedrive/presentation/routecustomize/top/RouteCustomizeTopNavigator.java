/*
 * Lists the UI operations an implementer provides for the route customize top screen: leaving the
 * screen, starting navigation, opening other pages, showing dialogs, snackbars and messages, and
 * setting the map region. Dialog and snackbar callbacks are Kotlin function types, so Java
 * implementers receive Function1 or Function0 objects and call invoke on them, getting Unit back.
 */
package com.sysazo.local.navitimedrive.presentation.routecustomize.top;

import androidx.annotation.StringRes;

import com.sysazo.local.navitimedrive.data.my.MyRoute;
import com.sysazo.local.navitimedrive.data.opinion.RouteOpinionData;
import com.sysazo.local.navitimedrive.data.route.ChargeDetailData;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.RoadChargeInfo;

import app.map.region.MapRegion;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RouteCustomizeTopNavigator {

    void backPage();

    void startNavigation();

    void showMyRouteEdit(@NotNull MyRoute transformMyRoute);

    void showMemberPage(@Nullable MemberPageInductionType type);

    void showEtcDiscountFareList(@NotNull List<RoadChargeInfo> roadChargeInfoList);

    /**
     * The callback takes a Boolean; the wildcard also accepts callbacks declared on a supertype of
     * Boolean.
     */
    void showNavigationTermsDialog(@NotNull Function1<? super Boolean, Unit> function);

    void showUnavailableEtcAlertDialog(@NotNull List<ChargeDetailData> etcMultipleChargeInfo, @NotNull Function1<? super Boolean, Unit> function);

    void showSelectedEtcLaneOnlyIcDialog();

    void showSnackbar(@StringRes int stringRes);

    void showSnackString(@NotNull String string);

    void showRouteOpinion(@NotNull RouteOpinionData routeOpinionData);

    void setMapRegion(@NotNull MapRegion mapRegion);

    void showNotFoundMessage();

    void showErrorMessage(@StringRes int message);

    /**
     * Unlike the dialog callbacks, action takes no argument and is a Function0 returning Unit.
     */
    void showSnackWithEdit(@StringRes int text, @StringRes int actionText, @NotNull Function0<Unit> action);

}
