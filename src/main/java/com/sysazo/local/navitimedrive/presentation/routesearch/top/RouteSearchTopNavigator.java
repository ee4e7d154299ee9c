/*
 * Declares the screen actions that the route search top logic can request: showing route results,
 * the member page, the search time and condition dialogs, the saved route list or a failure
 * message. Toolbar actions come from ToolbarNavigator.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.top;

import com.sysazo.local.navitimedrive.data.route.RouteTimeBasis;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface RouteSearchTopNavigator extends ToolbarNavigator {
    void updateAppeal();

    void showFailedRouteSearchMessage(int message);

    void showRouteSearchResult(@NotNull RouteSearchParam param);

    /**
     * The implementation receives onDeleted and decides when to run it.
     */
    void showDeleteRouteConfirmDialog(@NotNull Function0<Unit> onDeleted);

    void showMemberPage(@NotNull MemberPageInductionType memberPageInductionType);

    void showSearchTimeDialog(@NotNull RouteTimeBasis type, @NotNull Date date);

    void showSearchConditionDialog();

    void showMyRouteList();
}
