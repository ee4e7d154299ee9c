/*
 * Declares what the route-customize result screen asks of its host, on top of what it inherits
 * from ToolbarNavigator: showing a map region, starting navigation, opening the member page or
 * route editing, and showing dialogs and snackbars.
 */
package com.sysazo.local.navitimedrive.presentation.routecustomize.result;

import androidx.annotation.StringRes;

import com.sysazo.local.navitimedrive.data.my.MyRoute;
import com.sysazo.local.navitimedrive.data.route.ChargeDetailData;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import app.map.region.MapRegion;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RouteCustomizeResultNavigator extends ToolbarNavigator {

    void setMapRegion(@NotNull MapRegion mapRegion);

    void startNavigation();

    void showMemberPage(@Nullable MemberPageInductionType type);

    void showMyRouteEdit(@NotNull MyRoute myRoute);

    /**
     * The callback is a Kotlin function type that receives a Boolean; a Java implementation or
     * caller must return Unit.INSTANCE from it.
     */
    void showNavigationTermsDialog(@NotNull Function1<? super Boolean, Unit> callback);

    void showUnavailableEtcAlertDialog(@NotNull List<ChargeDetailData> details, @NotNull Function1<? super Boolean, Unit> callback);

    void showSnack(@StringRes int resId);

    void showSnackWithEdit(@StringRes int resId, @StringRes int editTextRes, @NotNull Function0<Unit> editAction);

    void showSnackString(@NotNull String message);
}
