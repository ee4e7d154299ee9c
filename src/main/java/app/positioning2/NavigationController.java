/*
 * Gives one shared entry point to the navigation engine held in a LibraContext. Query methods read
 * state straight from the context's navigation, positioning and playback handlers, while commands
 * such as start, stop, pause and reroute only enqueue step tasks for later execution. The snapshot
 * methods write a route result, route position and search identifier into the navigation directory
 * and read them back, all under routeLock. takeNavigationSnapshot saves, loadSnapshot rebuilds a
 * session, and restoreSnapshot enqueues it. The setting methods pick the handler that owns a given
 * setting class and read or apply the setting through it.
 */
package app.positioning2;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.navi.navigation.CallbackRunnable;
import com.sysazo.components.navi.navigation.RerouteGuideCallback;
import com.sysazo.components.navi.navigation.NTPlayMediaGuide;
import com.sysazo.components.navi.navigation.NTPlayMediaGuideTts;
import com.sysazo.components.navi.navigation.NavigateState;
import com.sysazo.components.navi.navigation.NavigationPhase;
import com.sysazo.components.navi.navigation.NavigationState;
import com.sysazo.components.navi.navigation.NavigationTypes;
import com.sysazo.components.navi.navigation.PlayPhraseRunnable;
import com.sysazo.components.navi.navigation.SpeakRunnable;
import com.sysazo.components.navi.navigation.TtsManager;
import com.sysazo.components.routesearch.guidance.NTMediaLoader;
import com.sysazo.components.routesearch.guidance.NTNavigationExtensionGuidance;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceManager;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.guidance.NTTtsPhraseData;
import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.components.routesearch.route.NTRouteSummary;
import com.sysazo.components.routesearch.route.RerouteSummaryInfo;
import com.sysazo.components.routesearch.route.RouteResultStore;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.texttospeech.NTTtsParameter;
import com.sysazo.libra.core.LibraContext;
import com.sysazo.libra.exception.LibraNavigationException;
import com.sysazo.libra.setting.AbsLibraDynamicSetting;
import com.sysazo.libra.setting.AbsLibraStarterSetting;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import logging.AppLog;
import logging.Casts;
import media.playback.AudioItem;
import playback.VoicePlaybackRequestQueue;
import location.provider.NaviPosition;
import route.CarSearchOptions;
import route.GuidanceEventType;
import route.RouteLocationState;
import app.routesearch.RouteSearchManager;
import app.routesearch.RouteSearchSession;
import settings.DynamicSetting;
import settings.GpsLogSetting;
import settings.GpsLogStarterSetting;
import settings.GuidanceSetting;
import settings.LocaleSettings;
import settings.MapSettings;
import settings.PositionSettings;
import settings.PositioningSetting;
import settings.RouteDynamicSetting;
import settings.RouteSettings;
import settings.ServerSettings;
import settings.SettingVisitor;
import settings.WeatherStarterSetting;
import settings.VoicePlaybackDynamicSetting;
import settings.VoicePlaybackStarterSetting;
import app.libra.step.GpsLogTask;
import app.libra.step.GuideResetTask;
import app.libra.step.ResumeLocationTask;
import app.libra.step.RouteFloorTask;
import app.libra.step.RouteGuidanceTask;
import app.libra.step.RouteSimulationTask;
import app.libra.step.RouteStartStep;
import app.libra.step.SeekDistanceTask;
import app.libra.step.StartRouteTask;
import app.libra.step.StartSimulationTask;
import app.libra.step.StopGuidanceTask;
import app.libra.step.UpdateGuideTask;
import util.AnimationQueue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public final class NavigationController extends LibraService {

    /**
     * Created eagerly when the class loads. getInstance and releaseContext both synchronize on
     * instanceLock, so handing out the instance cannot interleave with detaching its context.
     */
    public static NavigationController instance = new NavigationController();
    public static final Object instanceLock = new Object();
    /**
     * Fair mode grants the lock to waiting threads in arrival order. Reentrancy is required
     * because loadSnapshot and startGuidanceFromRoute call hasSavedSnapshot while already holding
     * it.
     */
    public final ReentrantLock routeLock = new ReentrantLock(true);
    /** Set when restoreSnapshot() has enqueued a saved route. */
    private volatile boolean snapshotRestored;

    /**
     * Holds both instanceLock and the service write lock, then clears the field before calling
     * release(). After this returns the service no longer references the released context. When no
     * context was set, nothing is released.
     */
    public static void releaseContext() {
        synchronized (instanceLock) {
            LibraService service = instance;
            service.lock.writeLock().lock();
            try {
                LibraContext context = service.libraContext;
                service.libraContext = null;
                if (context != null) {
                    context.release();
                }
            } finally {
                service.lock.writeLock().unlock();
            }
        }
    }

    /**
     * Runs checkValid() under instanceLock before returning, so a caller never receives the
     * instance in the middle of releaseContext.
     */
    public static NavigationController getInstance() {
        synchronized (instanceLock) {
            instance.checkValid();
            return instance;
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At a call site T is inferred as RuntimeException, so the compiler sees no checked
        // exception even though the original one propagates unchanged. The RuntimeException return
        // type lets callers write "throw rethrow(e)" to end a path.
        throw (T) thrown;
    }

    /**
     * An index of -1 returns null without touching the media loader, and a missing media loader
     * also gives null. requireNonNull makes a context without a navigation handler fail fast with
     * NullPointerException.
     */
    public final Bitmap createGuideImage(int i) {
        NavigationSession navigationHandler = getContext().getNavigationHandler();
        Objects.requireNonNull(navigationHandler);
        Bitmap bitmap = null;
        if (i != -1) {
            NTMediaLoader mediaLoader = navigationHandler.navigation.mediaLoader;
            if (mediaLoader != null) {
                bitmap = mediaLoader.getImageData(i);
            }
        }
        return bitmap;
    }

    /**
     * Prefers the handler's saved halfway section. Only when none exists does it build a reroute
     * section from the current guidance route and search identifier. The route may be null when
     * not navigating, and it is passed on as is.
     */
    public final NTRouteSection createRerouteSection() {
        NTRouteSection halfwayRouteSection = getContext().getNavigationHandler().getHalfwayRouteSection();
        return halfwayRouteSection == null ? getContext().getNavigationHandler().createRerouteSection(getGuidanceRoute(), getContext().getRouteSearchIdentifier()) : halfwayRouteSection;
    }

    /**
     * Despite its name, this method starts nothing. With no saved snapshot it returns false and
     * deletes nothing. Otherwise it removes the route directory and has the engine clear its saved
     * data in the navigation directory, then returns true. Both the object monitor and routeLock
     * are held throughout.
     */
    public final synchronized boolean startGuidanceFromRoute() {
        this.routeLock.lock();
        try {
            if (!hasSavedSnapshot()) {
                return false;
            }
            String navigationDirectory = getContext().getNavigationDirectory();
            RouteResultStore.deleteRouteDir(navigationDirectory);
            Objects.requireNonNull(getContext().getNavigationHandler());
            com.sysazo.components.navi.navigation.NavigationController.clearSavedData(navigationDirectory, true);
            return true;
        } finally {
            this.routeLock.unlock();
        }
    }

    public final void changeCurrentRoadType(final RoadType roadType) {
        // Calling name() makes a null road type throw NullPointerException before any task is
        // queued.
        roadType.name();
        AppLog logger = AppLog.instance;
        enqueue(new StartRouteTask(roadType));
    }

    public final void clearGuidancePlayback() {
        // Only guidance-type media is cleared; other media types queued on the playback handler
        // stay.
        getContext().getVoicePlaybackHandler().clearPlayback(AudioItem.MediaType.MEDIA_TYPE_GUIDANCE);
    }

    public final void deleteHalfwayNavigationRouteSection() {
        getContext().getNavigationHandler().deleteHalfwayRouteSection();
    }

    /** True while the halfway section of a stopped guidance is saved for a later resume. */
    public final boolean isDeleteGuidanceHome() {
        // Deserializes the saved section file on every call, so this performs file I/O each time.
        // A read error also reports false.
        return getHalfwayNavigationRouteSection() != null;
    }

    /** Deletes the saved halfway section, so the stopped guidance is not offered for a resume. */
    public final void disableReturnHomeDetection() {
        deleteHalfwayNavigationRouteSection();
    }

    public final RouteStatus getCurrentRouteMatchStatus() {
        NavigationSession navigationHandler = getContext().getNavigationHandler();
        // Outside navigation this always reports NON, whatever guidanceMode still holds.
        return navigationHandler.navigating ? navigationHandler.guidanceMode : RouteStatus.NON;
    }

    /**
     * Returns the context's current route only while navigating and only when that route's
     * isNavigation flag is false; otherwise it returns null. takeNavigationSnapshot and
     * createRerouteSection rely on the null to mean there is nothing to save or reroute from.
     */
    public final RouteSearchSession getGuidanceRoute() {
        LibraContext context = getContext();
        boolean navigating = context.getNavigationHandler().navigating;
        RouteSearchSession guidanceRoute = null;
        if (navigating) {
            RouteSearchSession currentRoute = context.getCurrentRoute();
            if (currentRoute != null && !currentRoute.isNavigation) {
                guidanceRoute = currentRoute;
            }
        }
        return guidanceRoute;
    }

    public final RouteSearchManager getRouteSearchRequestQueue() {
        return getContext().getRouteSearchRequestQueue();
    }

    /**
     * Reads a Java-serialized object from the app-private file. A missing file returns null at
     * once, and a read or class error is logged and also yields null. Locking on Casts.class
     * serializes this with other code that uses the same monitor. A stored object of another type
     * throws ClassCastException at the final cast.
     */
    public final NTRouteSection getHalfwayNavigationRouteSection() {
        Context appContext = getContext().getNavigationHandler().contextHolder.getContext();
        String tag = Casts.tag;
        Object restored = null;
        synchronized (Casts.class) {
            FileInputStream inputStream;
            try {
                inputStream = appContext.openFileInput("component_navigation_halfway_route_section");
            } catch (FileNotFoundException e) {
                return null;
            }
            ObjectInputStream objectStream = null;
            try {
                objectStream = new ObjectInputStream(inputStream);
                restored = (Serializable) objectStream.readObject();
            } catch (IOException | ClassNotFoundException e) {
                AppLog.logError(Casts.tag, "restoreObject error:", e);
            } finally {
                // Closing the ObjectInputStream also closes the file stream beneath it. The raw
                // stream is closed directly only when wrapping it failed.
                if (objectStream != null) {
                    try {
                        objectStream.close();
                    } catch (IOException e) {
                    }
                } else {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        return (NTRouteSection) restored;
    }

    public final NaviPosition getLatestPosData() {
        RouteLocationState routeLocationState = getContext().getNavigationHandler().currentPosition;
        // Returns a new NaviPosition wrapping the current location state, or null when the handler
        // has no position yet.
        return routeLocationState != null ? new NaviPosition(routeLocationState) : null;
    }

    public final int getPassedViaCount() {
        int p = getContext().getNavigationHandler().navigation.getPassedViaCount();
        // Negative counts from the engine are clamped, so for example -1 becomes 0.
        return p <= 0 ? 0 : p;
    }

    public final FollowRoadArguments getStartFollowRoadArguments() {
        com.sysazo.components.navi.navigation.NavigationController navigation = getContext().getNavigationHandler().navigation;
        // Builds fresh argument objects around the running navigation's followRoadOptions rather
        // than returning the engine's object itself.
        CarSearchOptions options = new CarSearchOptions(navigation.followRoadOptions);
        return new FollowRoadArguments(options);
    }

    public final VoicePlaybackRequestQueue getVoicePlaybackRequestQueue() {
        return getContext().getVoicePlaybackRequestQueue();
    }

    public final boolean isDuringNavigation() {
        return getContext().getNavigationHandler().navigating;
    }

    public final boolean isDuringPositioning() {
        return getContext().getPositioningHandler().enabled;
    }

    public final boolean isFollowRoadNavigation() {
        return getContext().getNavigationHandler().navigation.followRoad;
    }

    public final boolean isGpsLocationServiceEnabled() {
        return getContext().getPositioningHandler().isGuiding();
    }

    public final boolean isNetworkLocationServiceEnabled() {
        return getContext().getPositioningHandler().isRouteSearching();
    }

    public final boolean isPauseNavigation() {
        return getContext().getNavigationHandler().paused;
    }

    public final void pauseNavigation() {
        AppLog logger = AppLog.instance;
        // Only queues the task; the paused flag read by isPauseNavigation is not changed here.
        enqueue(new UpdateGuideTask());
    }

    /**
     * Dispatches the fixed guidance for this event with the flag false; same as the two-argument form
     * with false.
     */
    public final void playFixedGuidanceVoice(final GuideEvent guideEvent) {
        NavigationSession navigationHandler = getContext().getNavigationHandler();
        GuidanceEventType event = guideEvent.toGuideEvent();
        navigationHandler.navigation.dispatchEvent(event, false);
    }

    /**
     * The flag is passed unchanged as the second argument to dispatchEvent.
     */
    public final void playFixedGuidanceVoice(final GuideEvent guideEvent, boolean z) {
        NavigationSession navigationHandler = getContext().getNavigationHandler();
        GuidanceEventType event = guideEvent.toGuideEvent();
        navigationHandler.navigation.dispatchEvent(event, z);
    }

    /**
     * Does nothing unless both a TTS manager and a listener exist. In TTS mode with at least one
     * phrase, fully cached phrases are played on the main handler; otherwise synthesis runs on the
     * executor, which also receives i. In non-TTS mode, or with no phrases, only the callback is
     * posted, so the reroute completion is still reported.
     */
    public final void playGuidancePhrases(final RerouteSummaryInfo rerouteSummaryInfo, int i) {
        com.sysazo.components.navi.navigation.NavigationController navigation = getContext().getNavigationHandler().navigation;
        if (navigation.ttsManager != null && navigation.listener != null) {
            List voicePhrases = rerouteSummaryInfo.voicePhrases;
            // voicePhrases is a raw List, so a non-NTTtsPhraseData element fails with
            // ArrayStoreException during toArray.
            NTTtsPhraseData[] nTTtsPhraseDataArr = (NTTtsPhraseData[]) voicePhrases.toArray(new NTTtsPhraseData[voicePhrases.size()]);
            TtsManager ttsManager = navigation.ttsManager;
            RerouteGuideCallback callback = new RerouteGuideCallback(navigation, rerouteSummaryInfo);
            if (ttsManager.navigation.guidanceManager.isTtsMode() && nTTtsPhraseDataArr.length != 0) {
                NTTtsParameter[] parameters = TtsManager.toTtsParameters(nTTtsPhraseDataArr);
                if (TtsManager.allCached(parameters)) {
                    ttsManager.mainHandler.post(new PlayPhraseRunnable(ttsManager, nTTtsPhraseDataArr, callback));
                } else {
                    ttsManager.executor.execute(new SpeakRunnable(ttsManager, parameters, i, nTTtsPhraseDataArr, callback));
                }
            } else {
                ttsManager.mainHandler.post(new CallbackRunnable(callback));
            }
        }
    }

    public final void reroute(RouteSearchSession routeSearchSession) {
        enqueue(new RouteGuidanceTask(routeSearchSession));
    }

    /**
     * Holds routeLock so the snapshot cannot be rewritten or deleted while it is being loaded. The
     * task starts from the saved position with started false. The flag is set only when a snapshot
     * was loaded; a failed restore returns false and leaves the flag as it was.
     */
    public final boolean restoreSnapshot() {
        boolean z;
        routeLock.lock();
        try {
            AnimationQueue loadSnapshot = loadSnapshot();
            z = false;
            if (loadSnapshot != null) {
                RouteSearchSession routeSearchSession = (RouteSearchSession) loadSnapshot.session;
                NTRoutePosition nTRoutePosition = (NTRoutePosition) loadSnapshot.position;
                RouteSimulationTask routeSimulationTask = new RouteSimulationTask(routeSearchSession);
                routeSimulationTask.position = nTRoutePosition;
                routeSimulationTask.started = false;
                enqueue(routeSimulationTask);
                z = true;
                snapshotRestored = true;
            }
        } finally {
            routeLock.unlock();
        }
        return z;
    }

    /**
     * True once restoreSnapshot() has handed a saved route to the engine.
     */
    public final boolean isSnapshotRestored() {
        return snapshotRestored;
    }

    public final void resumeNavigation() {
        AppLog logger = AppLog.instance;
        enqueue(new RouteFloorTask());
    }

    /**
     * Passes i through to the RouteFloorTask; the no-argument form builds the task without it.
     */
    public final void resumeNavigation(int i) {
        AppLog logger = AppLog.instance;
        enqueue(new RouteFloorTask(i));
    }

    /**
     * Returns true only when a non-empty media list was handed to the listener. Every other path
     * returns false, including missing guidance manager or listener, a state other than
     * NavigateState, a null phase, phase status ordinal 2, or guidance status 3.
     */
    public final boolean speakNextGuideVoiceAtCurrentPosition() {
        com.sysazo.components.navi.navigation.NavigationController navigation = getContext().getNavigationHandler().navigation;
        NTNvGuidanceManager guidanceManager = navigation.guidanceManager;
        NavigationTypes listener = navigation.listener;
        if (guidanceManager != null && listener != null) {
            NavigationState state = navigation.state;
            Objects.requireNonNull(state);
            if (state instanceof NavigateState) {
                NavigationPhase phase = navigation.navigationPhase;
                if (phase != null && phase.status.ordinal() != 2 && navigation.getGuidanceStatus() != 3) {
                    // Builds the phrases for the current guide index under the navigation lock, so
                    // the index and guidance data are read together.
                    navigation.lock();
                    Object[] phrases = guidanceManager.createGuidePhraseAtIndex(navigation.guideIndex);
                    navigation.unlock();
                    TtsManager ttsManager = navigation.ttsManager;
                    boolean ttsMode = ttsManager.navigation.guidanceManager.isTtsMode();
                    NTRouteSection section = null;
                    ArrayList<AudioItem> list = null;
                    if (ttsMode) {
                        // The phrase array type must match the active mode. A mismatch leaves list
                        // null and the method returns false.
                        if (phrases instanceof NTPlayMediaGuideTts.PhraseData[]) {
                            ttsManager.navigation.lock();
                            NTDatum datum;
                            try {
                                RouteResultStore routeResultStore = ttsManager.navigation.routeStore;
                                if (routeResultStore != null) {
                                    section = routeResultStore.getRouteSection();
                                }
                                // Without a route store the section stays null and the datum falls
                                // back to TOKYO, so phrase adjustment still runs.
                                datum = routeResultStore == null ? NTDatum.TOKYO : routeResultStore.getDatum();
                            } finally {
                                ttsManager.navigation.unlock();
                            }
                            NTPlayMediaGuideTts.PhraseData[] phraseData = NTPlayMediaGuideTts.adjustPhrases((NTPlayMediaGuideTts.PhraseData[]) phrases,
                                    section, datum, ttsManager.navigation.voiceOptions);
                            list = NTPlayMediaGuideTts.createMediaList(ttsManager.context, phraseData, ttsManager.navigation.voiceOptions);
                        }
                    } else if (phrases instanceof NTPlayMediaGuide.PhraseData[]) {
                        NTMediaLoader mediaLoader = ttsManager.navigation.mediaLoader;
                        if (mediaLoader != null) {
                            list = NTPlayMediaGuide.createMediaList(mediaLoader, (NTPlayMediaGuide.PhraseData[]) phrases);
                        }
                    }
                    if (list != null && !list.isEmpty()) {
                        ((NavigationSession) listener).playGuidanceMedia(list);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final void skipSimulatingNavigationPosition(int i) {
        // Moves the simulated position by i through a queued SeekDistanceTask, so the jump takes
        // effect only when that task runs.
        enqueue(new SeekDistanceTask(i));
    }

    public final void startFollowRoadNavigation() {
        // Uses default FollowRoadArguments.
        startFollowRoadNavigation(new FollowRoadArguments());
    }

    public final void startFollowRoadNavigation(FollowRoadArguments followRoadArguments) {
        enqueue(new StartSimulationTask(followRoadArguments));
    }

    /**
     * The checks run in order, and the first failure throws. For example, a route with a null
     * selectedIdentifier throws the setIdentifier message before the route info is inspected.
     * LibraNavigationException is caught and re-thrown through rethrow, so it reaches callers even
     * though this method declares no checked exception.
     */
    public final void startNavigation(NavigationArgs navigationArgs) {
        try {
            Objects.toString(navigationArgs);
            AppLog logger = AppLog.instance;
            NTNavigationExtensionGuidance nTNavigationExtensionGuidance = new NTNavigationExtensionGuidance();
            Objects.requireNonNull(navigationArgs);
            // The extension guidance is always sent with bike entrance info 1 and bike lane info
            // 0.
            nTNavigationExtensionGuidance.bikeEntranceInfo = 1;
            nTNavigationExtensionGuidance.bikeLaneInfo = 0;
            if (!TextUtils.isEmpty(null)) {
                nTNavigationExtensionGuidance.bikeNoDivisionInfo = null;
                nTNavigationExtensionGuidance.bikeParkingInfo = null;
            }
            RouteSearchSession routeSearchSession = navigationArgs.route;
            if (routeSearchSession.selectedIdentifier == null) {
                throw new LibraNavigationException("Identifier to navigate is unknown. Please call LibraStartNavigationArguments#setIdentifier()");
            } else if (routeSearchSession.getSelectedRouteInfo() == null) {
                throw new LibraNavigationException("Not route search result. Please set guidance route search result.");
            } else if (routeSearchSession.getSelectedRouteInfo().isFollowRoadActive()) {
                throw new LibraNavigationException("Route search result is for follow road result. Please set guidance route search result.");
            } else {
                RouteSimulationTask routeSimulationTask = new RouteSimulationTask(routeSearchSession);
                routeSimulationTask.extensionGuidance = nTNavigationExtensionGuidance;
                // A routeIndex of -1 and the caller's started flag are handed to the simulation
                // task unchanged.
                routeSimulationTask.routeIndex = -1;
                routeSimulationTask.started = navigationArgs.started;
                enqueue(routeSimulationTask);
            }
        } catch (LibraNavigationException e) {
            throw rethrow(e);
        }
    }

    public final void startPositioning() {
        enqueue(new ResumeLocationTask());
    }

    public final void stopFollowRoadNavigation() {
        enqueue(new StopGuidanceTask());
    }

    public final void stopNavigation() {
        AppLog logger = AppLog.instance;
        enqueue(new GuideResetTask());
    }

    public final void stopPositioning() {
        // This enqueues a RouteStartStep, not a task that stops positioning directly.
        enqueue(new RouteStartStep());
    }

    // Reads the saved route search identifier, then removes its file and the directory if it became empty.
    public static NTRouteSummary.RouteSearchIdentifier restoreSearchIdentifier(String str, int i) {
        int defaultTransport = RouteIdentifierUtil.DEFAULT_TRANSPORT;
        NTRouteSummary.RouteSearchIdentifier routeSearchIdentifier = null;
        FileReader fileReader = null;
        try {
            // The identifier class depends on the transport i. Any exception, including a missing
            // file, malformed JSON or a root that is not a JSON object, is logged and leaves the
            // result null.
            fileReader = new FileReader(new File(str, "navigation_identifier.json"));
            JsonObject source = (JsonObject) JsonParser.parseReader(fileReader);
            routeSearchIdentifier = new Gson().fromJson(source, RouteIdentifierUtil.getIdentifierClass(i));
        } catch (Exception e) {
            AppLog.logError("s1", "restore(): error.", e);
        } finally {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                }
            }
        }
        // Files are deleted only after a successful parse, so an unreadable identifier file stays
        // on disk. Because loadSnapshot calls this method, a successful load consumes the
        // identifier file, and a second load falls back to the route store's own identifier.
        if (routeSearchIdentifier != null) {
            File file = new File(str);
            if (file.exists()) {
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    for (File file2 : listFiles) {
                        if (TextUtils.equals(file2.getName(), "navigation_identifier.json")) {
                            file2.delete();
                            break;
                        }
                    }
                }
                File[] remainingFiles = file.listFiles();
                // A null listing, returned when the path cannot be read as a directory, is treated
                // the same as an empty one and also triggers the delete attempt.
                if (remainingFiles == null || remainingFiles.length == 0) {
                    file.delete();
                }
            }
        }
        return routeSearchIdentifier;
    }

    /**
     * Returns true only when the navigation directory path is valid and the engine reports saved
     * data there. A context without a navigation handler throws NullPointerException instead of
     * returning false.
     */
    public final boolean hasSavedSnapshot() {
        this.routeLock.lock();
        try {
            LibraContext context = getContext();
            String navigationDirectory = context.getNavigationDirectory();
            if (RouteResultStore.isValidRouteDirPath(navigationDirectory)) {
                Objects.requireNonNull(context.getNavigationHandler());
                if (com.sysazo.components.navi.navigation.NavigationController.existsSavedData(navigationDirectory)) {
                    return true;
                }
            }
            return false;
        } finally {
            this.routeLock.unlock();
        }
    }

    /**
     * Returns false when there is no guidance route or no search identifier. Otherwise it saves
     * the route result, the route position and the identifier, in that order. An IOException in
     * either of the first two returns false at once and skips the later steps, so earlier files
     * may already be written. A missing route info or a failed identifier save continues but still
     * yields false. True requires all three saves to succeed.
     */
    public final boolean takeNavigationSnapshot() {
        boolean saved;
        this.routeLock.lock();
        try {
            RouteSearchSession guidanceRoute = getGuidanceRoute();
            saved = false;
            if (guidanceRoute != null) {
                LibraContext context = getContext();
                String navigationDirectory = context.getNavigationDirectory();
                NTRouteSummary.RouteSearchIdentifier routeSearchIdentifier = context.getRouteSearchIdentifier();
                if (routeSearchIdentifier != null) {
                    boolean resultSaved;
                    try {
                        RouteResultStore findRouteInfoFor = guidanceRoute.findRouteInfoFor(routeSearchIdentifier);
                        resultSaved = findRouteInfoFor != null ? findRouteInfoFor.save(navigationDirectory) : false;
                    } catch (IOException e) {
                        AppLog.logError("w1", "takeNavigationSnapshot(): saveSearchResult error.", e);
                        return saved;
                    }
                    boolean positionSaved;
                    try {
                        positionSaved = context.getNavigationHandler().saveRoutePosition(navigationDirectory);
                    } catch (IOException e) {
                        AppLog.logError("w1", "takeNavigationSnapshot(): saveCurrentRoutePosition error.", e);
                        return saved;
                    }
                    boolean identifierSaved = RouteIdentifierUtil.saveIdentifier(routeSearchIdentifier, navigationDirectory);
                    if (!identifierSaved) {
                        Objects.requireNonNull(AppLog.instance.guard);
                        Log.e("w1", "takeNavigationSnapshot(): saveSelectRouteSearchIdentifier error.");
                    }
                    if (resultSaved && positionSaved && identifierSaved) {
                        saved = true;
                    }
                }
            }
        } finally {
            this.routeLock.unlock();
        }
        return saved;
    }

    // Restores the route result and position saved by takeNavigationSnapshot().
    public final AnimationQueue loadSnapshot() {
        // Returns null when hasSavedSnapshot is false; the reentrant routeLock lets that nested
        // call take the lock again.
        this.routeLock.lock();
        try {
            if (!hasSavedSnapshot()) {
                return null;
            }
            LibraContext context = getContext();
            String navigationDirectory = context.getNavigationDirectory();
            RouteResultStore routeResultStore;
            try {
                routeResultStore = RouteResultStore.restore(navigationDirectory);
            } catch (IOException | JSONException e) {
                AppLog.logError("w1", "restoreSnapshotSearchResult(): IOException or JSONException in restoreSearchResult.", e);
                routeResultStore = null;
            } catch (ClassNotFoundException e) {
                AppLog.logError("w1", "restoreSnapshotSearchResult(): ClassNotFoundException in restoreSearchResult.", e);
                routeResultStore = null;
            }
            NTNvRouteResult routeResult;
            NTNvGuidanceResult guidanceResult;
            // The store counts as valid only when both the route result and the guidance result
            // exist and have non-zero native pointers. For example, a restored store whose
            // getRouteResultPointer() is 0 is released and treated as missing.
            boolean valid = !(routeResultStore == null || (routeResult = routeResultStore.getRouteResult()) == null
                    || routeResult.getRouteResultPointer() == 0L || (guidanceResult = routeResultStore.getGuidanceResult()) == null
                    || guidanceResult.nativePointer == 0L);
            if (!valid) {
                if (routeResultStore != null) {
                    routeResultStore.release();
                }
                routeResultStore = null;
            }
            NTRoutePosition nTRoutePosition;
            try {
                // The position is loaded even when the store was rejected, so both failures are
                // logged.
                nTRoutePosition = context.getNavigationHandler().loadRoutePosition(navigationDirectory);
            } catch (IOException e) {
                AppLog.logError("w1", "restoreSnapshotRoutePosition(): IOException in restoreSearchResult.", e);
                nTRoutePosition = null;
            } catch (ClassNotFoundException e) {
                AppLog.logError("w1", "restoreSnapshotRoutePosition(): ClassNotFoundException in restoreSearchResult.", e);
                nTRoutePosition = null;
            }
            // An unusable snapshot releases the store here. On success the store is not released;
            // it passes to the new session through addRouteInfo.
            if (routeResultStore == null || nTRoutePosition == null) {
                if (routeResultStore != null) {
                    routeResultStore.release();
                }
                return null;
            }
            NTRouteSummary.RouteSearchIdentifier restoredIdentifier = restoreSearchIdentifier(navigationDirectory, routeResultStore.getTransport());
            // Prefers the identifier file written by takeNavigationSnapshot and falls back to the
            // identifier kept in the store.
            NTRouteSummary.RouteSearchIdentifier selectedIdentifier = restoredIdentifier == null ? routeResultStore.getRouteSearchIdentifier() : restoredIdentifier;
            RouteSearchSession routeSearchSession = new RouteSearchSession(routeResultStore.getRouteSection(), false, routeResultStore.isFollowRoadActive());
            NTRouteSummary summary = routeResultStore.getSummary();
            routeSearchSession.summaries.add(summary);
            routeSearchSession.addRouteInfo(routeResultStore);
            routeSearchSession.selectIdentifier(selectedIdentifier);
            // keepAlive comes from the current LocaleSettings starter setting. The returned pair,
            // session and position, is what restoreSnapshot turns into a RouteSimulationTask.
            routeSearchSession.keepAlive = getStarterSetting(LocaleSettings.class).keepAlive;
            return new AnimationQueue(routeSearchSession, nTRoutePosition);
        } finally {
            this.routeLock.unlock();
        }
    }

    /**
     * Matches by exact class, so subclasses of the listed settings throw IllegalArgumentException.
     * WeatherStarterSetting is built fresh from the weather guidance handler's setting.
     */
    public final <T extends AbsLibraStarterSetting> T getStarterSetting(Class<T> cls) {
        if (cls.equals(WeatherStarterSetting.class)) {
            WeatherGuidance weatherGuidance = getContext().getWeatherGuidanceHandler();
            return Casts.castOrNull(cls, new WeatherStarterSetting(weatherGuidance.starterSetting));
        }
        LibraContext context = getContext();
        SettingVisitor settingHandler;
        if (cls.equals(ServerSettings.class)) {
            settingHandler = context.getNavigationHandler();
        } else if (cls.equals(LocaleSettings.class)) {
            settingHandler = context.getRouteSearchHandler();
        } else if (cls.equals(PositionSettings.class)) {
            settingHandler = context.getPositioningHandler();
        } else if (cls.equals(GpsLogStarterSetting.class)) {
            settingHandler = context.getGpsLogHandler();
        } else if (cls.equals(MapSettings.class)) {
            settingHandler = context.getRouteSimulationHandler();
        } else {
            if (!cls.equals(VoicePlaybackStarterSetting.class)) {
                throw new IllegalArgumentException("Unsupported LibraStarterSetting instance.");
            }
            settingHandler = context.getVoicePlaybackHandler();
        }
        // Each supported class maps to one handler, for example ServerSettings to the navigation
        // handler and MapSettings to the route simulation handler. That handler's starter setting
        // is returned through Casts.castOrNull.
        return Casts.castOrNull(cls, settingHandler.getStarterSetting());
    }

    /**
     * Matches the requested class exactly, like getStarterSetting, so a subclass throws
     * IllegalArgumentException. DynamicSetting is built fresh from the weather guidance handler's
     * dynamic setting; every other class is read from its owning handler.
     */
    public final <T extends AbsLibraDynamicSetting> T getDynamicSetting(Class<T> cls) {
        if (cls.equals(DynamicSetting.class)) {
            WeatherGuidance weatherGuidance = getContext().getWeatherGuidanceHandler();
            return Casts.castOrNull(cls, new DynamicSetting(weatherGuidance.dynamicSetting));
        }
        LibraContext context = getContext();
        SettingVisitor settingHandler;
        if (cls.equals(GuidanceSetting.class)) {
            settingHandler = context.getNavigationHandler();
        } else if (cls.equals(RouteDynamicSetting.class)) {
            settingHandler = context.getRouteSearchHandler();
        } else if (cls.equals(PositioningSetting.class)) {
            settingHandler = context.getPositioningHandler();
        } else if (cls.equals(GpsLogSetting.class)) {
            settingHandler = context.getGpsLogHandler();
        } else if (cls.equals(RouteSettings.class)) {
            settingHandler = context.getRouteSimulationHandler();
        } else {
            if (!cls.equals(VoicePlaybackDynamicSetting.class)) {
                throw new IllegalArgumentException("Unsupported LibraDynamicSetting instance.");
            }
            settingHandler = context.getVoicePlaybackHandler();
        }
        return Casts.castOrNull(cls, settingHandler.getDynamicSetting());
    }

    /**
     * Uses instanceof, unlike the getters, so subclasses of the listed settings are accepted. The
     * branches are tested in order, DynamicSetting first, and the first match decides the handler
     * that applyTo updates. An unlisted type throws IllegalArgumentException.
     */
    public final void applySetting(AbsLibraDynamicSetting absLibraDynamicSetting) {
        if (absLibraDynamicSetting instanceof DynamicSetting) {
            absLibraDynamicSetting.applyTo(getContext().getWeatherGuidanceHandler());
            return;
        }
        LibraContext context = getContext();
        SettingVisitor settingHandler;
        if (absLibraDynamicSetting instanceof GuidanceSetting) {
            settingHandler = context.getNavigationHandler();
        } else if (absLibraDynamicSetting instanceof RouteDynamicSetting) {
            settingHandler = context.getRouteSearchHandler();
        } else if (absLibraDynamicSetting instanceof PositioningSetting) {
            settingHandler = context.getPositioningHandler();
        } else if (absLibraDynamicSetting instanceof GpsLogSetting) {
            settingHandler = context.getGpsLogHandler();
        } else if (absLibraDynamicSetting instanceof RouteSettings) {
            settingHandler = context.getRouteSimulationHandler();
        } else {
            if (!(absLibraDynamicSetting instanceof VoicePlaybackDynamicSetting)) {
                throw new IllegalArgumentException("Unsupported LibraDynamicSetting instance.");
            }
            settingHandler = context.getVoicePlaybackHandler();
        }
        absLibraDynamicSetting.applyTo(settingHandler);
    }

    public final void clearRoute() {
        // Clearing only queues a GpsLogTask; the route state is unchanged until that task runs.
        enqueue(new GpsLogTask());
    }
}
