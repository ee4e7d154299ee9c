/*
 * Declares the callbacks through which route and guidance events reach a listener: goal and reset,
 * route search results, position and guidance updates, weather notices, reroute and section
 * changes, and pause, finish and sound events. The interface holds no state, and each implementer
 * decides what each event does.
 */
package app.navigation.listener;

import com.sysazo.components.navi.navigation.GuideHolder;
import com.sysazo.components.routesearch.guidance.NTWeatherAlertInfo;
import com.sysazo.components.routesearch.guidance.NTWeatherForecastInfo;
import com.sysazo.components.routesearch.guidance.NTWeatherSuddenRainInfo;
import com.sysazo.components.routesearch.route.RerouteSummaryInfo;
import com.sysazo.components.routesearch.guidance.GuidanceItem;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.SectionRequest;

import java.util.List;

import app.routesearch.RouteSearchSession;
import location.provider.GuidancePointList;
import location.provider.NaviPosition;

/**
 * Route and guidance events of the navigation controller, passed on by RouteEventForwarder.
 */
public interface RouteListener {
    void onGoalReached();

    void onReset();

    /**
     * status is a raw int, not a RouteSearchStatus value, so implementers compare codes
     * themselves.
     */
    void onRouteSearchFinished(RouteSearchSession result, int status);

    void onProgressUpdate();

    /**
     * The guide points, position and guide status arrive together in one call, so an implementer
     * sees them as one update.
     */
    void onNavigationUpdate(GuidancePointList guidePoints, NaviPosition position, GuideHolder.GuideStatus status);

    void onCountChanged(int count);

    void onGuidanceUpdated(List<GuidanceItem> guidance);

    /**
     * type is a raw int passed alongside the message text, and the interface puts no limit on its
     * values.
     */
    void onMessage(int type, String message);

    void onWeatherForecast(NTWeatherForecastInfo weather);

    void onSuddenRain(NTWeatherSuddenRainInfo rain);

    void onWeatherAlert(NTWeatherAlertInfo alert);

    /** A new route search is needed for section. */
    void requestRouteSearch(NTRouteSection section);

    /**
     * Like onRouteSearchFinished, this passes a session with a raw int status.
     */
    void onRouteReady(RouteSearchSession selected, int status);

    /**
     * Passes both sessions, so an implementer can compare the selected one with the one that was
     * switched to.
     */
    void onRouteSwitched(RouteSearchSession selected, RouteSearchSession route);

    void onRouteChanged(SectionRequest switchedRequest);

    void onRouteSectionChanged(RouteSearchSession source, int result);

    void onRouteInfo(RerouteSummaryInfo summary);

    void onIndexChanged(int index);

    void onIndexSelected();

    void onPause();

    void onFinished();

    void onSoundStart();

    void onDistanceChanged();
}
