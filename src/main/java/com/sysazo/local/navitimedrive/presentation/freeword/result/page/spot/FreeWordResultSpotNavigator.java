/*
 * Actions the spot page of the free word result asks of its host: reporting the result count,
 * reacting to taps on a spot and its quick go, tenant and route buttons, opening filter and sort
 * lists, opening a browser URL, and sending analytics.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.result.page.spot;

import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.freeword.FreeWordSortType;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FreeWordResultSpotNavigator {

    void setSearchResultCount(int count);

    void onClickList(@NotNull Spot spot);

    void onClickQuickGo(@NotNull Spot spot);

    void onClickShowTenant(@NotNull Spot spot);

    void showGroupDriveEdit(@NotNull Spot spot);

    void showRouteSearchTop(@NotNull Spot spot);

    void showSpotOpinion();

    void showCategoryFilterList();

    void showAreaFilterList();

    void showSortList(@NotNull FreeWordSortType sortType);

    void openBrowser(@NotNull String url);

    void sendAnalytics(@NotNull Spot spot, @NotNull List<Spot> spotList);
}
