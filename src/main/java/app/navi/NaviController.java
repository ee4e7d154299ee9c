/*
 * Brings up the shared NavigationController when a route is selected, then copies the
 * initializer's NaviConfig into the guidance, voice playback and reroute dynamic settings. It also
 * owns the Listeners holder that RouteEventForwarder reads on every event, so listeners assigned
 * to it later still receive events. Two flags from the initializer decide isReady.
 */
package app.navi;

import com.sysazo.libra.exception.LibraServiceInvalidException;
import com.sysazo.navi.NaviContext;

import java.util.concurrent.CopyOnWriteArrayList;

import settings.DynamicSetting;
import settings.GuidanceSetting;
import settings.VoicePlaybackDynamicSetting;
import naviconfig.NaviConfig;
import app.navigation.listener.DataListener;
import app.navigation.listener.RouteEventListener;
import app.navigation.listener.RouteListener;
import app.navigation.listener.StateListener;
import app.positioning2.NavigationController;
import app.navi.init.NaviInitializer;
import app.util3.DisplayKt;

public final class NaviController extends NaviContextSession {

    public boolean started;
    public boolean paused;
    public Listeners listeners;

    public NaviController(NaviContext context) {
        super(context);
    }

    public final Listeners getListeners() {
        // Creates the holder on first use and returns the same instance afterwards, so fields set
        // through it persist.
        Listeners callbacks = listeners;
        if (callbacks != null) {
            return callbacks;
        }
        return listeners = new Listeners();
    }

    @Override
    public final void onReset() {
        NavigationController.releaseContext();
    }

    @Override
    public final void onRouteSelected(NaviInitializer initializer) {
        try {
            // Only an Error is caught here. It is passed to the context's error handler and no
            // settings are applied; exceptions propagate to the caller.
            MapDealerSession mapDealer = new MapDealerSession(this, context, initializer);
            // The attach runs under NavigationController.instanceLock, so it cannot interleave with other
            // code holding that lock.
            synchronized (NavigationController.instanceLock) {
                NavigationController.instance.initialize(mapDealer);
            }
        } catch (Error e) {
            context.config.onError(e);
            return;
        }

        GuidanceSetting guidanceSetting = NavigationController.getInstance().getDynamicSetting(GuidanceSetting.class);
        NaviConfig config = initializer.initialSettingInitializer.naviConfig;

        guidanceSetting.laneGuidance = config.laneGuidance;
        // One config value drives both the junction view flag and the junction illustration flag.
        guidanceSetting.junctionView = guidanceSetting.junctionIllustration = config.junctionView;
        guidanceSetting.speedCamera = config.speedCamera;
        guidanceSetting.trafficJam = config.trafficJam;
        DisplayKt.setAllFlags(guidanceSetting, config.displayFlags);
        guidanceSetting.railroadCrossing = config.railroadCrossing;
        guidanceSetting.mergingPoint = config.mergingPoint;
        guidanceSetting.sharpCurve = config.sharpCurve;
        guidanceSetting.schoolZone = config.schoolZone;
        guidanceSetting.accidentArea = config.accidentArea;
        guidanceSetting.tollGate = config.tollGate;
        guidanceSetting.etcLane = config.etcLane;
        guidanceSetting.highwayFacility = config.highwayFacility;
        guidanceSetting.speedLimit = config.speedLimit;
        guidanceSetting.stopSign = config.stopSign;
        // These toggles are fixed regardless of the config: demo mode is off and the listed
        // guidance and voice options are on.
        guidanceSetting.demoMode = false;
        guidanceSetting.guidanceEnabled = true;
        guidanceSetting.voiceEnabled = true;
        guidanceSetting.intersectionGuide = true;
        guidanceSetting.directionBoard = true;
        guidanceSetting.arrivalGuide = true;
        guidanceSetting.rerouteGuide = true;
        guidanceSetting.destinationGuide = true;
        guidanceSetting.waypointGuide = true;
        guidanceSetting.oneWay = config.oneWay;
        getService().applySetting(guidanceSetting);

        VoicePlaybackDynamicSetting voicePlaybackSetting = NavigationController.getInstance().getDynamicSetting(VoicePlaybackDynamicSetting.class);
        voicePlaybackSetting.volume = config.voiceVolume;
        voicePlaybackSetting.setSpeed(config.voiceSpeed);
        NavigationController.getInstance().applySetting(voicePlaybackSetting);

        DynamicSetting dynamicSetting = NavigationController.getInstance().getDynamicSetting(DynamicSetting.class);
        dynamicSetting.autoReroute = config.autoReroute;
        NavigationController.getInstance().applySetting(dynamicSetting);

        // isReady needs both flags, so it is true only when the initializer set both useProduction
        // and useTestServer. A failed init returns early and leaves both flags at their previous
        // values.
        started = initializer.useProduction;
        paused = initializer.useTestServer;
    }

    public final NavigationController getService() {
        // Returns null instead of throwing when the instance is invalid, so callers must
        // null-check, as requestRouteSearch in RouteEventForwarder does.
        try {
            return NavigationController.getInstance();
        } catch (LibraServiceInvalidException e) {
            return null;
        }
    }

    public final boolean isReady() {
        return started && paused;
    }

    /**
     * Holder of the listeners that RouteEventForwarder dispatches to. The state, route and data
     * listeners are single slots replaced by assignment, while observers is a copy-on-write list,
     * so dispatch can iterate it while others add.
     */
    public static final class Listeners {

        public StateListener stateListener;
        public RouteListener routeListener;
        public DataListener dataListener;
        public CopyOnWriteArrayList<RouteEventListener> observers;
    }
}
