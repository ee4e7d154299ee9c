/*
 * Declares the operations the free word search top screen delegates outward: opening other search
 * screens, spot details, route results and member pages; showing snackbars and dialogs; syncing
 * saved data; and returning to the first screen. Dialog methods receive Kotlin function objects
 * that carry the caller's follow-up actions.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.top;

import com.sysazo.local.navitimedrive.data.Coord;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FreeWordTopNavigator {

    void showCategorySearchTop(@NotNull Coord coord, boolean isOpendFromMap);

    void showTelSearchTop();

    void showAddressSearchTop();

    void syncMyData();

    void showMyArea(@NotNull MyAreaType type);

    /**
     * onSelected is a Function1 taking a boxed Integer and returning Unit, the shape Kotlin
     * lambdas take when seen from Java. The list holds the strings offered for selection.
     */
    void showSelectSkipViaDialog(@NotNull List<String> list,
                                 @NotNull Function1<? super Integer, Unit> onSelected);

    void snackNoCurrentLocation();

    void showDeleteHistoryConfirmDialog(@NotNull Function0<Unit> onConfirm);

    void showGroupDriveEdit();

    void showSearchFromMap();

    void showMyFolder();

    void showRouteSearchTop();

    void showSpotDetail(@NotNull Spot spot);

    /**
     * Both actions are Function0 values returning Unit, so Java callers must return Unit.INSTANCE
     * from them.
     */
    void showSelectSpotType(@NotNull Spot spot,
                            @NotNull Function0<Unit> firstAction,
                            @NotNull Function0<Unit> secondAction);

    void snack(int messageId);

    void showRouteResult(@NotNull RouteSearchParam routeSearchParam);

    void showFreeWordSearchResult(@NotNull String keyword, @Nullable Coord coord);

    void showMemberPage(@NotNull MemberPageInductionType memberPageInductionType);

    void backToFirst();
}
