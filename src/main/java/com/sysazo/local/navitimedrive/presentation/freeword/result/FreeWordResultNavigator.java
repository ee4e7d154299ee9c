/*
 * Navigation actions the free word search result screen asks of its host: snack messages, page
 * switching, filter and sort lists, spot detail and related screens, and route screens.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.result;

import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.freeword.FreeWordSortType;
import com.sysazo.local.navitimedrive.presentation.address.lower.AddressLowerParam;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface FreeWordResultNavigator {
    void snack(int message);

    void backToFirst();

    void setPageIndex(int index);

    void showGroupDriveEdit();

    void showRouteResult(@NotNull RouteSearchParam param);

    void showAreaFilterList();

    void showCategoryFilterList();

    /**
     * current is the sort type passed as the present choice, and sortTypes is the list of choices
     * offered.
     */
    void showSortList(@NotNull FreeWordSortType current, @NotNull List<? extends FreeWordSortType> sortTypes);

    /**
     * onSelected takes one Integer argument and returns Unit; titleList supplies the entries
     * shown.
     */
    void showSelectSkipViaDialog(@NotNull List<String> titleList, @NotNull Function1<? super Integer, Unit> onSelected);

    void showSpotDetail(@NotNull Spot spot);

    void showTenantList(@NotNull String spotId);

    void showAddressLower(@NotNull AddressLowerParam param);

    /**
     * Two no-argument callbacks are passed, one for the real-time choice and one for the point
     * choice.
     */
    void showSelectSpotType(@NotNull Spot spot, @NotNull Function0<Unit> onSelectRealTime, @NotNull Function0<Unit> onSelectPoint);

    void showSpotOpinion();

    void showRouteSearchTop();
}
