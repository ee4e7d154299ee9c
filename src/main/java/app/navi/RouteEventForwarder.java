/*
 * Receives the callbacks of the navigation service's NotificationDriver and routes them to the
 * listeners held by the NaviController. Each method reads controller.listeners afresh and
 * null-checks both the holder and the slot it needs, so events arriving before any listener is set
 * are dropped. Route, guidance and weather events go to routeListener, voice events to
 * dataListener, and position, provider, status and text events to every observer in the
 * copy-on-write list. Stop, shutdown and level events work through the DriveSession2 behind the
 * state listener to clear a route flagged for clearing.
 */
package app.navi;

import com.sysazo.components.routesearch.guidance.GuidanceItem;
import com.sysazo.components.routesearch.guidance.NTWeatherAlertInfo;
import com.sysazo.components.routesearch.guidance.NTWeatherForecastInfo;
import com.sysazo.components.routesearch.guidance.NTWeatherSuddenRainInfo;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.route.RerouteSummaryInfo;
import com.sysazo.components.routesearch.search.SectionRequest;
import com.sysazo.components.navi.navigation.GuideHolder;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.navigation.listener.DataListener;
import app.navigation.listener.RouteEventListener;
import app.navigation.listener.RouteListener;
import app.navigation.listener.StateListener;
import app.positioning2.NavigationController;
import app.positioning2.NotificationDriver;
import app.positioning2.RoadType;
import app.routesearch.RouteSearchSession;
import app.util3.RouteSectionKt;
import location.provider.GuidancePointList;
import location.provider.NaviPosition;
import media.playback.AudioItem;

/** Forwards route-search and guidance callbacks to the listeners registered on the controller. */
public final class RouteEventForwarder extends NotificationDriver {

    public final NaviController controller;

    public RouteEventForwarder(NaviController controller) {
        this.controller = controller;
    }

    @Override
    public final void onNetworkChanged() {
        // Reads the state listener but calls nothing on it, so this event has no effect.
        NaviController.Listeners listeners = controller.listeners;
        if (listeners != null) {
            StateListener stateListener = listeners.stateListener;
        }
    }

    @Override
    public final void onStarted() {
        // The holder is read and then not used, so start events are dropped.
        NaviController.Listeners listeners = controller.listeners;
    }

    @Override
    public final void onStop() {
        // The state listener is cast to RouteCallbackBridge, which assumes DriveSession2 installed
        // it; any other StateListener type throws ClassCastException.
        StateListener changeListener = controller.listeners == null ? null : controller.listeners.stateListener;
        if (changeListener != null) {
            RouteCallbackBridge bridge = (RouteCallbackBridge) changeListener;
            // Clears the route only when onLevelChanged flagged it, then resets the flag so that a
            // later onShutdown or onPause does not clear it again.
            if (bridge.owner.stopped) {
                NavigationController.getInstance().clearRoute();
                bridge.owner.stopped = false;
            }
        }
    }

    /**
     * Same handling as onStop, so a flagged route is cleared by whichever of stop or shutdown
     * arrives first.
     */
    @Override
    public final void onShutdown() {
        StateListener changeListener = controller.listeners == null ? null : controller.listeners.stateListener;
        if (changeListener != null) {
            RouteCallbackBridge bridge = (RouteCallbackBridge) changeListener;
            // After onStop has cleared the route and reset the flag, this check fails and no
            // second clear happens.
            if (bridge.owner.stopped) {
                NavigationController.getInstance().clearRoute();
                bridge.owner.stopped = false;
            }
        }
    }

    /**
     * onResumed and the other empty callbacks below accept the event and drop it; no listener is
     * notified.
     */
    @Override
    public final void onResumed() {
    }

    @Override
    public final void onArrived() {
    }

    @Override
    public final void onGoalReached() {
        // The listener slot can be reassigned through the holder at any time, so it is read into a
        // local once, and that same reference is both checked and called.
        RouteListener routeListener = controller.listeners == null ? null : controller.listeners.routeListener;
        if (routeListener != null) {
            // Goal-reached events are forwarded with no data; if no route listener is set they are
            // lost, not queued.
            routeListener.onGoalReached();
        }
    }

    @Override
    public final void onReset() {
        // Forwards to the route listener's onReset. This is separate from NaviController.onReset,
        // which releases the service context.
        RouteListener changeListener = controller.listeners == null ? null : controller.listeners.routeListener;
        if (changeListener != null) {
            changeListener.onReset();
        }
    }

    @Override
    public final void onCleared() {
    }

    @Override
    public final void onSessionEnd() {
    }

    @Override
    public final void onRouteDeviated() {
    }

    /**
     * resultCode is not examined; timeouts are dropped like the other empty callbacks.
     */
    @Override
    public final void onTimeout(int resultCode) {
    }

    @Override
    public final void onTick() {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onRerouteRequested() {
    }

    @Override
    public final void onSync() {
    }

    @Override
    public final void onRouteSearchFinished(RouteSearchSession result, int status) {
        // Search results reach the listener only if routeListener is set when the search finishes;
        // nothing is stored for later delivery.
        RouteListener routeListener = controller.listeners == null ? null : controller.listeners.routeListener;
        if (routeListener != null) {
            routeListener.onRouteSearchFinished(result, status);
        }
    }

    @Override
    public final void onProgressUpdate(int progress, int total) {
        // Only the event is forwarded; progress and total are not passed to onProgressUpdate.
        RouteListener progressListener = controller.listeners == null ? null : controller.listeners.routeListener;
        if (progressListener != null) {
            progressListener.onProgressUpdate();
        }
    }

    @Override
    public final void onNavigationUpdate(GuidancePointList guidePoints, NaviPosition position, GuideHolder.GuideStatus status) {
        // Guidance points, position and status are forwarded together in one call, unmodified.
        RouteListener progressListener = controller.listeners == null ? null : controller.listeners.routeListener;
        if (progressListener != null) {
            progressListener.onNavigationUpdate(guidePoints, position, status);
        }
    }

    @Override
    public final void onCountChanged(int count) {
        RouteListener countListener = controller.listeners == null ? null : controller.listeners.routeListener;
        if (countListener != null) {
            countListener.onCountChanged(count);
        }
    }

    @Override
    public final void onGuidanceInfo(List<GuidanceItem> guidance) {
        // Guidance lists are delivered through the listener's onGuidanceUpdated method.
        RouteListener guidanceListener = controller.listeners == null ? null : controller.listeners.routeListener;
        if (guidanceListener != null) {
            guidanceListener.onGuidanceUpdated(guidance);
        }
    }

    @Override
    public final void onVoiceItemStarted(AudioItem track) {
        // Voice playback events go to dataListener rather than routeListener, each to the method
        // of the same name; if no data listener is set they are dropped.
        DataListener playbackListener = controller.listeners == null ? null : controller.listeners.dataListener;
        if (playbackListener != null) {
            playbackListener.onVoiceItemStarted(track);
        }
    }

    @Override
    public final void onVoiceItemDone(AudioItem.DataSource source) {
        // onVoiceItemDone carries the item's data source rather than the item itself.
        DataListener playbackListener = controller.listeners == null ? null : controller.listeners.dataListener;
        if (playbackListener != null) {
            playbackListener.onVoiceItemDone(source);
        }
    }

    @Override
    public final void onVoiceItemQueued(AudioItem track) {
        DataListener playbackListener = controller.listeners == null ? null : controller.listeners.dataListener;
        if (playbackListener != null) {
            playbackListener.onVoiceItemQueued(track);
        }
    }

    @Override
    public final void onVoiceItemFinished(AudioItem track) {
        DataListener playbackListener = controller.listeners == null ? null : controller.listeners.dataListener;
        if (playbackListener != null) {
            playbackListener.onVoiceItemFinished(track);
        }
    }

    @Override
    public final void onVoiceItemCancelled(AudioItem track) {
        DataListener playbackListener = controller.listeners == null ? null : controller.listeners.dataListener;
        if (playbackListener != null) {
            playbackListener.onVoiceItemCancelled(track);
        }
    }

    @Override
    public final void onMessage(int type, String message) {
        // Typed messages go to the single routeListener, while untyped text from onTextNotified
        // goes to every observer.
        RouteListener messageListener = controller.listeners == null ? null : controller.listeners.routeListener;
        if (messageListener != null) {
            messageListener.onMessage(type, message);
        }
    }

    @Override
    public final void onWeatherForecast(NTWeatherForecastInfo weather) {
        // Each of the three weather callbacks maps to the route listener method of the same kind.
        RouteListener weatherListener = controller.listeners == null ? null : controller.listeners.routeListener;
        if (weatherListener != null) {
            weatherListener.onWeatherForecast(weather);
        }
    }

    @Override
    public final void onSuddenRain(NTWeatherSuddenRainInfo rain) {
        RouteListener weatherListener = controller.listeners == null ? null : controller.listeners.routeListener;
        if (weatherListener != null) {
            weatherListener.onSuddenRain(rain);
        }
    }

    @Override
    public final void onWeatherAlert(NTWeatherAlertInfo alert) {
        RouteListener weatherListener = controller.listeners == null ? null : controller.listeners.routeListener;
        if (weatherListener != null) {
            weatherListener.onWeatherAlert(alert);
        }
    }

    @Override
    public final void onLocationChanged(NaviPosition position) {
        // The copy-on-write iterator walks a snapshot taken here, so an observer added during
        // dispatch, for example by DriveSessionController.onAttach, first hears the next event.
        CopyOnWriteArrayList<RouteEventListener> eventListeners = controller.listeners == null ? null : controller.listeners.observers;
        if (eventListeners != null && !eventListeners.isEmpty()) {
            Iterator<RouteEventListener> iterator = eventListeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onPositionUpdated(position);
            }
        }
    }

    @Override
    public final void onProviderChanged(RoadType provider) {
        // A provider change reaches observers as onRouteStart, carrying the new road type.
        CopyOnWriteArrayList<RouteEventListener> eventListeners = controller.listeners == null ? null : controller.listeners.observers;
        if (eventListeners != null && !eventListeners.isEmpty()) {
            Iterator<RouteEventListener> iterator = eventListeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onRouteStart(provider);
            }
        }
    }

    /**
     * A status change is delivered to observers as onRouteEnd with its road type; the status is
     * not passed on.
     */
    @Override
    public final void onStatusChanged(RoadType source, int status) {
        CopyOnWriteArrayList<RouteEventListener> eventListeners = controller.listeners == null ? null : controller.listeners.observers;
        if (eventListeners != null && !eventListeners.isEmpty()) {
            Iterator<RouteEventListener> iterator = eventListeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onRouteEnd(source);
            }
        }
    }

    @Override
    public final void onTextNotified(String text) {
        // Every observer gets the text through onMessage; an empty or missing list delivers
        // nothing.
        CopyOnWriteArrayList<RouteEventListener> eventListeners = controller.listeners == null ? null : controller.listeners.observers;
        if (eventListeners != null && !eventListeners.isEmpty()) {
            Iterator<RouteEventListener> iterator = eventListeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onMessage(text);
            }
        }
    }

    @Override
    public final void requestRouteSearch(NTRouteSection section) {
        // When the service is available, the section is stamped with the original route id, taken
        // from the current guidance route and the latest position. With no service, that step is
        // skipped.
        NavigationController navigationController = controller.getService();
        if (navigationController != null) {
            RouteSectionKt.applyOriginalRouteId(section, controller.getService().getGuidanceRoute(), navigationController.getLatestPosData());
        }
        // The section goes to routeListener even when the stamping was skipped.
        RouteListener progressListener = controller.listeners == null ? null : controller.listeners.routeListener;
        if (progressListener != null) {
            progressListener.requestRouteSearch(section);
        }
    }

    @Override
    public final void onRouteReady(RouteSearchSession selected, int status) {
        RouteListener routeListener = controller.listeners == null ? null : controller.listeners.routeListener;
        if (routeListener != null) {
            routeListener.onRouteReady(selected, status);
        }
    }

    @Override
    public final void onRouteSwitched(RouteSearchSession selected, RouteSearchSession route) {
        // Both route sessions are passed through in the order they were received.
        RouteListener routeListener = controller.listeners == null ? null : controller.listeners.routeListener;
        if (routeListener != null) {
            routeListener.onRouteSwitched(selected, route);
        }
    }

    @Override
    public final void onRouteChanged(SectionRequest switchedRequest) {
        RouteListener progressListener = controller.listeners == null ? null : controller.listeners.routeListener;
        if (progressListener != null) {
            progressListener.onRouteChanged(switchedRequest);
        }
    }

    @Override
    public final void onRouteSectionChanged(RouteSearchSession source, int result) {
        // Section changes pass the session and result code through unchanged.
        RouteListener sectionListener = controller.listeners == null ? null : controller.listeners.routeListener;
        if (sectionListener != null) {
            sectionListener.onRouteSectionChanged(source, result);
        }
    }

    @Override
    public final void onRouteInfo(RerouteSummaryInfo summary) {
        RouteListener routeListener = controller.listeners == null ? null : controller.listeners.routeListener;
        if (routeListener != null) {
            routeListener.onRouteInfo(summary);
        }
    }

    @Override
    public final void onIndexChanged(int index) {
        RouteListener routeListener = controller.listeners == null ? null : controller.listeners.routeListener;
        if (routeListener != null) {
            routeListener.onIndexChanged(index);
        }
    }

    @Override
    public final void onIndexSelected(int index) {
        // The selected index is not passed on; the listener only learns that a selection happened.
        RouteListener routeListener = controller.listeners == null ? null : controller.listeners.routeListener;
        if (routeListener != null) {
            routeListener.onIndexSelected();
        }
    }

    @Override
    public final void onPause() {
        // Unlike stop and shutdown, pause and finish events go to the route listener and never
        // touch the clear flag.
        RouteListener routeListener = controller.listeners == null ? null : controller.listeners.routeListener;
        if (routeListener != null) {
            routeListener.onPause();
        }
    }

    @Override
    public final void onFinished() {
        RouteListener routeListener = controller.listeners == null ? null : controller.listeners.routeListener;
        if (routeListener != null) {
            routeListener.onFinished();
        }
    }

    @Override
    public final void onSoundStart() {
        RouteListener routeListener = controller.listeners == null ? null : controller.listeners.routeListener;
        if (routeListener != null) {
            routeListener.onSoundStart();
        }
    }

    @Override
    public final void onDistanceChanged(int distance) {
        // The distance value is dropped; onDistanceChanged takes no argument.
        RouteListener routeListener = controller.listeners == null ? null : controller.listeners.routeListener;
        if (routeListener != null) {
            routeListener.onDistanceChanged();
        }
    }

    @Override
    public final void onLevelChanged(int level) {
        // Only one level value is acted on; any other level leaves the flag as it is.
        StateListener changeListener = controller.listeners == null ? null : controller.listeners.stateListener;
        if (changeListener != null) {
            RouteCallbackBridge bridge = (RouteCallbackBridge) changeListener;
            // status 1015 marks the route to be cleared on the next stop
            if (level == 1015) {
                // Setting the flag is the only action here. The clear itself waits for the next
                // onStop, onShutdown or DriveSession2.onPause.
                bridge.owner.stopped = true;
            }
        }
    }
}
