/*
 * Builds the navigation modules (route provider, guidance, positioning, route search, traffic
 * source and voice playback) from one NavigationHost. The constructor derives the shared pieces
 * once: a WebRequestConfig when the host is a GuidanceContext, a map file accessor when it is
 * Labelled, and an optional debug logger. Each create method then reads the host's settings,
 * builds the module and applies the host's property blocks to it. Subclasses supply the TTS
 * transport, language and voice name that createVoicePlayback uses. The lazily built
 * WeatherGuidance is shared under a lock, and release closes the map accessor, which finalization
 * also does.
 */
package app.positioning2;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.sysazo.components.common.fileaccessor.NTFileAccessor;
import com.sysazo.components.common.fileaccessor.NTPlainZipAccessor;
import com.sysazo.components.common.fileaccessor.NTStdioAccessor;
import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.positioning.location.NTNvPositioning;
import com.sysazo.components.positioning2.log.NTNvRouteLogger;
import com.sysazo.components.routesearch.guidance.NTOnlineWeatherLoader;
import com.sysazo.libra.exception.LibraServiceInitializeException;
import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter;
import debug.DebugLogger;
import app.callbacks5.IntEnumOrdinals;
import logdir.LogDirectory;
import logging.AppLog;
import logger.GpsLogManager;
import app.model.BaseBlock;
import app.model.Block;
import app.model.BooleanBlock;
import app.model.EmptyBlock;
import app.model.NamedBlock;
import app.model.PositioningProperties;
import app.model.SearchEngineSettings;
import app.util.NtLogger;
import com.sysazo.libra.setting.AbsLibraStarterSetting;
import server.ServerSettings;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public abstract class LibraComponentFactory {

    static {
        AppLog.tagFor(LibraComponentFactory.class);
    }

    /**
     * Null unless the host is Labelled; the constructor picks the accessor type from the data
     * path, and release closes it.
     */
    public final NTFileAccessor mapAccessor;

    public final NavigationHost initializer;

    /**
     * Null unless the host is a GuidanceContext; the same instance is handed to every online
     * module built here, so those modules get null for other hosts.
     */
    public final WebRequestConfig apiClient;

    /**
     * Non-null only when the constructor's logging setup produced an enabled logger;
     * createPositioning reads it to decide debug mode.
     */
    public final DebugLogger debugLogger;

    /**
     * Guards the lazy creation in getGuidanceHelper, so concurrent callers share one helper.
     */
    public final Object lock = new Object();

    /**
     * Built on the first getGuidanceHelper call and reused afterwards; stays null for hosts that
     * are not a GuidanceContext.
     */
    public WeatherGuidance guidanceHelper;

    public LibraComponentFactory(NavigationHost initializer) {
        this.initializer = initializer;

        // オンラインクライアントの初期化
        WebRequestConfig client = null;
        // Only guidance hosts get an online client, and a guidance host whose base URL is null or
        // empty fails construction instead of running without one.
        if (initializer instanceof GuidanceContext) {
            final GuidanceContext guidanceContext = (GuidanceContext) initializer;
            final String baseUrl = guidanceContext.getBaseUrl();
            if (TextUtils.isEmpty(baseUrl)) {
                throw new LibraServiceInitializeException(
                        new IllegalArgumentException("This initializer has not base url setting."));
            }
            client = new WebRequestConfig(initializer.getContext(), baseUrl,
                    guidanceContext.getNavigationHost());
        }
        this.apiClient = client;

        // ファイルアクセッサの初期化
        NTFileAccessor accessor = null;
        if (initializer instanceof Labelled) {
            final String dataPath = ((Labelled) initializer).getLabel();
            if (TextUtils.isEmpty(dataPath)) {
                throw new LibraServiceInitializeException(
                        new IllegalArgumentException("The local map data path for this initializer is empty."));
            }
            final File dataFile = new File(dataPath);
            if (!dataFile.exists()) {
                throw new LibraServiceInitializeException(
                        new IllegalArgumentException("local map data does not exist."));
            }
            // A directory is opened with NTStdioAccessor and a regular file with
            // NTPlainZipAccessor, both under the name navigation; a path that is neither is
            // rejected.
            try {
                if (dataFile.isDirectory()) {
                    accessor = new NTStdioAccessor(dataPath, "navigation");
                } else if (dataFile.isFile()) {
                    accessor = new NTPlainZipAccessor(dataPath, "navigation");
                } else {
                    throw new IllegalArgumentException("The local map data path for this initializer is invalid.");
                }
            } catch (final IOException | IllegalArgumentException ex) {
                throw new LibraServiceInitializeException(ex);
            }
        }
        this.mapAccessor = accessor;

        initializer.clearCache();

        // ログ出力の準備
        final String logPath = null;
        DebugLogger enabledLogger = null;
        if (!TextUtils.isEmpty(logPath)) {
            DebugLogger logger = new DebugLogger(logPath);
            if (logger.isEnabled()) {
                final File logDir = new File(DebugLogger.getDirectoryPath(logger.basePath, "log"));
                final String dirPath;
                if (!logDir.mkdirs() && !logDir.isDirectory()) {
                    dirPath = "";
                } else {
                    dirPath = logDir.getAbsolutePath();
                }
                if (dirPath == null) {
                    LogDirectory.path = null;
                } else {
                    DateFormat format = new SimpleDateFormat("yyyyMMdd");
                    LogDirectory.path = new StringBuilder(dirPath)
                            .append(File.separator)
                            .append(format.format(new Date()))
                            .toString();

                    File output = new File(LogDirectory.path);
                    if (!output.exists()) {
                        output.mkdir();
                    }
                }
                final String basePath = logger.basePath;
                synchronized (NtLogger.class) {
                    NtLogger.enabled = NtLogger.loadConfig(new File(basePath + "/_debug_log_out"),
                            new File(dirPath));
                    // A log file path is set only when output is enabled and bit value 2 of
                    // logDestination (the file destination) is set.
                    if (NtLogger.enabled && 2 == (NtLogger.logDestination & 2)) {
                        NtLogger.logFilePath = dirPath + "/NTLog_"
                                + new SimpleDateFormat("yyyyMMdd_HHmm").format(new Date(System.currentTimeMillis()))
                                + ".log";
                        NtLogger.dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS");
                    }
                    enabledLogger = logger;
                }
            }
        }
        this.debugLogger = enabledLogger;
    }

    /**
     * Returns the absolute path of parentPath/dirName after creating it with any missing parents;
     * e.g. "/data" and "cache" become "/data/cache". When parentPath already ends with the
     * separator it is joined through TextFormatter.concat instead. parentPath must be non-null,
     * since endsWith is called on it.
     */
    public static String ensureDirectory(String parentPath, String dirName) {
        final String separator = File.separator;
        File dir;
        if (parentPath.endsWith(separator)) {
            dir = new File(TextFormatter.concat(parentPath, dirName));
        } else {
            dir = new File(parentPath + separator + dirName);
        }
        // mkdirs returns false for a directory that already exists, so isDirectory accepts an
        // existing one; on failure callers get an empty string rather than an exception.
        if (dir.mkdirs() || dir.isDirectory()) {
            return dir.getAbsolutePath();
        }
        return "";
    }

    /**
     * Subclass hook that createVoicePlayback calls with CAR; its result goes into the TTS setup.
     */
    public abstract com.sysazo.components.texttospeech.TtsEngine.TransportType getTtsConfig(TravelMode vehicleType);

    /**
     * Subclass hook returning the TTS language; createVoicePlayback asks for JA_JP.
     */
    public abstract com.sysazo.components.texttospeech.NTTtsLanguage createTts(GuideVoiceLanguage language);

    /**
     * Subclass hook naming the voice from the host's voice playback block; it is called before TTS
     * initialization.
     */
    public abstract String getVoiceName(Block voiceProperties);

    /**
     * 経路データを更新するモジュールを作成する。
     *
     * @return {@link NavigationHost} が {@link GuidanceContext} でない場合は null
     */
    public final GpsLogManager createRouteProvider() {
        // Returns null for non-guidance hosts and when the host has no voice config, before any
        // host state is touched.
        if (!(initializer instanceof GuidanceContext))
            return null;
        final NamedBlock routeProperties = ((GuidanceContext) initializer).getVoiceConfig();
        if (routeProperties == null)
            return null;

        // The config's name becomes the GpsLogManager's session id, and host state is reset before
        // the manager is created.
        final String sessionId = routeProperties.name;
        initializer.resetState();

        final GpsLogManager routeProvider =
                new GpsLogManager(sessionId, 1);
        routeProperties.attributes.applyTo(routeProvider);
        routeProperties.metadata.applyTo(routeProvider);

        // Non-null here, because the GuidanceContext check above is the same condition under which
        // the constructor built the client.
        routeProvider.apiClient = apiClient;
        return routeProvider;
    }

    /**
     * 案内モジュールを作成する。
     *
     * @return 作成したモジュール
     */
    public final NavigationSession createGuidance() {
        final Context context = this.initializer.getContext();
        final SearchEngineSettings properties = this.initializer.getRouteSearchEngine();
        this.initializer.releaseResources();

        final com.sysazo.components.routesearch.guidance.NTMediaLoader.Settings settings =
                new com.sysazo.components.routesearch.guidance.NTMediaLoader.Settings();
        // Maps the image format by ordinal: ordinal 0 gives imageFormat 1 and ordinal 1 gives 2.
        // Any other ordinal throws IllegalArgumentException before a loader is created.
        switch (properties.imageFormat.ordinal()) {
            case 0:
                settings.imageFormat = 1;
                break;
            case 1:
                settings.imageFormat = 2;
                break;
            default:
                throw new IllegalArgumentException("Undefined guide image format.");
        }

        final com.sysazo.components.routesearch.guidance.NTMediaLoader naviProvider =
                new com.sysazo.components.routesearch.guidance.NTMediaLoader(context, this.apiClient, settings);
        // For a non-guidance host the helper is null, so no weather loader is passed and the
        // weather level falls back to 1.
        final WeatherGuidance weatherGuidance = getGuidanceHelper();
        // 天気情報
        final NTOnlineWeatherLoader weatherReceiver = weatherGuidance != null ?
                weatherGuidance.loader : null;
        final int weatherGuidanceLevel = weatherGuidance != null ?
                weatherGuidance.weatherType : 1;

        final com.sysazo.components.navi.navigation.NavigationController naviController =
                new com.sysazo.components.navi.navigation.NavigationController(context, naviProvider, weatherReceiver);
        naviController.guidanceManager.setEnableTTS(true);
        // TTS guidance is always switched on; the weather level passes through
        // IntEnumOrdinals.ordinalOf before it reaches the guidance manager.
        naviController.guidanceManager.setWeatherGuidanceType(IntEnumOrdinals.ordinalOf(weatherGuidanceLevel));

        // The visible flag of the host's voice properties goes to the session; the same flag picks
        // the positioning and traffic variants in this class.
        final NavigationSession guidance =
                new NavigationSession(naviController, context, this.initializer.getVoiceProperties().visible);

        // The engine's setting block is applied first, then its callback cast to
        // AbsLibraStarterSetting; a callback of any other type throws ClassCastException.
        properties.setting.applyTo(guidance);
        ((AbsLibraStarterSetting) properties.callback).applyTo(guidance);
        return guidance;
    }

    /**
     * 測位モジュールを作成する。
     *
     * @return 作成したモジュール
     */
    public final LocationAwareController createPositioning() {
        // Both branches build for CAR, whatever the host's settings are.
        final TravelMode vehicleType = TravelMode.CAR;
        final LocationAwareController positioning;

        // When visible is set, the positioning2 stack is built: a PositioningConfig over
        // DeviceLocationEngine inside a PositioningProvider. Otherwise an NTPositioningManager
        // wrapped by PositioningController is built.
        if (this.initializer.getVoiceProperties().visible) {
            final Context context = this.initializer.getContext();
            // Both branches release resources and reset host state before they read the voice
            // properties and datum.
            this.initializer.releaseResources();
            this.initializer.resetState();
            final PositioningProperties voiceProperties = this.initializer.getVoiceProperties();
            final NTDatum datum = this.initializer.getDatum();
            final com.sysazo.components.positioning2.location.DeviceLocationEngine locationSource =
                    new com.sysazo.components.positioning2.location.DeviceLocationEngine(context);
            final com.sysazo.components.positioning2.location.PositioningConfig locator =
                    new com.sysazo.components.positioning2.location.PositioningConfig(context, locationSource, datum);

            // 各種設定の適用
            final com.sysazo.components.positioning2.location.PositioningConfig.Settings modeState = locator.handler.mSettings;
            final com.sysazo.components.positioning2.location.TravelMode travelMode =
                    com.sysazo.components.positioning2.location.TravelMode.CAR;
            final Handler modeHandler = modeState.handler;
            // The travel mode is sent to the settings handler as message 71 and also stored on the
            // settings object.
            modeHandler.sendMessage(modeHandler.obtainMessage(71, travelMode));
            modeState.travelMode = travelMode;

            // Debug mode needs a logger that exists and also reports enabled.
            final boolean isDebugMode = this.debugLogger != null && this.debugLogger.isEnabled();
            if (isDebugMode) {
                // 位置情報ログの保存先設定
                final String logDirPath = LogDirectory.path;
                // Without a handler there is nothing to attach the route logger to, so debug route
                // logging is skipped.
                if (locator.handler != null) {
                    final NTNvRouteLogger routeLogger = new NTNvRouteLogger();
                    routeLogger.setOutputPath(logDirPath);
                    locator.handler.mLogger = routeLogger;
                }
            }

            // 位置情報学習の有効化
            final File learnDir = isDebugMode ? context.getExternalFilesDir(null) : context.getFilesDir();
            // Learning data goes under the external files dir in debug mode and the internal one
            // otherwise. getExternalFilesDir can return null, which skips learning.
            if (learnDir != null) {
                final String learnPath = learnDir.getPath();
                if (locator.handler != null) {
                    final File learnFile = new File(learnPath, "pos_learn");
                    // The pos_learn directory is reused when present, or created; its path is sent
                    // as message 72 only when it exists.
                    if (learnFile.exists() || learnFile.mkdir()) {
                        final Handler positioningHandler = locator.handler;
                        positioningHandler.sendMessage(positioningHandler.obtainMessage(72, learnFile.getPath()));
                    }
                }
            }

            // The host's session id serves as the parent path, so the cache lands in
            // sessionId/cache. An empty result from ensureDirectory is passed on unchanged.
            final String cacheDirPath =
                    ensureDirectory(this.initializer.getSessionId(), "cache");
            // Throws NullPointerException when the host gives no voice properties, before the
            // cache request and provider are built.
            Objects.requireNonNull(voiceProperties);
            final com.sysazo.components.positioning2.location.MformatRequest.CacheRequest cacheSetting =
                    new com.sysazo.components.positioning2.location.MformatRequest.CacheRequest(cacheDirPath, this.apiClient);

            // The road-change request, its NavigationConfig and the provider all receive the same
            // datum and locator.
            final RoadChangeRequest settings = new RoadChangeRequest(datum, locator);
            final NavigationConfig naviConfig = new NavigationConfig(settings);
            final PositioningProvider gpsLocator = new PositioningProvider(context,
                    vehicleType, naviConfig, datum, locator, cacheSetting);
            positioning = gpsLocator;
            voiceProperties.primary.applyTo(gpsLocator);
            voiceProperties.secondary.applyTo(gpsLocator);
        } else {
            final Context context = this.initializer.getContext();
            this.initializer.releaseResources();
            this.initializer.resetState();
            final NTDatum datum = this.initializer.getDatum();
            final boolean isDebugMode = this.debugLogger != null && this.debugLogger.isEnabled();
            // Same choice as in the other branch: the external files dir in debug mode, otherwise
            // the internal one, either of which may be null.
            File outputDir =
                    isDebugMode ? context.getExternalFilesDir(null)
                            : context.getFilesDir();

            final PositioningProperties properties = this.initializer.getVoiceProperties();

            // PositioningManagerの作成
            final com.sysazo.components.positioning.location.NTPositioningManager.PositioningConfig config =
                    new com.sysazo.components.positioning.location.NTPositioningManager.PositioningConfig();
            config.context = context;
            config.positioningMode = 1;
            // loaderType follows the ordinal returned for 2: an ordinal of 2 gives 3, 0 gives 2,
            // and anything else gives 1.
            switch (IntEnumOrdinals.ordinalOf(2)) {
                case 2:
                    config.loaderType = 3;
                    break;
                case 0:
                    config.loaderType = 2;
                    break;
                default:
                    config.loaderType = 1;
                    break;
            }
            config.datum = datum;

            String outputPath = outputDir != null ? outputDir.getPath() : null;
            // filePath stays unset when no files directory is available.
            if (outputPath != null) {
                config.filePath =
                        ensureDirectory(outputPath, "pos_learn");
            }

            final String requestsPath =
                    ensureDirectory(this.initializer.getSessionId(), "cache");
            config.dataDirectory = requestsPath;
            config.webRequestConfig = this.apiClient;
            Objects.requireNonNull(properties);
            config.onlineSetting = 104857600;

            final com.sysazo.components.positioning.location.NTPositioningManager provider =
                    new com.sysazo.components.positioning.location.NTPositioningManager(config);

            // デバッグ時は位置情報ログのファイルを準備する
            if (isDebugMode) {
                final String logDirPath = LogDirectory.path;
                final NTNvPositioning nativePositioning = provider.nvPositioning;
                if (nativePositioning != null) {
                    // Without a log directory, the native log path is set to null.
                    if (logDirPath == null) {
                        nativePositioning.setLogPath(null);
                    } else {
                        final File logDir = new File(logDirPath);
                        logDir.mkdir();
                        // One timestamp is combined with .txt and with route.dat, so the text log
                        // and the route log of one run can be matched.
                        final String timestamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
                        final String logFileName = TextFormatter.concat(timestamp, ".txt");
                        final File logFile = new File(logDir, logFileName);
                        try {
                            // A creation failure is only logged; the path is still handed to the
                            // native side below.
                            logFile.createNewFile();
                        } catch (IOException ex) {
                            NtLogger.errorWithException(com.sysazo.components.positioning.location.NTPositioningManager.class.getSimpleName(), ex);
                        }
                        provider.nvPositioning.setLogPath(logFile.getAbsolutePath());
                        // The header and the route log path are set only when the file is
                        // writable; otherwise just a console message is printed.
                        if (!logFile.canWrite()) {
                            System.out.println("\u30d5\u30a1\u30a4\u30eb\u304c\u8aad\u307f\u8fbc\u307f\u4e0d\u53ef");
                        } else {
                            // FileWriter without append truncates the file, so the header is its
                            // first line.
                            try (Writer writer = new FileWriter(logFile)) {
                                // Header line: a fixed tag, format 2.0, the device name, then
                                // the name of the provider's positioning mode.
                                writer.write("Header,2.0," + Build.DEVICE + ","
                                        + com.peldato.speech.PositioningModeNames.nameOf(provider.positioningMode) + "\n");
                            } catch (IOException ex) {
                                NtLogger.errorWithException(com.sysazo.components.positioning.location.NTPositioningManager.class.getSimpleName(), ex);
                            }
                            final String routeFileName = TextFormatter.concat(timestamp, "route.dat");
                            provider.nvPositioning.setRouteLogPath(logDirPath, routeFileName);
                        }
                    }
                }
            }

            // The same adapter instance becomes the provider's listener callback and is wrapped by
            // the NavigationConfig given to the controller.
            final PositioningCallback domainAdapter =
                    new PositioningCallback(datum, provider);
            provider.listenerHolder.callback = domainAdapter;
            final NavigationConfig naviConfig = new NavigationConfig(domainAdapter);
            final PositioningController controller = new PositioningController(context,
                    vehicleType, naviConfig, datum, provider);
            positioning = controller;
            properties.primary.applyTo(controller);
            properties.secondary.applyTo(controller);
        }

        return positioning;
    }

    /**
     * GC による破棄時にファイルアクセッサを解放する。
     */
    @Override
    public final void finalize() throws Throwable {
        // Closes the accessor even when release was never called explicitly; super.finalize sits
        // in finally so it runs even if release throws.
        try {
            release();
        } finally {
            super.finalize();
        }
    }

    public final RouteSearchController createRouteSearch() {
        initializer.releaseResources();
        final BaseBlock properties = this.initializer.getRouteSearchProperties();
        // Route search properties must be a BooleanBlock, or the cast throws ClassCastException. A
        // null value passes the cast and is caught by requireNonNull instead.
        final BooleanBlock searchProperties = (BooleanBlock) properties;
        Objects.requireNonNull(searchProperties);

        final com.sysazo.components.routesearch.search.RouteSearchController provider =
                new com.sysazo.components.routesearch.search.RouteSearchController(
                        this.initializer.getContext(),
                        this.apiClient,
                        null,
                        com.sysazo.components.routesearch.search.TransportType.ALL,
                        this.initializer.getDatum());
        // The block's enabled flag alone decides useHighway.
        provider.useHighway = searchProperties.enabled;

        // The header and body blocks are applied to the wrapper, not to the library controller.
        final RouteSearchController routeSearch = new RouteSearchController(provider);
        properties.header.applyTo(routeSearch);
        properties.body.applyTo(routeSearch);
        return routeSearch;
    }

    public final NavigationControllerBase createTrafficSource() {
        final ServerSettings properties = this.initializer.getMapProvider();

        final NavigationControllerBase module;
        // The same visible flag used elsewhere picks route matching; otherwise simulation is used.
        // Either module then gets the map settings and after them the route settings.
        if (this.initializer.getVoiceProperties().visible) {
            module = new RouteMatchingController();
        } else {
            module = new RouteSimulationController();
        }
        properties.mapSettings.applyTo(module);
        properties.routeSettings.applyTo(module);

        return module;
    }

    /**
     * 音声案内を作成する。
     *
     * @return 音声案内モジュール
     */
    public final VoiceGuidancePlayer createVoicePlayback() {
        final Context context = this.initializer.getContext();
        final Block voiceProperties =
                this.initializer.getVoicePlaybackProperties();
        if (voiceProperties instanceof EmptyBlock) {
            Objects.requireNonNull((EmptyBlock) voiceProperties);
        }

        // The session id is read before resetState and becomes the TTS setup's first argument.
        final String sessionId = this.initializer.getSessionId();

        this.initializer.resetState();

        final com.sysazo.components.texttospeech.TtsEngine.TransportType presetup =
                getTtsConfig(TravelMode.CAR);
        final com.sysazo.components.texttospeech.TtsEngine.Setup setup =
                new com.sysazo.components.texttospeech.TtsEngine.Setup(sessionId, presetup);
        setup.voiceName = getVoiceName(voiceProperties);
        setup.requestConfig = this.apiClient;

        // Navigation state is paused before the language is created and TTS is initialized. If
        // initialize returns false, the failure surfaces as LibraServiceInitializeException and no
        // player is created.
        this.initializer.pauseNavigationState();
        setup.language = createTts(GuideVoiceLanguage.JA_JP);
        setup.synthesizer = null;

        if (!com.sysazo.components.texttospeech.TtsEngine.initialize(context, setup)) {
            IllegalStateException ex =
                    new IllegalStateException("Text to speech initialize failed!!");
            throw new LibraServiceInitializeException(ex);
        }

        final VoiceGuidancePlayer voiceGuidanceHelper =
                new VoiceGuidancePlayer(context);

        voiceProperties.leftPart.applyTo(voiceGuidanceHelper);
        voiceProperties.rightPart.applyTo(voiceGuidanceHelper);
        return voiceGuidanceHelper;
    }

    /**
     * 経路データ等のガイダンス情報取得に利用するモジュールを取得する。
     *
     * @return {@link GuidanceContext} で {@link NavigationHost} が設定されている
     * ときのみ生成、それ以外は null を返す
     */
    public final WeatherGuidance getGuidanceHelper() {
        // Holding the lock makes the null check and the creation atomic, so two threads cannot
        // build two helpers.
        synchronized (this.lock) {
            if (!(this.initializer instanceof GuidanceContext))
                return null;
            if (this.guidanceHelper == null) {
                this.guidanceHelper = new WeatherGuidance(
                        (GuidanceContext) this.initializer,
                        this.apiClient);
            }
            return this.guidanceHelper;
        }
    }

    /**
     * Only a Labelled host has an accessor to close; finalize calls this as well.
     */
    public final void release() {
        if (this.mapAccessor != null) {
            this.mapAccessor.close();
        }
    }

}
