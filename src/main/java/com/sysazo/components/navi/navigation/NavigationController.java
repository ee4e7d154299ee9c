package com.sysazo.components.navi.navigation;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.jaltator.NTGPSLogService;
import com.sysazo.components.positioning.location.NTPositioningData;
import com.sysazo.components.routesearch.guidance.GuidanceItem;
import com.sysazo.components.routesearch.guidance.NTGpInfo;
import com.sysazo.components.routesearch.guidance.NTGuidanceRouteMatchResult;
import com.sysazo.components.routesearch.guidance.NTMediaLoader;
import com.sysazo.components.routesearch.guidance.NTNavigationExtensionGuidance;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceManager;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.guidance.NTOnlineWeatherLoader;
import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.components.routesearch.route.NTRouteSpotLocation;
import com.sysazo.components.routesearch.route.NTRouteSummary;
import com.sysazo.components.routesearch.route.RouteResultStore;
import com.sysazo.components.routesearch.search.NTRouteSection;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import app.positioning2.NavigationSession;
import media.playback.AudioItem;
import route.CarSearchOptions;
import route.GuidanceEventType;
import route.RouteLocationState;
import settings.VoicePlaybackDynamicSetting;

/**
 * Drives one navigation: holds the route being guided, the route match of the latest fix, the
 * guidance engine, and the current state (idle, pause, navigate) and guidance phase. The states
 * and phases call back into it; the session registered in {@link #session} and {@link #listener}
 * receives what it reports.
 */
public final class NavigationController {

    /**
     * Receives the navigation's status changes.
     */
    public interface NavigationListener extends NavigationTypes {
    }

    /** Name of the saved route position inside a save directory. */
    public static final String ROUTE_POSITION_FILE = "route_position.dat";

    public final Context context;

    // engine parts
    public NTNvGuidanceManager guidanceManager;
    public NTMediaLoader mediaLoader;
    public NTOnlineWeatherLoader weatherLoader;
    public TtsManager ttsManager;
    public Handler handler;
    public NavigationExecutor navigationExecutor;
    public NTGPSLogService gpsLogService;
    public final List<Runnable> pendingRequests = new ArrayList<>();
    public NavigationEvent currentEvent;

    // who is told
    public NavigationSession session;
    public NavigationListener listener;
    public NavigationTypes typesListener;

    // state
    public NavigationState state;
    public NavigationPhase navigationPhase;
    public RouteResultStore routeStore;
    public NTRouteSummary.RouteSearchIdentifier routeSearchIdentifier;
    public NTGuidanceRouteMatchResult routeMatchResult = new NTGuidanceRouteMatchResult();
    public RouteLocationState position;
    public final NTRoutePosition routeIndex = new NTRoutePosition();
    public int positionSequence = 0;
    public boolean guiding = false;
    public boolean simulating = false;
    public boolean followRoad = false;
    public CarSearchOptions followRoadOptions = new CarSearchOptions();
    public int floorIndex = 0;

    // guide point progress
    public int guideIndex = -1;
    public int previousGpIndex = -1;
    public int startGpIndex = -1;
    public int startGpDistance = -1;
    public long startTime = -1L;
    public boolean previousFlag = false;

    // settings
    public int goalPassDistance;
    public int adjustmentLevel;
    public int checkInterval;
    public int primaryOption;
    public int secondaryOption;
    public int tertiaryOption;
    public int tollId;
    public int tollSubId;
    /** Option of the route check request (createRouteCheckParameter). */
    public int checkOption;
    /** Voice playback options of the guidance phrases (adjustPhrases, createMediaList). */
    public VoicePlaybackDynamicSetting voiceOptions = new VoicePlaybackDynamicSetting();

    public final ReentrantLock lock = new ReentrantLock();

    public NavigationController(final Context context, final NTMediaLoader mediaLoader,
            final NTOnlineWeatherLoader weatherLoader) {
        this.context = context;
        this.mediaLoader = mediaLoader;
        this.weatherLoader = weatherLoader;
        this.guidanceManager = new NTNvGuidanceManager();
        this.ttsManager = new TtsManager(context, this);
        final HandlerThread thread = new HandlerThread("navigation");
        thread.start();
        this.handler = new Handler(thread.getLooper());
        this.navigationExecutor = new NavigationExecutor();
        this.state = new IdleState(this);
        this.navigationPhase = new RouteGuidanceState(this);
    }

    // ------------------------------------------------------------------ lock

    public final void lock() {
        lock.lock();
    }

    public final void unlock() {
        lock.unlock();
    }

    // ------------------------------------------------------------------ route

    /**
     * A route can be guided when it has both its route result and its guidance result.
     */
    public final boolean isValidRoute(final RouteResultStore store) {
        return store != null && store.mRouteResult != null && store.mGuidanceResult != null;
    }

    public final boolean hasSession() {
        return session != null;
    }

    /**
     * Unregisters the listener if it is the registered one.
     */
    public final void removeListener(final NavigationListener target) {
        if (listener == target) {
            listener = null;
        }
    }

    /**
     * Hands the route to the current state. The identifier is kept for reroutes; the extension
     * guidance, when given, goes to the guidance engine first.
     */
    public final boolean startNavigation(final RouteResultStore store,
            final NTRouteSummary.RouteSearchIdentifier identifier, final NTRoutePosition startPosition,
            final NTNavigationExtensionGuidance extensionGuidance) {
        routeSearchIdentifier = identifier;
        if (extensionGuidance != null && guidanceManager != null) {
            guidanceManager.setExtensionGuidance(extensionGuidance);
        }
        return state.startNavigation(store, startPosition);
    }

    /**
     * Resumes a paused navigation; false when the state is not paused.
     */
    public final boolean resumeNavigation() {
        return state.isPaused();
    }

    /**
     * Ends a navigating or paused navigation (their states' isNavigating stops them); an idle one,
     * already ended, is left as it is.
     */
    public final boolean finishNavigation() {
        return state.isNavigating();
    }

    /**
     * Starts the guide point progress over for a newly applied route.
     */
    public final void prepareRoute() {
        previousGpIndex = -1;
        startGpIndex = -1;
        startGpDistance = -1;
        startTime = -1L;
        previousFlag = false;
    }

    /**
     * Follow-road navigation runs while simulating is set (StartSimulationTask sets it, and
     * StopGuidanceTask clears it, before calling this); options, when given, replace the car
     * search options of the road ahead.
     */
    public final void setFollowRoad(final CarSearchOptions options) {
        followRoad = simulating;
        if (options != null) {
            followRoadOptions = new CarSearchOptions(options);
        }
    }

    public final void startGuidance() {
        guiding = true;
    }

    /**
     * Drops the route and its progress; guidance stops.
     */
    public final void clearRoute() {
        lock();
        try {
            routeStore = null;
            routeSearchIdentifier = null;
            guiding = false;
            guideIndex = -1;
            prepareRoute();
            if (guidanceManager != null) {
                guidanceManager.resetRouteAndGuideDataPath();
            }
        } finally {
            unlock();
        }
    }

    public final void setPhase(final NavigationState.Phase phase) {
        switch (phase) {
            case PAUSE:
                state = new PauseState(this);
                break;
            case NAVIGATE:
                state = new NavigateState(this);
                break;
            default:
                state = new IdleState(this);
                break;
        }
    }

    /** The searched section of the guided route, or null without a route. */
    public final NTRouteSection getRouteSection() {
        final RouteResultStore store = routeStore;
        return store == null ? null : store.getRouteSection();
    }

    /**
     * The section from the current position to the destination, for a search from here. Null
     * without a valid route or a position.
     */
    public final NTRouteSection getCurrentRouteSection() {
        final RouteLocationState current = position;
        if (current == null) {
            return null;
        }
        return createSectionFrom(new NTRouteSpotLocation(current.location));
    }

    /**
     * The section from the given fix to the destination. Null without a valid route.
     */
    public final NTRouteSection findNextRouteSection(final NTPositioningData positioning) {
        if (positioning == null) {
            return null;
        }
        return createSectionFrom(new NTRouteSpotLocation(positioning.createLocation()));
    }

    private NTRouteSection createSectionFrom(final NTRouteSpotLocation location) {
        lock();
        try {
            if (!isValidRoute(routeStore)) {
                return null;
            }
            return routeStore.mRouteResult.createRouteSectionForReroute(routeMatchResult, location, routeSearchIdentifier);
        } finally {
            unlock();
        }
    }

    /**
     * True once checkInterval seconds have passed since the last section update. A non-positive
     * interval never asks for one.
     */
    public final boolean isSectionUpdateDue(final long elapsedMillis, final boolean onRoute) {
        return onRoute && checkInterval > 0 && elapsedMillis >= checkInterval * 1000L;
    }

    // ------------------------------------------------------------------ position and guidance

    /**
     * Stores the latest location and gives it the next sequence number of this navigation.
     */
    public final void updateLocation(final RouteLocationState location) {
        position = location;
        positionSequence++;
    }

    public final int getPositionSequence() {
        return positionSequence;
    }

    /**
     * Hands the location to the session as its current position.
     */
    public final void dispatchGuidance(final RouteLocationState location, final GuideHolder.GuideStatus status) {
        final NavigationSession current = session;
        if (current != null) {
            current.currentPosition = location;
        }
    }

    /**
     * The match result becomes the controller's current one.
     */
    public final void applyGuidanceResult(final NTGuidanceRouteMatchResult matchResult) {
        if (matchResult != null) {
            routeMatchResult = matchResult;
        }
    }

    public final void setNextGpIndex(final int index) {
        guideIndex = index;
    }

    /**
     * True when the current match is off the route, with valid or invalid map matching.
     */
    public final boolean checkOffRoute() {
        final NTGuidanceRouteMatchResult matchResult = routeMatchResult;
        if (matchResult == null) {
            return false;
        }
        final NTGuidanceRouteMatchResult.ONROUTE_STATE onRouteState = matchResult.getOnRouteState();
        return onRouteState == NTGuidanceRouteMatchResult.ONROUTE_STATE.ONROUTE_STATUS_MMVALID_OFFROUTE
                || onRouteState == NTGuidanceRouteMatchResult.ONROUTE_STATE.ONROUTE_STATUS_MMINVALID_OFFROUTE;
    }

    /**
     * The landmarks of the given guide point of the guided route, or null.
     */
    public final ArrayList<NTGpInfo.NTLandmarkInfo> getGuidanceLandmarks(final int guidePointIndex, final int guidePointDistance) {
        final RouteResultStore store = routeStore;
        if (!isValidRoute(store) || guidePointIndex < 0) {
            return null;
        }
        final NTNvGuidanceResult result = store.mGuidanceResult;
        if (guidePointIndex >= result.getGuidancePointCount()) {
            return null;
        }
        final NTGpInfo info = result.getGuidancePoint(guidePointIndex);
        return info == null ? null : info.getLandmarkInfo();
    }

    /**
     * The number of via points passed: the route's sub-route index of the current match.
     */
    public final int getPassedViaCount() {
        final NTGuidanceRouteMatchResult matchResult = routeMatchResult;
        return matchResult == null ? 0 : matchResult.getSubRouteIndex();
    }

    /**
     * The guide status of the current match as its ordinal (GuideHolder.GuideStatus), 0 without a
     * phase.
     */
    public final int getGuidanceStatus() {
        final NavigationPhase phase = navigationPhase;
        return phase == null || routeMatchResult == null ? 0 : phase.resolveGuideStatus(routeMatchResult).ordinal();
    }

    // ------------------------------------------------------------------ guidance list

    /**
     * The guidance list at the start of map matching: every guide point, or only the first when
     * off the route.
     */
    public final ArrayList<GuidanceItem> createGuidanceList(final NTNvGuidanceResult result,
            final ArrayList<NTGpInfo.NTLandmarkInfo> landmarks, final boolean offRoute) {
        return createGuidanceListFor(result, landmarks, 0, offRoute ? 0 : -1);
    }

    /**
     * The guidance list of the guide points between the two indices, both included, in ascending
     * order; -1 stands for the last guide point. The landmarks go with the first item.
     */
    public final ArrayList<GuidanceItem> createGuidanceListFor(final NTNvGuidanceResult result,
            final ArrayList<NTGpInfo.NTLandmarkInfo> landmarks, final int from, final int to) {
        final ArrayList<GuidanceItem> list = new ArrayList<>();
        final int last = result.getGuidancePointCount() - 1;
        final int low = to < 0 ? from : Math.min(from, to);
        final int high = to < 0 ? last : Math.min(Math.max(from, to), last);
        for (int i = Math.max(0, low); i <= high; i++) {
            final NTGpInfo info = result.getGuidancePoint(i);
            if (info != null) {
                list.add(new GuidanceItem(i, info, list.isEmpty() ? landmarks : null));
            }
        }
        return list;
    }

    // ------------------------------------------------------------------ voice

    /**
     * Plays the guidance engine's phrases through the session: TTS phrases from the TTS cache,
     * recorded phrases through the media loader. Nothing is played without a session.
     */
    public final void speak(final Object[] phrases) {
        final NavigationSession current = session;
        ArrayList<AudioItem> list = null;
        if (current == null || phrases == null) {
            return;
        } else if (phrases instanceof NTPlayMediaGuideTts.PhraseData[]) {
            final RouteResultStore store = routeStore;
            final NTDatum datum = store == null ? NTDatum.TOKYO : store.getDatum();
            list = NTPlayMediaGuideTts.createMediaList(context, NTPlayMediaGuideTts.adjustPhrases(
                    (NTPlayMediaGuideTts.PhraseData[]) phrases, getRouteSection(), datum, voiceOptions), voiceOptions);
        } else if (phrases instanceof NTPlayMediaGuide.PhraseData[] && mediaLoader != null) {
            list = NTPlayMediaGuide.createMediaList(mediaLoader, (NTPlayMediaGuide.PhraseData[]) phrases);
        }
        if (list != null && !list.isEmpty()) {
            current.playGuidanceMedia(list);
        }
    }

    /**
     * Plays the fixed guidance of the event: its sound codes, ahead of other guidance when force
     * is set.
     */
    public final void dispatchEvent(final GuidanceEventType event, final boolean force) {
        speak(new NTPlayMediaGuide.PhraseData[] { new NTPlayMediaGuide.PhraseData(event.soundCodes, force) });
    }

    // ------------------------------------------------------------------ saved data

    /**
     * True when the directory holds a saved route position.
     */
    public static boolean existsSavedData(final String directory) {
        return directory != null && new File(directory, ROUTE_POSITION_FILE).isFile();
    }

    /**
     * Deletes the saved route position, and the directory itself when deleteDirectory is true and
     * it is then empty.
     */
    public static void clearSavedData(final String directory, final boolean deleteDirectory) {
        if (directory == null) {
            return;
        }
        final File dir = new File(directory);
        final File file = new File(dir, ROUTE_POSITION_FILE);
        if (file.exists()) {
            file.delete();
        }
        if (deleteDirectory) {
            dir.delete();
        }
    }
}
