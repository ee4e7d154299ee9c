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
    void setOverlayMode(@NotNull GuidanceMode mode);

    void setRouteResult(@NotNull RouteResultStore result);

    /**
     * Both sessions and the diff are required; the destination is a route position, not a
     * coordinate.
     */
    void startRouteSearch(@NotNull RouteSearchSession config, @NotNull RouteSearchSession conditions,
                          @NotNull RouteDiff diff, @NotNull NTRoutePosition destination);

    boolean isRouteSearching();

    void stopRouteSearch();

    void updateOverlays();

    void resumeGuidance();

    void hideMenu();

    void resetView();

    void setTrafficVisible(boolean visible);

    void setGuidanceVisible(boolean visible);

    void setCompassEnabled(boolean enabled);

    void setPoiInfo(@NotNull TrackingMode trackingMode);

    void setZoomLevel(int zoom);

    void setHighlightedIds(@NotNull Set<String> routeIds);

    void changeMapMode(@NotNull MapMode mapMode);

    void refreshMap();

    void dismissDialog();

    void setSpeedVisible(boolean visible);

    void setNightMode(boolean nightModeEnabled);

    void setDestination(@NotNull Coord destination);

    void setRouteSummary(@NotNull RouteResultStore summary);

    void setTollVisible(boolean visible);

    void setSelectedSpot(@NotNull Spot spot);

    void setSoundEnabled(boolean enabled);

    void setMuted(boolean muteEnabled);

    void setPartsView(@NotNull NaviMode view);

    /**
     * The screen point is required, but the geographic location may be null.
     */
    void showTapLocation(@NotNull PointF point, @Nullable NTGeoLocation location);

    void showLoadingIndicator();

    void stopGuidance();

    void setTrafficLevel(int level);

    void resetRoute();

    void clearRoute();

    void setDisplayTarget(@NotNull LocationFix locationFix);

    void setTiltEnabled(boolean tiltMode);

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
    void startDetourSearch(@NotNull RouteSearchSession original, @NotNull RouteSearchSession result, @NotNull Coord currentLocation,
                           @NotNull DetourPoint currentDetour, @Nullable NTGeoLocation destination, @NotNull DetourRouteOriginalRouteSummary summary);

    void resetDetour();

    void setAudioEnabled(boolean soundStatus);

    void setPartsListener(@NotNull NaviMode navigation);

    void showNextGuide();

    void showCongestion();

    void hideParkingInfo();

    /**
     * All three navigation inputs are required non-null.
     */
    void startNavigation(@NotNull GuidancePointList guidancePointList, @NotNull NaviPosition position, @NotNull GuideHolder.GuideStatus status);

    void finishNavigation();

    void pauseNavigation();

    void showDetour();

    int getZoomLevel();

    /**
     * May return null, so callers must check before use.
     */
    @Nullable GuidanceMode getCurrentGuide();

    void onBackPressed();

    int getMapWidth();

    int getMapHeight();

    void hideDetour();

    void hideLoadingIndicator();

    void closeMap();

    /**
     * Takes the same request type as handleAccessRequest.
     */
    void onMapRequest(@NotNull NTOnAccessRequestListener.NTMapRequestType requestType);

    void handleAccessRequest(@NotNull NTOnAccessRequestListener.NTMapRequestType requestType);

    void clearSearch();

    void setDetourRouteEnabled(boolean enabled);
}
