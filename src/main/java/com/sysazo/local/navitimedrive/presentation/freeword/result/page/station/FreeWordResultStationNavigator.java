/*
 * Declares the outward callbacks of a station search result page: the page reports a chosen
 * station along with the shown list, the keyword and an optional coordinate, passes its hit count
 * up, and hands a Spot on for routing, group drive editing or tap handling.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.result.page.station;

import com.sysazo.local.navitimedrive.data.Coord;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.freeword.Station;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FreeWordResultStationNavigator {

    void sendAnalytics(@NotNull Station selectedItem,
                       @NotNull List<Station> currentList,
                       @NotNull String keyword,
                       @Nullable Coord coord);

    void showRouteSearchTop(@NotNull Spot spot);

    void showGroupDriveEdit(@NotNull Spot spot);

    void setSearchResultCount(int searchResultCount);

    void onClickList(@NotNull Spot spot);

    void onClickQuickGo(@NotNull Spot spot);
}
