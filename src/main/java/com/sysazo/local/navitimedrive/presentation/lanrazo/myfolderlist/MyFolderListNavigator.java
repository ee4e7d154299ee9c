/*
 * Declares the actions a folder list screen can ask its host for, on top of the toolbar and bottom
 * sheet contracts. These include showing spot, route and dialog screens, moving the map region,
 * switching pages and showing snack messages. Several methods take callbacks that receive the
 * user's choice back, such as a chosen sort type or an integer picked from a list of strings, or a
 * no-argument callback run from a delete confirmation.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.myfolderlist;

import com.sysazo.local.navitimedrive.data.Coord;
import com.sysazo.local.navitimedrive.data.LanraZoSortType;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetNavigator;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MyFolderListNavigator extends ToolbarNavigator, BottomSheetNavigator {
    void backToFirst();

    void setCurrentItem(int i);

    void setRegion(@NotNull List<Coord> list, @Nullable Coord coord);

    void showDeleteRouteConfirmDialog(@NotNull Function0<Unit> function0);

    void showGroupDriveEdit();

    void showLanraZoSortTypeDialog(@NotNull List<? extends LanraZoSortType> list, @NotNull LanraZoSortType lanraZoSortType, @NotNull Function1<? super LanraZoSortType, Unit> function1);

    void showRouteResult(@NotNull RouteSearchParam routeSearchParam);

    void showRouteSearchTop();

    void showSelectSkipViaDialog(@NotNull List<String> list, @NotNull Function1<? super Integer, Unit> function1);

    void showSelectSpotType(@NotNull Spot spot);

    void showSpotDetail(@NotNull Spot spot);

    void snack(int i);

    /**
     * selectedMenuItem here only delegates to ToolbarNavigator's DefaultImpls with the same
     * navigator and integer.
     */
    final class DefaultImpls {
        public static void selectedMenuItem(@NotNull MyFolderListNavigator navigator, int i) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, i);
        }
    }
}
