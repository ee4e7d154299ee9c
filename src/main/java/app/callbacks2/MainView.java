/*
 * Declares the screen operations a caller drives on the main map view: progress and loading state,
 * map display modes, dialogs and messages, moves to other screens, permission checks and route
 * search. It holds no state of its own. Answers such as permission results, map readiness and
 * dialog choices come back through Kotlin function callbacks, since every method but isMapReady
 * returns void.
 */
package app.callbacks2;

import app.billing.BillingErrorDialogData;

import com.sysazo.local.navitimedrive.data.account.MemberInformation;
import com.sysazo.local.navitimedrive.data.account.OpeningPanel;
import com.sysazo.local.navitimedrive.data.experimental.GeofenceResponse;
import com.sysazo.local.navitimedrive.data.localpush.FirstBootUserLocalPushData;
import com.sysazo.local.navitimedrive.data.setting.ScreenOrientation;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MainView {

    public void closeScreen();

    /**
     * Polled check, whereas observeMapReady takes a callback that receives a Boolean.
     */
    public boolean isMapReady();

    public void showProgress();

    public void hideProgress();

    public void setLoading(final boolean z);

    public void setSelectedDate(@NotNull final Date date);

    public void setScreenOrientation(@NotNull final ScreenOrientation screenOrientation);

    public void setTabPosition(final int n);

    public void setZoom(final float n);


    /**
     * The outcome reaches function1 as PermissionResult ACCEPTED or DENIED.
     */
    public void checkLocationPermission(@NotNull final Function1<? super PermissionResult, Unit> function1);

    /**
     * Registers a listener for PermissionDecision values and takes nothing besides it.
     */
    public void observePermissionDecision(@NotNull final Function1<? super PermissionDecision, Unit> function1);

    /**
     * Same callback shape as checkLocationPermission, answering with a PermissionResult.
     */
    public void checkNotificationPermission(@NotNull final Function1<? super PermissionResult, Unit> function1);

    /**
     * Needs both the payload and a Calendar, and neither may be null.
     */
    public void scheduleLocalPush(@NotNull final FirstBootUserLocalPushData firstBootUserLocalPushData, @NotNull final Calendar calendar);

    public void startLocationUpdates();

    public void stopLocationUpdates();

    public void showPopup();

    public void dismissDialog();


    /**
     * yesAction and noAction are separate Function0 values, and which one runs is up to the
     * implementation.
     */
    public void showConfirmDialog(@NotNull Function0<Unit> yesAction, @NotNull Function0<Unit> noAction);

    public void showPermissionDialog(@NotNull Function0<Unit> yesAction, @NotNull Function0<Unit> noAction);

    public void popBackStackToFirst();


    public void hideMap();

    public void refreshMap();

    public void updateMapIcons();

    public void showMainMap();

    public void showWholeRouteMap();

    public void observeMapReady(@NotNull Function1<? super Boolean, Unit> function1);

    public void showTrafficMap();


    public void showTitle(@NotNull String text);

    public void showDestinationName(@NotNull String text);

    /**
     * Unlike the other show methods, text here is an int, passed with an int type and a Function0.
     */
    public void showListDialog(int text, int type, @NotNull final Function0<Unit> function0);

    public void showToast(@NotNull String text);

    public void showSnack(int res);

    public void showMessageDialog(@NotNull String text);

    public void showErrorMessage(@NotNull String text);

    public void showNoticeMessage(@Nullable String text);

    public void showOpeningPanel(@NotNull OpeningPanel openingPanel, @NotNull final Function0<Unit> function0);

    public void showMemberPage(@NotNull MemberPageInductionType memberPageInductionType);

    public void showSettings();

    public void showRouteList();

    public void showWebView(@NotNull String text);

    public void showMyArea(@NotNull MyAreaType myAreaType);

    public void showRouteStartDialog(@NotNull BillingErrorDialogData billingErrorDialogData);

    /**
     * Answers with one of three LocationPermissionLevel values, finer than the ACCEPTED or DENIED
     * of checkLocationPermission.
     */
    public void confirmLocationPermission(@NotNull final Function1<? super LocationPermissionLevel, Unit> function1);


    public void showGeofence(@Nullable GeofenceResponse geofenceResponse);

    public void updateMemberInfo(@NotNull MemberInformation memberInformation);

    public void startNavigation();


    /**
     * Takes the same RouteSearchParam type as showRouteSearchResult.
     */
    public void startRouteSearch(@NotNull RouteSearchParam routeSearchParam);

    public void showRouteSearchResult(@NotNull RouteSearchParam routeSearchParam);

    public void clearSearch();

    public void clearRoute();

    public void resetMapState();

    public void saveSearchKeyword(@NotNull String searchKeyword);
}
