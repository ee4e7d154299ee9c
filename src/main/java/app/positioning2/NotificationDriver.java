package app.positioning2;

import app.routesearch.RouteSearchSession;
import app.routesearch.SectionRouteSearchRequest;
import com.sysazo.components.routesearch.guidance.NTWeatherAlertInfo;
import com.sysazo.components.routesearch.guidance.NTWeatherForecastInfo;
import com.sysazo.components.routesearch.guidance.NTWeatherSuddenRainInfo;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.libra.exception.LibraServiceInvalidException;
import location.provider.GuidancePointList;
import location.provider.NaviPosition;
import media.playback.AudioItem;
import logging.AppLog;

import java.util.List;

/**
 * Base listener for navigation, route search, voice playback and weather events. Most callbacks
 * are empty defaults. Subclasses must implement location and navigation updates, route readiness,
 * change, switch and search completion, status changes and stop. requestRouteSearch queues a
 * section search whose completed session goes to reroute2, which hands it to the
 * NavigationController or destroys it when the service is invalid.
 */
public abstract class NotificationDriver {
    public abstract void onLocationChanged(NaviPosition arg1);

    public abstract void onNavigationUpdate(GuidancePointList arg1, NaviPosition arg2, com.sysazo.components.navi.navigation.GuideHolder.GuideStatus arg3);

    public void onMessage(int type, String text) {
    }

    public void onVoiceItemStarted(AudioItem item) {
    }

    public void onVoiceItemDone(AudioItem.DataSource item) {
    }

    public void onPause() {
    }

    public void onReset() {
    }

    public void onArrived() {
    }

    public void onVoiceItemQueued(AudioItem text) {
    }

    public void onTextNotified(String text) {
    }

    public abstract void onRouteReady(RouteSearchSession session, int count);

    public abstract void onRouteChanged(com.sysazo.components.routesearch.search.SectionRequest arg1);

    public void onRouteSectionChanged(RouteSearchSession req, int idx) {
    }

    public void onRouteDeviated() {
    }

    public abstract void onRouteSearchFinished(RouteSearchSession req, int mode);

    public void onCountChanged(int count) {
    }

    public void onIndexChanged(int index) {
    }

    public void onStarted() {
    }

    public void onFinished() {
    }

    public void onDistanceChanged(int distance) {
    }

    public void onGuidanceInfo(List<com.sysazo.components.routesearch.guidance.GuidanceItem> info) {
    }

    public void onRefresh() {
    }

    public void onGoalReached() {
    }

    public void onSync() {
    }

    public abstract void onStop();

    public void onShutdown() {
    }

    public void onVoiceItemCancelled(AudioItem item) {
    }

    public void onIndexSelected(int index) {
    }

    public void onTimeout(int resultCode) {
    }

    public void onCleared() {
    }

    public void onRerouteRequested() {
    }

    public void onSoundStart() {
    }

    public abstract void onRouteSwitched(RouteSearchSession oldReq, RouteSearchSession newReq);

    public void onLevelChanged(int level) {
    }

    public void onProviderChanged(RoadType provider) {
    }

    public void onProgressUpdate(int current, int total) {
    }

    public void onSessionEnd() {
    }

    public void onTick() {
    }

    public void onResumed() {
    }

    public void onVoiceItemFinished(AudioItem item) {
    }

    public void onNetworkChanged() {
    }

    public void onRouteInfo(com.sysazo.components.routesearch.route.RerouteSummaryInfo o) {
    }

    public void onWeatherForecast(NTWeatherForecastInfo o) {
    }

    public void onSuddenRain(NTWeatherSuddenRainInfo o) {
    }

    public void onWeatherAlert(NTWeatherAlertInfo o) {
    }

    public abstract void onStatusChanged(RoadType arg1, int arg2);

    /**
     * Builds a section search request and adds it to the controller's route search queue. The
     * request ignores start and failure, so only a completed search has any effect.
     */
    public void requestRouteSearch(NTRouteSection sec) {
        // Anonymous subclass that captures this driver through NotificationDriver.this. It handles
        // completion the same way as RouteSearchCallback, but it extends SectionRouteSearchRequest
        // rather than RouteSectionSearch.
        SectionRouteSearchRequest req = new SectionRouteSearchRequest(sec) {
            @Override
            public void onStartedRouteSearch(NTRouteSection section) {
            }

            @Override
            public void onFailedRouteSearch(NTRouteSection section, int code) {
            }

            @Override
            public void onCompletedRouteSearch(RouteSearchSession session) {
                reroute2(NotificationDriver.this, session);
            }
        };
        try {
            // If the service is invalid the request is never queued and only a stack trace is
            // printed, so no completion will follow.
            NavigationController.getInstance().getRouteSearchRequestQueue().add(req);
        } catch (LibraServiceInvalidException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by the request above and by RouteSearchCallback. The driver argument is not read;
     * only the session is handed to NavigationController.reroute.
     */
    public static void reroute2(NotificationDriver driver, RouteSearchSession sess) {
        try {
            NavigationController.getInstance().reroute(sess);
        } catch (LibraServiceInvalidException e) {
            AppLog.logError("AbsLibraNotificationDriver", "reroute: ", e);
            // On an invalid service the error is logged under the AbsLibraNotificationDriver tag
            // and the session is destroyed here.
            sess.destroy();
        }
    }
}
