/*
 * Abstract base for the guidance modes: each instance pairs its GuideMode with the shared
 * LibraContext and receives guidance, route and weather events through overridable handlers. Most
 * defaults take no action, so a mode reacts only to the events its subclass overrides. Handlers
 * that do act give a NotificationCallback to context.postCallback so the driver hears of the
 * change. Moving to another mode goes through changeState, which asks the context's state handler
 * instead of switching anything locally.
 */
package app.guidance.weather;

import com.sysazo.components.navi.navigation.GuideHolder;
import com.sysazo.components.routesearch.guidance.GuidanceItem;
import com.sysazo.components.routesearch.guidance.NTWeatherAlertInfo;
import com.sysazo.components.routesearch.guidance.NTWeatherForecastInfo;
import com.sysazo.components.routesearch.guidance.NTWeatherSuddenRainInfo;
import com.sysazo.components.routesearch.route.RerouteSummaryInfo;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.SectionRequest;
import com.sysazo.libra.core.LibraContext;
import com.sysazo.libra.exception.LibraServiceException;
import com.sysazo.libra.exception.LibraServiceInvalidException;

import java.util.List;
import java.util.Objects;

import location.provider.NaviPosition;
import logging.AppLog;
import app.positioning2.NotificationDriver;
import app.positioning2.RoadType;
import app.positioning2.RouteStatus;
import app.routesearch.RouteSearchSession;

public abstract class GuidanceState {

    public static final String TAG = AppLog.tagFor(GuidanceState.class);
    /**
     * Mode this instance stands for, fixed at construction and included in the changeState error
     * log.
     */
    public final GuideMode state;
    /**
     * Shared context holding the current route, flags, handlers and the callback poster used by
     * the acting handlers.
     */
    public final LibraContext context;

    public GuidanceState(GuideMode state, LibraContext context) {
        this.state = state;
        this.context = context;
    }

    /**
     * Asks the state handler for the new mode; a LibraServiceInvalidException or
     * LibraServiceException is logged with this state's mode and swallowed, so the caller carries
     * on as if the switch had been requested.
     */
    public final void changeState(final GuideMode requestedState) {
        try {
            context.getStateHandler().setState(requestedState);
        } catch (final LibraServiceInvalidException | LibraServiceException e) {
            AppLog.logError(TAG, state + ": changeState: ", e);
        }
    }

    /**
     * Default does nothing; NormalState overrides it to clear the current route.
     */
    public void onActivate() {

    }

    /**
     * Tells the driver the requested road through onProviderChanged, then clears the resources
     * flag; GuideRouteState's OFF_ROUTE handling only starts a reroute search while that flag is
     * false.
     */
    public void onRouteRequest(final RoadType requestedRoad) {
        Objects.toString(state);
        Objects.toString(requestedRoad);
        AppLog logger = AppLog.instance;
        context.postCallback(new LibraContext.NotificationCallback() {
            @Override
            public void onNotification(final NotificationDriver driver) {
                driver.onProviderChanged(requestedRoad);
            }
        });
        context.setResourcesFlag(false);
    }

    /**
     * Like onRouteRequest, but the driver gets onStatusChanged with both the road and the mode;
     * the resources flag is cleared here as well.
     */
    public void onRouteSwitch(final RoadType requestedRoad, final int mode) {
        Objects.toString(state);
        Objects.toString(requestedRoad);
        AppLog logger = AppLog.instance;
        context.postCallback(new LibraContext.NotificationCallback() {
            @Override
            public void onNotification(final NotificationDriver driver) {
                driver.onStatusChanged(requestedRoad, mode);
            }
        });

        context.setResourcesFlag(false);
    }

    /**
     * The default handlers from here on take no action; subclasses override the ones their mode
     * reacts to.
     */
    public void onStopRoute() {
        Objects.toString(state);
        AppLog logger = AppLog.instance;
    }

    public void onStartGuidance(final int direction) {
        Objects.toString(state);
        AppLog logger = AppLog.instance;
    }

    public void onRouteSearched(final RerouteSummaryInfo resultData) {
        Objects.toString(state);
        Objects.toString(resultData);
        AppLog logger = AppLog.instance;
    }

    public void onGuidanceError(final int informationType, final int errorCode) {
        Objects.toString(state);
        AppLog logger = AppLog.instance;
    }

    public void onGuidanceInfo(final List<GuidanceItem> result) {
        Objects.toString(state);
        AppLog logger = AppLog.instance;
    }

    public void onRouteSection(final NTRouteSection section) {
        Objects.toString(state);
        Objects.toString(section);
        AppLog logger = AppLog.instance;
    }

    public void onSearchResult(final SectionRequest request) {
        Objects.toString(state);
        Objects.toString(request);
        AppLog logger = AppLog.instance;
    }

    public void onGuideStart(final int startIndex) {
        Objects.toString(state);
        AppLog logger = AppLog.instance;
    }

    public void onRouteStatusChanged(final RouteStatus status) {
        Objects.toString(state);
        Objects.toString(status);
        AppLog logger = AppLog.instance;
    }

    public void onFollowRouteStart(final RouteSearchSession session) {
        Objects.toString(state);
        AppLog logger = AppLog.instance;
    }

    public void onGuideRouteStart(final RouteSearchSession session) {
        Objects.toString(state);
        AppLog logger = AppLog.instance;
    }

    public void onGpsStatusChanged(boolean isHeadingMove, boolean isOperationCompleted) {
        Objects.toString(state);
        AppLog logger = AppLog.instance;
    }

    public void onNotification(int count, final String queueID) {
        Objects.toString(state);
        AppLog logger = AppLog.instance;
    }

    /**
     * Default for modes that do not override it: the raw position goes to the driver through
     * onLocationChanged and the guide status is unused.
     */
    public void onRouteMatch(final NaviPosition position, GuideHolder.GuideStatus convertStatus) {
        context.postCallback(new LibraContext.NotificationCallback() {
            @Override
            public void onNotification(final NotificationDriver library) {
                library.onLocationChanged(position);
            }
        });
    }

    public void onWeatherForecast(NTWeatherForecastInfo info) {
        Objects.toString(state);
        AppLog logger = AppLog.instance;
    }

    public void onSuddenRain(NTWeatherSuddenRainInfo info) {
        Objects.toString(state);
        AppLog logger = AppLog.instance;
    }

    public void onWeatherAlert(NTWeatherAlertInfo info) {
        Objects.toString(state);
        AppLog logger = AppLog.instance;
    }

}
