/*
 * Declares the navigation requests a phone-number result screen can make on top of the inherited
 * toolbar actions. These cover showing spot details, tenant lists, route search and results,
 * group-drive editing, a browser page, dialogs and snackbars. Callers supply spots, identifiers,
 * URLs, route parameters and callbacks, and the implementer decides how each is presented.
 */
package com.sysazo.local.navitimedrive.presentation.phonenumbersearch.result;

import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface PhoneNumberResultNavigator extends ToolbarNavigator {

    void showSpotDetail(@NotNull Spot spot);

    /**
     * Takes two no-argument callbacks, so the caller rather than the implementer decides what each
     * of the two choices does.
     */
    void showSelectSpotType(@NotNull Spot spot, @NotNull Function0<Unit> toFrom, @NotNull Function0<Unit> toTo);

    void showTenantList(@NotNull String tenantId);

    void backToFirst();

    void showRouteSearchTop();

    void showGroupDriveEdit();

    void openBrowser(@NotNull String url);

    void showSelectSkipViaDialog(@NotNull List<String> skipTypeList, @NotNull Function1<? super Integer, Unit> onItemClick);

    void showRouteResult(@NotNull RouteSearchParam param);

    void snack(int message);

    // Default method bodies for Kotlin implementers
    final class DefaultImpls {
        /**
         * Java-side bridge that forwards to ToolbarNavigator.DefaultImpls with the same navigator
         * and argument, reusing the shared toolbar menu handling.
         */
        public static void selectedMenuItem(@NotNull PhoneNumberResultNavigator navigator, int i) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, i);
        }
    }
}
