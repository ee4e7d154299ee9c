/*
 * Connects a NavigationController to the app's route search, positioning, playback and storage.
 * The constructor makes this object the controller's session and listener, and most methods then
 * read or change controller state, taking the controller lock when they touch its route store.
 * Navigation starts through startNavigation or startFloorNavigation, which apply staged starter
 * settings and keep the search session retained only while a start succeeds. While guiding, it
 * builds guide-point lists with distance and time forecasts, compares and reroutes routes, saves
 * and restores the route position, and forwards events through the listener cast to
 * NaviListenerAdapter. destroy tears the controller down and nulls it, so later calls that use the
 * controller throw.
 */
package app.positioning2;

import android.content.Context;
import android.os.Handler;

import app.routesearch.RouteSearchSession;
import audio.EffectPlayer;
import com.sysazo.components.navi.navigation.GuideHolder;
import com.sysazo.components.navi.navigation.NavigateState;
import com.sysazo.components.navi.navigation.NavigationController;
import com.sysazo.components.navi.navigation.NavigationEvent;
import com.sysazo.components.navi.navigation.NavigationExecutor;
import com.sysazo.components.navi.navigation.NavigationState;
import com.sysazo.components.navi.navigation.NavigationTypes;
import com.sysazo.components.positioning.location.NTNvRs6RouteMatchFacade;
import com.sysazo.components.positioning2.location.NTPositioningResult;
import com.sysazo.components.positioning2.location.NTRouteMatchResult;
import com.sysazo.components.routesearch.guidance.NTGpInfo;
import com.sysazo.components.routesearch.guidance.NTGuidanceRouteMatchResult;
import com.sysazo.components.routesearch.guidance.NTMediaLoader;
import com.sysazo.components.routesearch.guidance.NTNavigationExtensionGuidance;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceManager;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.guidance.NTOnlineWeatherLoader;
import com.sysazo.components.routesearch.route.FloorMoveInfo;
import com.sysazo.components.routesearch.route.RouteResultStore;
import com.sysazo.components.routesearch.route.NTCarRouteSummary;
import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.route.NTRouteCompareResult;
import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.components.routesearch.route.NTRouteSpotLocation;
import com.sysazo.components.routesearch.route.NTRouteSummary;
import com.sysazo.components.routesearch.route.RouteSpotInfo;
import com.sysazo.components.routesearch.search.NTCarSection;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.libra.exception.LibraServiceInvalidException;
import com.sysazo.libra.setting.AbsLibraDynamicSetting;
import com.sysazo.libra.setting.AbsLibraStarterSetting;
import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter;
import common.ContextHolder;
import location.provider.GuidancePointImpl;
import location.provider.ForecastPoint;
import location.provider.GuidancePointList;
import location.provider.GuidancePointListBase;
import location.provider.RouteNameUtils;
import logging.AppLog;
import logging.Casts;
import route.RouteLocationState;
import settings.GuidanceSetting;
import settings.ServerSettings;
import settings.SettingVisitor;
import media.playback.AudioItem;
import storage.StoragePaths;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Methods that reach the owning service cast listener to NaviListenerAdapter, so the listener must
 * be that type and must be set before those methods run.
 */
public final class NavigationSession implements NavigationTypes, GuideHolder, SettingVisitor,
        NavigationController.NavigationListener {

    public static final String TAG = AppLog.tagFor(NavigationSession.class);

    /**
     * Set from outside this class; every forwarding method casts it to NaviListenerAdapter, so any
     * other GuidanceListener implementation causes a ClassCastException there.
     */
    public GuidanceListener listener;
    public RouteSearchSession activeSearch;
    public RouteLocationState currentPosition;
    public NTPositioningResult positioningResult;
    public GuidancePointList guidanceList;
    /**
     * Starter setting staged by setStarterSetting; applyStarterSetting moves it into
     * defaultSetting and clears it when the next navigation starts.
     */
    public ServerSettings pendingSetting;
    /**
     * Null until setDynamicSetting runs; it holds the copy made there, and getDynamicSetting
     * builds its result from it.
     */
    public GuidanceSetting dynamicSetting;
    /**
     * When true, playGuidanceMedia plays only an effect sound for the first item instead of
     * queuing the whole list; a change of this flag in setDynamicSetting clears queued guidance
     * playback.
     */
    public boolean pushEnabled;
    public boolean guidanceMediaEnabled;
    /**
     * setStatus replaces this; the PREPARE value makes getHalfwayRouteSection return null even
     * while navigating.
     */
    public NavigationStatus status = NavigationStatus.NAVIGATION_STATUS_NONE;
    public RouteStatus guidanceMode = RouteStatus.NON;
    public boolean paused = false;
    /**
     * Gates getHalfwayRouteSection and updateGuidanceResult; both return nothing useful while it
     * is false.
     */
    public boolean navigating = false;
    public boolean arrived = false;
    public boolean stopped = false;
    public boolean initialized = false;
    /**
     * Starter setting in force; applyStarterSetting replaces it with any staged pendingSetting
     * before pushing its values to the controller.
     */
    public ServerSettings defaultSetting = new ServerSettings();
    /**
     * Shared with the rest of the app; destroy sets it to null, after which any method here that
     * dereferences it throws.
     */
    public NavigationController navigation;
    public final ContextHolder contextHolder;
    public NTRouteMatchResult routeMatchResult;

    /**
     * The controller holds back-references to this session; it is registered as typesListener only
     * when primaryMode is true.
     */
    public NavigationSession(NavigationController navigation, Context context, boolean primaryMode) {
        this.navigation = navigation;
        navigation.session = this;
        navigation.listener = this;
        contextHolder = new ContextHolder(context);
        if (primaryMode) {
            this.navigation.typesListener = this;
        }
        routeMatchResult = null;
    }

    /**
     * Returns null when the given route or the controller's current route is invalid, or when the
     * controller is not in a NavigateState. If the new route carries no precomputed compare
     * result, the guidance manager's result is returned, with a toll difference added for
     * transport 1. Otherwise the route's own compare result is returned, taking its branch indices
     * from the computed one.
     */
    public final NTRouteCompareResult compareRoute(RouteResultStore route) {
        NavigationController navigation = this.navigation;
        NTRouteCompareResult result = null;
        if (navigation.isValidRoute(route)) {
            NavigationState state = navigation.state;
            // A controller with no state throws a NullPointerException here instead of returning
            // null.
            Objects.requireNonNull(state);
            if (state instanceof NavigateState) {
                // Holds the controller lock while navigation.routeStore is read and compared, so the
                // route cannot change mid-comparison. The early return below still unlocks through
                // finally.
                navigation.lock();
                try {
                    if (navigation.isValidRoute(navigation.routeStore)) {
                        result = navigation.guidanceManager.compareRoute(navigation.routeStore, route);
                        if (route.getRouteCheckInfo() == null || route.getRouteCheckInfo().compareResult == null) {
                            // route type 1: car route, compare the toll charges
                            if (result != null && navigation.routeStore.getTransport() == 1) {
                                NTRouteSummary currentSummary = navigation.routeStore.getSummary();
                                NTRouteSummary newSummary = route.getSummary();
                                // Both summaries are cast to NTCarRouteSummary, but only the
                                // current route's transport is checked, so the new route must
                                // carry a car summary too. The stored difference is new minus
                                // current: current 1500 and new 1200 give -300.
                                int charge = ((NTCarRouteSummary) currentSummary).getCharge();
                                result.setDiffCharge(((NTCarRouteSummary) newSummary).getCharge() - charge);
                            }
                        } else {
                            // The precomputed result wins. The computed result only supplies its
                            // branch from/to indices and is then dropped.
                            NTRouteCompareResult compareResult = route.getRouteCheckInfo().compareResult;
                            if (result != null) {
                                NTRouteCompareResult.RouteChangeBranch branch = result.getRouteChangeBranch();
                                compareResult.setRouteChangeBranch(branch.fromIndex, branch.toIndex);
                            }
                            return compareResult;
                        }
                    }
                } finally {
                    navigation.unlock();
                }
            }
        }
        return result;
    }

    /**
     * Returns null when the controller has no route section or the selected route has no guidance
     * result. The list is rebuilt only when nothing is cached or the cache is for another route.
     * Each call then refreshes passed flags, distances and pass times on the cached list, and
     * refreshes traffic data once after a guide-info change.
     */
    public final GuidancePointList getGuidancePointList(RouteSearchSession session,
            NTRouteSummary.RouteSearchIdentifier identifier) {
        if (navigation.getRouteSection() == null) {
            AppLog.logWarning(TAG, "NTNavigation don't has RouteSection!!");
            return null;
        }
        // This check uses the selected route, while the list itself is built from the route found
        // by identifier, which can be a different route.
        RouteResultStore guidanceRoute = session.getSelectedRouteInfo();
        if (guidanceRoute == null || guidanceRoute.mGuidanceResult == null) {
            AppLog.logWarning(TAG, "SearchResult or GuideResult is not found!!");
            return null;
        }
        GuidancePointListBase current = guidanceList;
        if (current == null || !current.isSameRoute(session, identifier)) {
            NavigationController navigation = this.navigation;
            String tag = RouteNameUtils.TAG;
            RouteResultStore route = session.findRouteInfo(identifier);
            NTNvGuidanceResult result;
            // An identifier with no matching route yields a null list. That null is cached, so the
            // next call tries to build it again.
            if (route == null) {
                AppLog.logWarning(RouteNameUtils.TAG, "LibraGuidanceRoute doesn't have SearchResult!!");
                result = null;
            } else {
                result = route.mGuidanceResult;
            }
            GuidancePointList pointList;
            if (result == null) {
                pointList = null;
            } else {
                List<GuidancePointImpl> items = session.getGuidanceList(result);
                List<ForecastPoint> points;
                // A guidance result with no guide points gives an empty point list rather than a
                // null list.
                if (items != null && !items.isEmpty()) {
                    points = new ArrayList<>(items.size());
                    NTRouteSection section = navigation.getRouteSection();
                    // Counts via points so the nth via guide point takes the nth via spot's name.
                    // With spots [A, B] and three via points, the names are A, B and an empty
                    // string.
                    int viaIndex = 0;
                    for (GuidancePointImpl item : items) {
                        ForecastPoint point = new ForecastPoint(item);
                        List<?> types = item.getGuidePointTypes();
                        String name = "";
                        // The types are tested in order: destination, then via, then origin. A
                        // point carrying several types takes the first match, and a point with
                        // none keeps whatever spotName ForecastPoint gave it.
                        if (types.contains(1)) {
                            // destination
                            if (section != null) {
                                name = RouteNameUtils.getRouteName(section.getDestinationSpot());
                            }
                            point.spotName = name;
                        } else if (types.contains(2) || types.contains(65548)) {
                            // via point, matched to the via spots in order
                            if (section != null) {
                                List<RouteSpotInfo> viaSpots = section.getViaSpotList();
                                if (viaIndex < viaSpots.size()) {
                                    name = RouteNameUtils.getRouteName(viaSpots.get(viaIndex));
                                }
                            }
                            point.spotName = name;
                            viaIndex++;
                        } else if (types.contains(38)) {
                            // origin
                            if (section != null) {
                                name = RouteNameUtils.getRouteName(section.getOriginSpot());
                            }
                            point.spotName = name;
                        }
                        points.add(point);
                    }
                } else {
                    points = Collections.emptyList();
                }
                pointList = new GuidancePointList(navigation, result, points);
            }
            guidanceList = pointList;
        }
        GuidancePointListBase list = guidanceList;
        if (list != null) {
            // The change flag is read once and reset before the loop, so the traffic refresh below
            // runs a single time per change even though the list is refreshed on every call.
            boolean infoChanged = session.guideInfoChanged;
            if (infoChanged) {
                AppLog log = AppLog.instance;
                session.guideInfoChanged = false;
            }
            // update runs first so that passedCount reflects the current position before points
            // are marked.
            list.update();
            int size = list.forecastPoints.size();
            for (int i = 0; i < size; i++) {
                ForecastPoint point = list.forecastPoints.get(i);
                // Points already passed are zeroed. The rest get -1 for distance or time whenever
                // the match result is missing, the point lies before the next guide point, or the
                // reported remainder is negative.
                if (i < list.passedCount) {
                    point.passed = true;
                    point.distanceFromCurrentLocation = 0;
                    point.forecastPassTimeSec = 0L;
                } else {
                    point.passed = false;
                    NavigationController distanceNavigation = list.navigation;
                    NTGuidanceRouteMatchResult matchResult = distanceNavigation.routeMatchResult;
                    int time = -1;
                    int distance;
                    if (matchResult != null) {
                        int nextGpIndex;
                        int nextGpDistance;
                        // Index and remaining distance are read together under the match result's
                        // monitor so they describe the same match update.
                        synchronized (matchResult) {
                            nextGpIndex = distanceNavigation.routeMatchResult.getNextGpIndex();
                            nextGpDistance = distanceNavigation.routeMatchResult.getNextGpDistance();
                        }
                        // The distance is the remainder to the next guide point plus the route
                        // distance from it to point i. For next index 3 with 120 left and 800
                        // between points 3 and 5, point 5 gets 920.
                        if (i >= nextGpIndex && nextGpDistance >= 0) {
                            // The controller lock keeps routeStore from being replaced between the
                            // validity check and the distance query.
                            distanceNavigation.lock();
                            try {
                                distance = distanceNavigation.isValidRoute(distanceNavigation.routeStore)
                                        ? distanceNavigation.routeStore.mGuidanceResult.getDistanceBetween(nextGpIndex, i) + nextGpDistance
                                        : -1;
                            } finally {
                                distanceNavigation.unlock();
                            }
                        } else {
                            distance = -1;
                        }
                    } else {
                        distance = -1;
                    }
                    point.distanceFromCurrentLocation = distance;
                    NavigationController timeNavigation = list.navigation;
                    NTGuidanceRouteMatchResult timeMatchResult = timeNavigation.routeMatchResult;
                    if (timeMatchResult != null) {
                        int nextGpIndex;
                        int nextGpTransitTime;
                        synchronized (timeMatchResult) {
                            nextGpIndex = timeNavigation.routeMatchResult.getNextGpIndex();
                            nextGpTransitTime = timeNavigation.routeMatchResult.getNextGpTransitTime();
                        }
                        // This follows the same pattern as distance, using transit time. For next
                        // index 3 with 40 s left and 300 s of travel from 3 to i, the point gets
                        // 340, or stays -1 when the route is invalid.
                        if (i >= nextGpIndex && nextGpTransitTime >= 0) {
                            timeNavigation.lock();
                            try {
                                if (timeNavigation.isValidRoute(timeNavigation.routeStore)) {
                                    time = timeNavigation.routeStore.mGuidanceResult.getTravelTime(nextGpIndex, i) + nextGpTransitTime;
                                }
                            } finally {
                                timeNavigation.unlock();
                            }
                        }
                    }
                    point.forecastPassTimeSec = time;
                }
                if (infoChanged) {
                    point.guidePoint.trafficInfo = list.guidanceResult.getTrafficInfo(i);
                    point.guidePoint.intermittentTrafficInfo = list.guidanceResult.getIntermittentTrafficInfo(i);
                    point.guidePoint.setTrafficRegulationInfo(list.guidanceResult.getTrafficRegulationInfo(i));
                    point.guidePoint.setSAPAInfo(list.guidanceResult.getSAPAInfo(i));
                    GuidancePointImpl info = point.guidePoint;
                    List<NTGpInfo.MaxSpeedInfo> maxSpeedInfoList = list.guidanceResult.getMaxSpeedInfoList(i);
                    info.maxSpeedList = maxSpeedInfoList;
                    // A single speed limit is exposed directly. An empty or multi-entry list
                    // leaves maxSpeedInfo null, and callers must then use maxSpeedList.
                    if (maxSpeedInfoList.size() == 1) {
                        info.maxSpeedInfo = maxSpeedInfoList.get(0);
                    } else {
                        info.maxSpeedInfo = null;
                    }
                }
            }
        }
        return guidanceList;
    }

    @Override
    public final void setDynamicSetting(AbsLibraDynamicSetting setting) {
        // The setting is cast to GuidanceSetting, so other dynamic-setting types fail here. A copy
        // is kept, so later changes to the caller's object have no effect.
        dynamicSetting = new GuidanceSetting((GuidanceSetting) setting);
        NTNvGuidanceManager guidanceManager = navigation.guidanceManager;
        // Each numeric phrase id is paired with the flag of the same number. A new phrase needs
        // both a setting field and its own line here.
        guidanceManager.setGuidePhraseEnable(403, dynamicSetting.guidePhrase403Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(303, dynamicSetting.guidePhrase303Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(301, dynamicSetting.guidePhrase301Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(404, dynamicSetting.guidePhrase404Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(406, dynamicSetting.guidePhrase406Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(405, dynamicSetting.guidePhrase405Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(402, dynamicSetting.guidePhrase402Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(401, dynamicSetting.guidePhrase401Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(407, dynamicSetting.guidePhrase407Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(302, dynamicSetting.guidePhrase302Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(408, dynamicSetting.guidePhrase408Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(409, dynamicSetting.guidePhrase409Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(410, dynamicSetting.guidePhrase410Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(304, dynamicSetting.guidePhrase304Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(305, dynamicSetting.guidePhrase305Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(306, dynamicSetting.guidePhrase306Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(307, dynamicSetting.guidePhrase307Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(310, dynamicSetting.guidePhrase310Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(412, dynamicSetting.guidePhrase412Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(413, dynamicSetting.guidePhrase413Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(414, dynamicSetting.guidePhrase414Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(415, dynamicSetting.guidePhrase415Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(416, dynamicSetting.guidePhrase416Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(417, dynamicSetting.guidePhrase417Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(418, dynamicSetting.guidePhrase418Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(419, dynamicSetting.guidePhrase419Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(420, dynamicSetting.guidePhrase420Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(421, dynamicSetting.guidePhrase421Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(422, dynamicSetting.guidePhrase422Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(311, dynamicSetting.guidePhrase311Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(423, dynamicSetting.guidePhrase423Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(424, dynamicSetting.guidePhrase424Enabled);
        navigation.guidanceManager.setGuidePhraseEnable(312, dynamicSetting.guidePhrase312Enabled);
        navigation.guidanceManager.setVelocityTuningGuidanceEnable(dynamicSetting.velocityTuningGuidanceEnabled);
        navigation.primaryOption = dynamicSetting.primaryOption;
        navigation.secondaryOption = dynamicSetting.secondaryOption;
        navigation.tertiaryOption = dynamicSetting.tertiaryOption;
        guidanceMediaEnabled = dynamicSetting.guidanceMediaEnabled;
        boolean push = dynamicSetting.pushEnabled;
        // Playback is cleared only when the push flag actually changes. Re-applying the same value
        // leaves queued guidance audio alone.
        if (pushEnabled != push) {
            pushEnabled = push;
            GuidanceListener current = listener;
            if (current != null) {
                NaviListenerAdapter impl = (NaviListenerAdapter) current;
                Objects.requireNonNull(impl);
                try {
                    impl.owner.getContext().getVoicePlaybackHandler().clearPlayback(AudioItem.MediaType.MEDIA_TYPE_GUIDANCE);
                } catch (LibraServiceInvalidException ignored) {
                    // service no longer available
                }
            }
        }
    }

    /**
     * Returns null for a null or destroyed session, for no identifier (given or the controller's),
     * or for a missing route, route result or current position. Otherwise it builds a reroute
     * section that starts at the current position and is marked for guidance.
     */
    public final NTRouteSection createRerouteSection(RouteSearchSession session,
            NTRouteSummary.RouteSearchIdentifier identifier) {
        if (session != null && !session.destroyed) {
            if (identifier == null) {
                // A null identifier falls back to the one the controller is navigating.
                identifier = navigation.routeSearchIdentifier;
            }
            if (identifier == null) {
                return null;
            }
            RouteResultStore route = session.findRouteInfo(identifier);
            if (route == null) {
                return null;
            }
            NTNvRouteResult routeResult = route.mRouteResult;
            if (routeResult == null) {
                return null;
            }
            RouteLocationState position = currentPosition;
            if (position == null) {
                return null;
            }
            NTGuidanceRouteMatchResult matchResult = new NTGuidanceRouteMatchResult();
            NTRouteSpotLocation location = new NTRouteSpotLocation(position.location);
            location.setRoadCategory(position.roadCategory);
            // Heading is passed only when the position is active or in one of the on-route states
            // listed below. In any other state the section starts without a direction.
            if (position.active) {
                location.setDirection(position.direction);
            } else {
                switch (position.onRouteState) {
                    case ONROUTE_STATUS_MMVALID_ONROUTE:
                    case ONROUTE_STATUS_MMVALID_TEMPONROUTE:
                    case ONROUTE_STATUS_MMINVALID_ONROUTE:
                    case ONROUTE_STATUS_MMINVALID_TEMPONROUTE:
                        location.setDirection(position.direction);
                        break;
                    default:
                        break;
                }
            }
            NTRouteSection section = routeResult.createRouteSectionForReroute(matchResult, location, identifier);
            if (section == null) {
                return null;
            }
            section.setWithGuidance(true);
            // Only car sections get the toll gate and road IDs copied from the original section,
            // the force-straight value and the vehicle speed.
            NTCarSection carSection = Casts.castOrNull(NTCarSection.class, section);
            if (carSection != null) {
                NTCarSection originalSection = Casts.castOrNull(NTCarSection.class, routeResult.getRouteSection());
                if (originalSection != null) {
                    carSection.setTollID(originalSection.getTollGateID(), originalSection.getTollRoadID());
                }
                carSection.setForceStraight(200);
                long velocity = position.positioning.getVelocity();
                // Velocity is scaled by 0.36 and truncated: 1000 gives 360 and 1004 gives 361. A
                // negative velocity is sent as -1.
                carSection.setVehicleSpeed(velocity >= 0L ? (int) (velocity * 0.36) : -1);
            }
            return section;
        }
        return null;
    }

    /**
     * Returns the controller's current section only while navigating and past the PREPARE status;
     * otherwise it returns null.
     */
    public final NTRouteSection getHalfwayRouteSection() {
        if (navigating && status != NavigationStatus.NAVIGATION_STATUS_PREPARE) {
            return navigation.getCurrentRouteSection();
        }
        return null;
    }

    /**
     * Uses the same app-private file name that saveHalfwayRouteSection writes, so the two names
     * must stay equal.
     */
    public final void deleteHalfwayRouteSection() {
        contextHolder.getContext().deleteFile("component_navigation_halfway_route_section");
    }

    /**
     * Runs under the global route-match facade lock so that no match work sees a half-torn-down
     * controller. Each resource is released before its field is nulled. A second call fails at
     * requireNonNull because navigation is already null.
     */
    public final void destroy() {
        NavigationController navigation = this.navigation;
        Objects.requireNonNull(navigation);
        NTNvRs6RouteMatchFacade.lock();
        navigation.routeStore = null;
        NTNvGuidanceManager guidanceManager = navigation.guidanceManager;
        if (guidanceManager != null) {
            guidanceManager.resetRouteAndGuideDataPath();
            navigation.guidanceManager = null;
        }
        navigation.routeMatchResult = null;
        navigation.session = null;
        navigation.listener = null;
        NTMediaLoader mediaLoader = navigation.mediaLoader;
        if (mediaLoader != null) {
            mediaLoader.onDestroy();
            navigation.mediaLoader = null;
        }
        NTOnlineWeatherLoader weatherLoader = navigation.weatherLoader;
        if (weatherLoader != null) {
            weatherLoader.onDestroy();
            navigation.weatherLoader = null;
        }
        Handler handler = navigation.handler;
        if (handler != null) {
            // A null token removes every pending callback and message before the looper is
            // stopped.
            handler.removeCallbacksAndMessages(null);
            navigation.handler.getLooper().quit();
            navigation.handler = null;
        }
        NavigationExecutor executor = navigation.navigationExecutor;
        if (executor != null) {
            // shutdown refuses new tasks but lets those already submitted finish.
            executor.executorService.shutdown();
            navigation.navigationExecutor = null;
        }
        navigation.pendingRequests.clear();
        NTNvRs6RouteMatchFacade.unlock();
        this.navigation = null;
    }

    public final void notifyRouteChanged() {
        // Requires a listener that is a NaviListenerAdapter. With no listener, requireNonNull
        // throws.
        NaviListenerAdapter impl = (NaviListenerAdapter) listener;
        Objects.requireNonNull(impl);
        try {
            // A service that is no longer valid is ignored, so the guidance start is simply
            // skipped.
            impl.owner.getContext().getPositioningHandler().startGuidance();
        } catch (LibraServiceInvalidException ignored) {
            // service no longer available
        }
    }

    /**
     * Marks the session paused and sends the owning service an event carrying the index. The
     * end-of-outdoor-floor reason selects event type 1007, and every other reason selects 1006.
     */
    public final void pauseNavigation(int index, PauseReason reason) {
        Objects.toString(reason);
        AppLog log = AppLog.instance;
        paused = true;
        GuidanceListener current = listener;
        int eventType = reason == PauseReason.PAUSE_REASON_ENDOFOUTDOORFLOOR ? 1007 : 1006;
        LibraService.dispatch(((NaviListenerAdapter) current).owner, new IntPairEvent(index, eventType));
    }

    /**
     * With push off, the whole list is queued together with the media flag. With push on, only the
     * first item's sound id is played as an effect, and only when media is enabled and the list is
     * non-empty; otherwise nothing plays.
     */
    public final void playGuidanceMedia(ArrayList<AudioItem> list) {
        if (!pushEnabled) {
            GuidanceListener current = listener;
            boolean mediaEnabled = guidanceMediaEnabled;
            NaviListenerAdapter impl = (NaviListenerAdapter) current;
            Objects.requireNonNull(impl);
            try {
                impl.owner.getContext().getVoicePlaybackHandler().enqueue(list, mediaEnabled);
            } catch (LibraServiceInvalidException ignored) {
                // service no longer available
            }
        } else if (guidanceMediaEnabled && list.size() > 0) {
            GuidanceListener current = listener;
            int soundId = list.get(0).soundId;
            NaviListenerAdapter impl = (NaviListenerAdapter) current;
            Objects.requireNonNull(impl);
            try {
                EffectPlayer.play(impl.owner.getContext().getVoicePlaybackHandler().player, soundId);
            } catch (LibraServiceInvalidException ignored) {
                // service no longer available
            }
        }
    }

    /**
     * Hands the section to the service's task executor. The listener must be set, or the cast
     * result is null and .owner throws.
     */
    public final void notifyRouteSection(NTRouteSection section) {
        AppLog log = AppLog.instance;
        LibraService bridge = ((NaviListenerAdapter) listener).owner;
        Objects.requireNonNull(bridge);
        // The section travels inside an action object that the service runs. A dispatch failure
        // from an invalid service is swallowed.
        RouteSectionAction task = new RouteSectionAction(section);
        try {
            LibraService.dispatch(bridge, task);
        } catch (LibraServiceInvalidException ignored) {
            // service no longer available
        }
    }

    /**
     * Searches the road ahead again from the current position, as a road change does in
     * follow-road navigation; nothing is sent without a section.
     */
    public final void switchRecalculate() {
        // The controller may have no current section, in which case nothing is dispatched.
        final NTRouteSection section = navigation.getCurrentRouteSection();
        if (section != null) {
            notifyRouteSection(section);
        }
    }

    /**
     * Forwards the route and matched position to the service's positioning handler; an invalid
     * service is ignored.
     */
    public final void updateRoutePosition(RouteResultStore route, NTRoutePosition position) {
        NaviListenerAdapter impl = (NaviListenerAdapter) listener;
        Objects.requireNonNull(impl);
        try {
            impl.owner.getContext().getPositioningHandler().onRouteResult(route, position);
        } catch (LibraServiceInvalidException ignored) {
            // service no longer available
        }
    }

    public final void setStatus(NavigationStatus status) {
        Objects.toString(status);
        AppLog log = AppLog.instance;
        this.status = status;
    }

    /**
     * Called at the start of each navigation. Out-of-range values are skipped and the controller
     * keeps its previous value: adjustmentLevel must be within -1..50, so 60 is ignored, and
     * checkInterval must be at least 0.
     */
    public final void applyStarterSetting() {
        ServerSettings pending = pendingSetting;
        if (pending != null) {
            defaultSetting = pending;
            pendingSetting = null;
        }
        navigation.guidanceManager.setRouteCheckCycle(defaultSetting.routeCheckCycle);
        NavigationController levelNavigation = this.navigation;
        int level = defaultSetting.adjustmentLevel;
        Objects.requireNonNull(levelNavigation);
        if (-1 <= level && level <= 50) {
            levelNavigation.adjustmentLevel = level;
        }
        NavigationController intervalNavigation = this.navigation;
        int interval = defaultSetting.checkInterval;
        Objects.requireNonNull(intervalNavigation);
        if (interval >= 0) {
            intervalNavigation.checkInterval = interval;
        }
    }

    /**
     * Returns null when the directory has no saved data. Otherwise it reads route_position.dat and
     * then clears the saved data, so a saved position loads only once. If reading fails, the
     * exception propagates and the data is not cleared.
     */
    public final NTRoutePosition loadRoutePosition(String directory) throws IOException, ClassNotFoundException {
        if (!directory.endsWith("/")) {
            directory = TextFormatter.concat(directory, "/");
        }
        NTRoutePosition position;
        if (!NavigationController.existsSavedData(directory)) {
            position = null;
        } else {
            ObjectInputStream stream = new ObjectInputStream(new FileInputStream(TextFormatter.concat(directory,
                    "route_position.dat")));
            try {
                position = (NTRoutePosition) stream.readObject();
            } finally {
                stream.close();
            }
            NavigationController.clearSavedData(directory, true);
        }
        return position;
    }

    /**
     * Saves only in the NAVIGATE phase, and not while the current event has type 2. The three
     * match indices are taken under the lock, and any -1 means nothing is saved. Indices (0, 12,
     * 3) are written as one NTRoutePosition. Returns true only after the write; I/O errors
     * propagate.
     */
    public final boolean saveRoutePosition(String directory) throws IOException {
        NavigationController navigation = this.navigation;
        boolean saved = false;
        if (navigation.state.mode == NavigationState.Phase.NAVIGATE) {
            NavigationEvent event = navigation.currentEvent;
            if (event == null || event.type != 2) {
                int subRouteIndex;
                int linkArrayIndex;
                int coordIndex;
                navigation.lock();
                try {
                    if (!navigation.isValidRoute(navigation.routeStore)) {
                        return saved;
                    }
                    NTGuidanceRouteMatchResult matchResult = navigation.routeMatchResult;
                    if (matchResult == null) {
                        return saved;
                    }
                    subRouteIndex = matchResult.getSubRouteIndex();
                    linkArrayIndex = navigation.routeMatchResult.getLinkArrayIndex();
                    coordIndex = navigation.routeMatchResult.getCoordIndex();
                } finally {
                    navigation.unlock();
                }
                if (subRouteIndex != -1 && linkArrayIndex != -1 && coordIndex != -1) {
                    if (!directory.endsWith("/")) {
                        directory = TextFormatter.concat(directory, "/");
                    }
                    File file = new File(directory);
                    // Fails when the directory is missing and mkdir cannot create it, or when the
                    // path exists but is not a directory. mkdir creates one level only.
                    if (!file.exists() && !file.mkdir() || !file.isDirectory()) {
                        return saved;
                    }
                    // Old saved data is cleared before writing, so a failed write leaves no stale
                    // position behind.
                    NavigationController.clearSavedData(directory, false);
                    NTRoutePosition position = new NTRoutePosition();
                    position.set(subRouteIndex, linkArrayIndex, coordIndex);
                    ObjectOutputStream stream = new ObjectOutputStream(new FileOutputStream(TextFormatter.concat(directory,
                            "route_position.dat")));
                    try {
                        stream.writeObject(position);
                    } finally {
                        stream.close();
                    }
                    saved = true;
                }
                return saved;
            }
        }
        return saved;
    }

    /**
     * A null section is ignored. Otherwise the serialized section replaces the app-private file.
     * Open and write errors are logged, not thrown.
     */
    public final void saveHalfwayRouteSection(NTRouteSection section) {
        ContextHolder holder = contextHolder;
        Objects.requireNonNull(holder);
        if (section == null) {
            return;
        }
        Context context = holder.getContext();
        String tag = Casts.tag;
        // Locks on Casts.class, so this write is serialised with any other code holding that
        // monitor.
        synchronized (Casts.class) {
            FileOutputStream fileStream;
            try {
                fileStream = context.openFileOutput("component_navigation_halfway_route_section", Context.MODE_PRIVATE);
            } catch (FileNotFoundException e) {
                AppLog.logError(Casts.tag, "saveObject error:", e);
                return;
            }
            ObjectOutputStream objectStream = null;
            try {
                objectStream = new ObjectOutputStream(fileStream);
                objectStream.writeObject(section);
                objectStream.flush();
            } catch (IOException e) {
                AppLog.logError(Casts.tag, "saveObject error:", e);
            } finally {
                // Closing the object stream also closes the file stream. The file stream is closed
                // on its own only when the object stream was never created.
                if (objectStream != null) {
                    try {
                        objectStream.close();
                    } catch (IOException ignored) {
                        // nothing more to do
                    }
                } else {
                    try {
                        fileStream.close();
                    } catch (IOException ignored) {
                        // nothing more to do
                    }
                }
            }
        }
    }

    /**
     * The session is retained before any work. It stays retained only when navigation starts, and
     * is released on failure or on any thrown error. Only an outdoor floor inside the route's
     * floor count gives a start position. With three floors, index 3 or an indoor floor returns
     * false.
     */
    public final boolean startFloorNavigation(RouteSearchSession session, NTNavigationExtensionGuidance guidance,
            int floorIndex) {
        session.retain(this);
        boolean started;
        try {
            applyStarterSetting();
            activeSearch = session;
            NavigationController navigation = this.navigation;
            RouteResultStore route = session.getSelectedRouteInfo();
            NTRouteSummary.RouteSearchIdentifier identifier = session.selectedIdentifier;
            NTRoutePosition startPosition;
            if (navigation.isValidRoute(route)) {
                NTNvRouteResult routeResult = route.mRouteResult;
                FloorMoveInfo floorInfo;
                // only outdoor floors have a start position to navigate from
                if (floorIndex >= 0 && routeResult.getFloorCount() > floorIndex
                        && !(floorInfo = routeResult.getFloorInfo(floorIndex)).floorData.isIndoor()) {
                    startPosition = floorInfo.startPosition;
                } else {
                    startPosition = null;
                }
            } else {
                startPosition = null;
            }
            started = false;
            if (startPosition != null && navigation.startNavigation(route, identifier, startPosition, guidance)) {
                // floorIndex is recorded only after the controller accepts the start.
                navigation.floorIndex = floorIndex;
                started = true;
            }
        } catch (Throwable e) {
            activeSearch = null;
            session.release(this);
            throw e;
        }
        if (!started) {
            activeSearch = null;
            session.release(this);
        }
        return started;
    }

    /**
     * Uses the same retain and release pattern as startFloorNavigation, starting from the given
     * position with no extension guidance.
     */
    public final boolean startNavigation(RouteSearchSession session, NTRoutePosition position) {
        session.retain(this);
        boolean started;
        try {
            applyStarterSetting();
            activeSearch = session;
            started = navigation.startNavigation(session.getSelectedRouteInfo(), session.selectedIdentifier, position, null);
        } catch (Throwable e) {
            activeSearch = null;
            session.release(this);
            throw e;
        }
        if (!started) {
            activeSearch = null;
            session.release(this);
        }
        return started;
    }

    /**
     * Returns false when not navigating. When a dump directory is set, each result is first saved
     * there as update_ followed by a timestamp and .dat, even if the state then rejects it. The
     * return value is the controller state's verdict.
     */
    public final boolean updateGuidanceResult(NTNvGuidanceResult result) {
        if (navigating) {
            NavigationController navigation = this.navigation;
            Objects.requireNonNull(navigation);
            String directory = StoragePaths.guidanceDumpDirectory;
            if (directory != null) {
                DateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSS");
                result.saveToFile(new StringBuilder().append(directory).append("/update_").append(format.format(new Date())).append(".dat")
                        .toString());
            }
            if (navigation.state.onGuidanceResult(result)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final AbsLibraStarterSetting getStarterSetting() {
        ServerSettings pending = pendingSetting;
        return new ServerSettings(pending == null ? defaultSetting : pending);
    }

    @Override
    public final void setStarterSetting(AbsLibraStarterSetting setting) {
        pendingSetting = new ServerSettings((ServerSettings) setting);
    }

    @Override
    public final AbsLibraDynamicSetting getDynamicSetting() {
        return new GuidanceSetting(dynamicSetting);
    }

    /**
     * Delegates to the controller, so it throws once destroy has nulled navigation.
     */
    public final void finishNavigation() {
        navigation.finishNavigation();
    }

    /**
     * Has no methods. The methods here reach the service by casting the listener to
     * NaviListenerAdapter.
     */
    public interface GuidanceListener {}
}
