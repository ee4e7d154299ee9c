package app.navigation.ui;

import android.graphics.PointF;

import androidx.databinding.ObservableBoolean;

import app.geo.LocationFix;

import app.map.types.TrackingMode;

import app.navigation.model.GuidanceMode;
import app.navigation.model.TimeDisplayMode;

import app.routesearch.RouteDiff;
import app.routesearch.RouteSearchSession;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.NTOnAccessRequestListener;
import com.sysazo.components.navi.navigation.GuideHolder;
import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.components.routesearch.route.RouteResultStore;
import com.sysazo.local.navitimedrive.data.Coord;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.detourroutead.DetourPoint;
import com.sysazo.local.navitimedrive.data.detourroutead.DetourRouteOriginalRouteSummary;
import com.sysazo.local.navitimedrive.data.setting.MapGarage;
import com.sysazo.local.navitimedrive.data.setting.MapMode;
import com.sysazo.soldavio.NaviMode;

import java.util.Date;
import java.util.List;
import java.util.Set;

import location.provider.GuidancePointList;
import location.provider.NaviPosition;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * マップを制御するインターフェース。
 */
public interface MapController {
    /**
     * Object parameters are not-null unless marked nullable individually, as on the few methods
     * below.
     */
    void setGuidanceMode(@NotNull GuidanceMode mode);

    void setRouteResult(@NotNull RouteResultStore result);

    /**
     * Both sessions and the diff are required; the destination is a route position, not a
     * coordinate.
     */
    void applyRouteDiff(@NotNull RouteSearchSession config, @NotNull RouteSearchSession conditions,
                          @NotNull RouteDiff diff, @NotNull NTRoutePosition destination);

    boolean isRouteSearching();

    void updateUi();

    void onWeatherHidden();

    void prepareNavigationParts();

    void hideMenu();

    void refreshTyphoonLayer();

    void setCurrentTimeVisible(boolean visible);

    void setCurrentSpeedVisible(boolean visible);

    void setCompassEnabled(boolean enabled);

    void onChangeTrackingMode(@NotNull TrackingMode trackingMode);

    void setZoomLevel(int zoom);

    void setCopyrights(@NotNull Set<String> copyrightSet);

    void changeMapMode(@NotNull MapMode mapMode);

    void refreshMap();

    void resumeNavigation();

    void setSpeedVisible(boolean visible);

    void setNightMode(boolean nightModeEnabled);

    void setDestination(@NotNull Coord destination);

    void setRouteSummary(@NotNull RouteResultStore summary);

    void setTollVisible(boolean visible);

    void setSelectedSpot(@NotNull Spot spot);

    void setSoundEnabled(boolean enabled);

    void setEvvoToActive(boolean active);

    void applyStatusBarColor(@NotNull NaviMode view);

    /**
     * The screen point is required, but the geographic location may be null.
     */
    void onPositionChanged(@NotNull PointF point, @Nullable NTGeoLocation location);

    void showLoadingIndicator();

    void stopGuidance();

    void setTrafficLevel(int level);

    void onLayerHidden();

    void clearRoute();

    void onChangeMapPosition(@NotNull LocationFix locationFix);

    void setSpeedLimitVisible(boolean visible);

    void setPathVisible(@NotNull NaviPosition naviPosition, boolean visible);

    /**
     * Null is an accepted argument here.
     */
    void setDepartureTime(@Nullable Date date);

    /**
     * Returns an observable flag so data bindings follow loading state changes.
     */
    @NotNull ObservableBoolean getLoadingState();

    @NotNull NaviMode getSoldaVioManager();

    /**
     * The spot list is required; the accompanying coordinate may be null.
     */
    void showSpotList(@NotNull List<Spot> spots, @Nullable Coord coord);

    void setTimeDisplayMode(@NotNull TimeDisplayMode mode);

    void setGarageInfo(@NotNull MapGarage garageInfo);

    /**
     * Of the detour inputs, only the destination may be null.
     */
    void showDetourRoute(@NotNull RouteSearchSession original, @NotNull RouteSearchSession result, @NotNull Coord currentLocation,
                           @NotNull DetourPoint currentDetour, @Nullable NTGeoLocation destination, @NotNull DetourRouteOriginalRouteSummary summary);

    void showRainfallMap();

    void setAudioEnabled(boolean soundStatus);

    void setPartsListener(@NotNull NaviMode navigation);

    void refreshSnowDepth();

    void requestGasPriceMapRestore();

    void resetGasStandList();

    /**
     * All three navigation inputs are required non-null.
     */
    void startNavigation(@NotNull GuidancePointList guidancePointList, @NotNull NaviPosition position, @NotNull GuideHolder.GuideStatus status);

    void onRoutesCleared();

    void pauseNavigation();

    void showGoalViaListDialog();

    int getHeaderHeight();

    /**
     * May return null, so callers must check before use.
     */
    @Nullable GuidanceMode getGuidanceMode();

    void onBackPressed();

    int getSideMenuWidth();

    int getFooterHeight();

    void reloadGasPriceMap();

    /** The end of a line drawn on the map in the gas price map's trace mode. */
    void onTraceEnd();

    void resetParts();

    void onMapRestored();

    /**
     * Takes the same request type as onAccessFailure.
     */
    void onAccessSuccess(@NotNull NTOnAccessRequestListener.NTMapRequestType requestType);

    void onAccessFailure(@NotNull NTOnAccessRequestListener.NTMapRequestType requestType);

    void cancelDetourRoute();

    void showGasPriceParts(boolean enabled);

    /**
     * Removes the parts that were shown for the given mode (the map state that is left calls it
     * with its own mode).
     */
    void removeParts(@NotNull NaviMode mode);

    /**
     * Sets the traffic button to the traffic visibility saved before the map was overridden.
     */
    void updateTrafficButton(boolean trafficVisible);

    void setPartsVisible(boolean visible);

    /**
     * Whether the side sub menu is shown; the map's landscape offset then leaves room of
     * {@link #getSideMenuWidth()}.
     */
    boolean isSubMenuVisible();

    /** Shows or hides the traffic information parts (they follow the member status). */
    void setTrafficInfoVisible(boolean visible);

    /** Shows or hides the mark that a traffic road type filter is set. */
    void setTrafficFilterVisible(boolean visible);

    /** Lets the simulated guidance offer the member induction (its premium banner) or not. */
    void setMemberInductionEnabled(boolean enabled);

    /** Shows the label that marks the guidance as a demo (simulation). */
    void showDemoLabel();
}
