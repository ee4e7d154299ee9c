/*
 * Declares the navigation requests a category result screen can make, on top of the toolbar and
 * bottom sheet navigation it inherits. The requests cover browser and member pages, route search
 * and results, spot detail, filters and sort lists, map region and card position, dialogs and
 * snackbars. Implementations carry out each request, and callers only pass data and callbacks.
 */
package com.sysazo.local.navitimedrive.presentation.category.result;

import com.sysazo.local.navitimedrive.data.Coord;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.category.CategoryTopType;
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchPriceType;
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchSortType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetNavigator;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface CategoryResultNavigator extends ToolbarNavigator, BottomSheetNavigator {
    void backToFirst();

    void openBrowser(@NotNull String url);

    void setCardPosition(int position);

    void setRegion(@NotNull List<Coord> coords);

    void showAreaFilterList();

    void showCategoryResultFilter();

    void showGasPriceTypeSortList(@NotNull GasStationSearchPriceType gasStationSearchPriceType);

    void showGasSortList(@NotNull GasStationSearchSortType gasStationSearchSortType);

    void showGroupDriveEdit();

    void showMemberPage(@NotNull MemberPageInductionType memberPageInductionType);

    void showRouteResult(@NotNull RouteSearchParam routeSearchParam, boolean flag);

    void showRouteSearchTop();

    void showSelectCategory(@NotNull CategoryTopType categoryTopType);

    /**
     * Items are the labels to show. onSelected is a callback that receives an Integer from the
     * implementation.
     */
    void showSelectSkipViaDialog(@NotNull List<String> items, @NotNull Function1<? super Integer, Unit> onSelected);

    /**
     * Takes two no-argument callbacks, firstAction and secondAction, which the implementation may
     * invoke for the given spot.
     */
    void showSelectSpotType(@NotNull Spot spot, @NotNull Function0<Unit> firstAction, @NotNull Function0<Unit> secondAction);

    void showSnackbar(int messageId);

    void showSpotDetail(@NotNull Spot spot, boolean primaryFlag, boolean secondaryFlag);

    void showTenantList(@NotNull String str);

    void snack(int messageId);

    /**
     * Lets Java implementers reuse ToolbarNavigator's shared selectedMenuItem handling by
     * forwarding the navigator and menu item id to it.
     */
    final class DefaultImpls {
        public static void selectedMenuItem(@NotNull CategoryResultNavigator navigator, int itemId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, itemId);
        }
    }
}
