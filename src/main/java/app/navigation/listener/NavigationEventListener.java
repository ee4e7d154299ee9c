/*
 * Callback set for a navigation run. It covers the lifecycle (start, pause, resume, stop, finish,
 * arrival, cancellation), progress along the route, guide point, lane and link events, rerouting,
 * and weather notices. None of the methods has a default body, so implementers must provide every
 * one.
 */
package app.navigation.listener;

import app.routesearch.RouteSearchSession;

import com.sysazo.components.navi.navigation.GuideHolder;
import com.sysazo.components.routesearch.guidance.NTWeatherAlertInfo;
import com.sysazo.components.routesearch.guidance.NTWeatherForecastInfo;
import com.sysazo.components.routesearch.guidance.NTWeatherSuddenRainInfo;
import com.sysazo.components.routesearch.route.RerouteSummaryInfo;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.SectionRequest;

import location.provider.GuidancePointList;
import location.provider.NaviPosition;

import media.playback.AudioItem;

public interface NavigationEventListener {
    void onArrived();

    void onCancelled();

    /**
     * The remaining distance arrives together with the route search session it refers to.
     */
    void onDistanceChanged(RouteSearchSession session, int remainingDistance);

    void onFinished();

    void onGuidePointPassed(AudioItem audioItem);

    /**
     * Receives the same three arguments as the guidance view models' onGuidanceInfo and
     * updateGuidance methods.
     */
    void onGuidanceInfoUpdated(GuidancePointList guidanceInfo, NaviPosition position, GuideHolder.GuideStatus status);

    void onLaneChanged(AudioItem.DataSource dataSource);

    void onLinkChanged(AudioItem audioItem);

    void onLinkEntered(AudioItem audioItem);

    void onLinkLeft(AudioItem audioItem);

    void onNodePassed(RouteSearchSession session);

    void onOffRoute();

    void onPause();

    /**
     * Passes both the session before the reroute and the session after it.
     */
    void onRerouteStarted(RouteSearchSession beforeSession, RouteSearchSession afterSession);

    void onResume();

    void onRouteSearched(SectionRequest sectionRequest);

    void onRouteUpdated(RerouteSummaryInfo rerouteSummaryInfo);

    void onSectionEntered(NTRouteSection section);

    void onSectionLeft(NTRouteSection section);

    void onStart();

    void onStop();

    void onTargetChanged(RouteSearchSession session, int nextLinkDistance, boolean fromReroute);

    void onTimeUpdated();

    void onWeatherAlert(NTWeatherAlertInfo info);

    void onSuddenRain(NTWeatherSuddenRainInfo suddenRainInfo);

    void onWeatherForecast(NTWeatherForecastInfo weatherForecastInfo);
}
