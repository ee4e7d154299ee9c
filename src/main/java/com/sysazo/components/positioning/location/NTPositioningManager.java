/*
 * Connects a GPS sensor, motion and heading sensors and two map-data loaders to the
 * NTNvPositioning engine, and hands finished positioning results to registered listeners. The
 * constructor chooses the loaders, builds the engine and GPS sensor, and starts a positioning
 * thread and a sub-task thread; updateLocation then starts the sensor tasks, seeds dead reckoning
 * and starts the GPS sensor with this object as its listener. Raw fixes and timeouts are formatted
 * and posted to positioningHandler, while speed, heading and sample callbacks fill headingFilter.
 * handlePositioningData takes each finished result, applies the heading accuracy, keeps the map
 * meshes and the active loader up to date, notifies listeners and writes a log record. sensorLock,
 * meshLock and headingFilter's monitor guard the state these threads share; the listeners list is
 * iterated without a lock.
 */
package com.sysazo.components.positioning.location;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import callback.FollowMode;

import app.positioning.ConnectionState;
import app.positioning.MatchState;
import app.positioning.PositioningLog;
import app.positioning.PositioningResultLogData;
import app.positioning.RouteMatchLog;
import app.positioning.Timestamped;

import app.callbacks5.IntEnumOrdinals;
import app.positioning2.PositioningCallback;

import navigation.ChangeRoadRequester;
import app.positioning2.WebRequestConfig;

import app.sensor.MotionSample;
import app.sensor.SampleDispatcher;
import app.sensor.SampleListener;

import app.util.NtLogger;

import com.sysazo.components.common.fileaccessor.NTFileAccessor;
import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.positioning2.mformat.NTNvSQLite3MFormatCache;
import com.sysazo.components.routesearch.guidance.NTGuidanceOnRouteMeshIDResult;
import com.sysazo.components.sensor.gps.NTGPSData;
import com.sysazo.components.sensor.location.NTSensorLocation;

import cell.HeadingReading;
import motion.DemoHighwayNaviBinding;
import motion.MotionTask;
import motion.MotionTracker;

import location.LocationManagerBase;

import gps.GpsLocationSensor;
import gps.RenderItem;
import satellite.SatelliteInfo;

import valuesensor.ValueSensorListener;
import valuesensor.ValueSensorTask;

import sensorhub.SensorHub;

import positioning.ChangeRoadCallback;
import positioning.log.LocationFormatter;
import positioning.log.LocationHandler;
import positioning.log.PositioningListener;
import positioning.log.SampleBuffer;

import map.mformat.MFormatDefaultLoader;
import map.mformat.MFormatCallback;
import map.mformat.MFormatUpdater;
import map.mformat.MFormatVersion;

import valrorio.PositioningLogController;

import sensor.TimedVector;
import sensor.VectorListener;
import sensor.VectorSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Implements the sensor, location and rendering listener interfaces itself, so each sensor and the
 * GPS sensor call back into this one object.
 */
public final class NTPositioningManager implements PositioningListener, RenderItem, ValueSensorListener, VectorListener, SampleListener, DemoHighwayNaviBinding
{
    /**
     * Handler bound to the positioning thread's looper, so each location posted through
     * sendLocation is processed on that thread and not on the sensor callback thread.
     */
    public final class PositioningHandler extends LocationHandler
    {
        /** The manager whose positioning thread this handler runs on. */
        public final NTPositioningManager owner = NTPositioningManager.this;

        /**
         * The looper passed in decides the thread; the constructor passes the looper of the thread
         * it has just started.
         */
        public PositioningHandler(Looper looper)
        {
            super(looper);
        }
    }

    /**
     * Declares no members.
     */
    public interface PositioningObserver
    {
    }

    /**
     * Holds the positioning callback that LocationHandler hands each raw location to (through
     * LocationTask.deliver) before positioning data is made from it; none set, none is handed.
     */
    public static final class ListenerHolder
    {
        public PositioningCallback callback;
    }

    /**
     * Pairs the context with a per-instance lock object and the optional log target that
     * handlePositioningData writes positioning records to.
     */
    public static final class ContextState
    {
        public final Context context;
        public final Object lock;
        /**
         * When non-null, handlePositioningData builds a log record for each result and writes it
         * only if this target reports itself active.
         */
        public FollowMode logTarget;
        public boolean active;

        public ContextState(Context context)
        {
            lock = new Object();
            this.context = context;
        }
    }

    /**
     * Settings read once by the NTPositioningManager constructor; changing them afterwards has no
     * effect on an existing manager.
     */
    public static final class PositioningConfig
    {
        public Context context;
        public int loaderType;
        public NTFileAccessor fileAccessor;
        public String dataDirectory;
        public int onlineSetting;
        public WebRequestConfig webRequestConfig;
        public int positioningMode;
        public NTDatum datum;
        public int locationSource;
        public String filePath;

        /**
         * With these defaults the constructor creates only the online loader (loaderType 1), uses
         * positioning mode 1 and the TOKYO datum, and so turns tokyoMode on.
         */
        public PositioningConfig()
        {
            context = null;
            loaderType = 1;
            fileAccessor = null;
            dataDirectory = null;
            onlineSetting = 0;
            webRequestConfig = null;
            positioningMode = 1;
            datum = NTDatum.TOKYO;
            locationSource = 1;
            filePath = null;
        }
    }

    /**
     * Dereferences locationData.location directly, so a null argument or a null location throws;
     * the original GPS data is kept on the result alongside the copied latitude and longitude.
     */
    public static NTPositioningData fromGpsData(NTGPSData locationData)
    {
        final NTPositioningData positioningData = new NTPositioningData();
        positioningData.setPosition(locationData.location.getLatitudeMillSec(), locationData.location.getLongitudeMillSec());
        positioningData.setOrgGpsData(locationData);
        return positioningData;
    }

    /**
     * Used as the timestamp of every log record written by handlePositioningData.
     */
    public long lastLocationTime;
    /**
     * Set once map-matching or dead-reckoning initialisation fails; updateLocation and
     * requestMeshIfNeeded then stop retrying initialisation.
     */
    public boolean initFailed;
    /**
     * Called once for the first result that carries a non-negative change-road result, then
     * cleared.
     */
    public ChangeRoadCallback callback;
    /**
     * Start point for dead reckoning; updateLocation overwrites it only with a fix that is at most
     * one hour old.
     */
    public NTGeoLocation drLocation;
    public Context context;
    public NTDatum datum;
    public MotionTask motionTask;
    public VectorSource stepTask;
    public SampleDispatcher secondaryTask;
    public MFormatDefaultLoader offlineLoader;
    /**
     * The engine that every mesh lookup, loader switch and initialisation step goes through.
     */
    public NTNvPositioning nvPositioning;
    public MFormatUpdater onlineLoader;
    public NTGeoLocation lastGeoLocation;
    public GpsLocationSensor locationSensor;
    /**
     * Set by updateLocation and cleared by stopAll; setActive changes sensor tasks only while this
     * is true.
     */
    public boolean running;
    /**
     * Toggled by setActive; the step, secondary and motion tasks start only while it is true.
     */
    public boolean started;
    /**
     * Time of the last real fix, advanced by 1100 ms on each timeout; zero means no fix has
     * arrived since updateLocation.
     */
    public long lastSensorTime;
    public ValueSensorTask sensorTask;
    /**
     * 1 selects the online loader and 2 the offline loader; currentMeshId and currentMeshTableName
     * read from whichever is selected.
     */
    public int mfLoaderMode;
    /**
     * Each updateMesh call consumes one count under meshLock and returns without doing anything
     * else.
     */
    public int pendingSkipCount;
    public final Object meshLock;
    /**
     * Holds whether the online cache was ready at the previous check (true before the first); mesh
     * errors are reported only just after such a ready check.
     */
    public boolean firstMeshCheck;
    /**
     * Last mesh error code reported, so the same code isn't reported twice in a row.
     */
    public int lastMeshState;
    /**
     * Satellite text appended to every formatted location; replaced under sensorLock.
     */
    public String sensorInfo;
    public final Object sensorLock;
    public final Object mapLock;
    public final ContextState contextHolder;
    public Looper positioningLooper;
    public PositioningHandler positioningHandler;
    public Looper subTaskLooper;
    public Handler subTaskHandler;
    public String dataPath;
    public final String mapDirectory;
    /**
     * Raw list whose elements are cast to UpdateImpactRecordTask when notified; while it is empty,
     * locations, timeouts and results are dropped.
     */
    public LinkedList listeners;
    public final ListenerHolder listenerHolder = new ListenerHolder();
    public final int positioningMode;
    public NTPositioningData lastPositioningData;
    /**
     * True only for positioning mode 1 with the TOKYO datum; it enables the value sensor task, the
     * mesh-table request path and ten on-route meshes.
     */
    public boolean tokyoMode;
    public boolean dataLoaded;
    public boolean directionResetPending;
    /**
     * Collects speed, heading and motion and GPS samples; its own monitor guards speed, startDate
     * and cellInfo.
     */
    public final SampleBuffer headingFilter;
    /**
     * Counts updateMesh calls up to 10; a route lookahead is tried once it reaches 10 and resets
     * it to 0 when a request is made.
     */
    public int lookaheadCounter;

    public NTPositioningManager(PositioningConfig config)
    {
        // Null placeholder used when no GPS sensor is created.
        GpsLocationSensor noSensor = null;

        sensorLock = new Object();
        mapLock = new Object();
        listeners = new LinkedList();
        tokyoMode = false;
        lastPositioningData = null;
        lastGeoLocation = null;
        lastSensorTime = 0L;
        headingFilter = new SampleBuffer();
        sensorTask = null;
        started = false;
        directionResetPending = false;
        stepTask = null;
        secondaryTask = null;
        motionTask = null;
        running = false;
        callback = null;
        dataLoaded = false;
        dataPath = "";
        positioningLooper = null;
        positioningHandler = null;
        subTaskLooper = null;
        subTaskHandler = null;
        mfLoaderMode = 1;
        onlineLoader = null;
        offlineLoader = null;
        lookaheadCounter = 0;
        firstMeshCheck = true;
        lastMeshState = 0;
        initFailed = false;
        meshLock = new Object();
        pendingSkipCount = 0;
        // Starts from the formatted text of an empty satellite list, so the first location text
        // already has a satellite part.
        sensorInfo = LocationFormatter.formatSatellites(new ArrayList<>());
        context = config.context;
        datum = config.datum;
        int mode = config.positioningMode;
        // Mode 0 is replaced by 1, so the stored positioningMode is never 0.
        if(mode == 0)
        {
            mode = 1;
        }

        this.positioningMode = mode;
        this.mapDirectory = config.filePath;
        // loaderType 3 creates both loaders and, because initOfflineLoader runs last, starts on
        // the offline one; 1 creates only the online loader and keeps mfLoaderMode 1; 2 creates
        // only the offline loader; any other value creates neither.
        if(3 == config.loaderType)
        {
            initOnlineLoader(config);
            initOfflineLoader(config);
        }
        else if(1 == config.loaderType)
        {
            initOnlineLoader(config);
        }
        else if(2 == config.loaderType)
        {
            initOfflineLoader(config);
        }

        // Built after the loaders and given this manager.
        this.nvPositioning = new NTNvPositioning(this);
        this.drLocation = new NTGeoLocation();
        GpsLocationSensor sensor;
        // Only locationSource ordinal 0 gets a GPS sensor; with a null sensor updateLocation
        // returns at once and stopAll skips stopping it.
        if(IntEnumOrdinals.ordinal(config.locationSource) == 0)
        {
            sensor = new GpsLocationSensor(config.context);
        }
        else
        {
            sensor = noSensor;
        }

        this.locationSensor = sensor;
        // Mode ordinals 0 to 3 map to transport modes 1 to 4; any other ordinal leaves the
        // engine's transport mode unset.
        switch(IntEnumOrdinals.ordinal(mode))
        {
            case 0:
            {
                this.nvPositioning.setTransportMode(1);

                break;
            }
            case 1:
            {
                this.nvPositioning.setTransportMode(2);

                break;
            }
            case 2:
            {
                this.nvPositioning.setTransportMode(3);

                break;
            }
            case 3:
            {
                this.nvPositioning.setTransportMode(4);

                break;
            }
        }

        boolean useTokyoMode;
        // Example: mode 1 with TOKYO gives true; mode 2 with TOKYO, or mode 1 with any other
        // datum, gives false.
        if(this.positioningMode == 1 && (this.datum == NTDatum.TOKYO))
        {
            useTokyoMode = true;
        }
        else
        {
            useTokyoMode = false;
        }
        this.tokyoMode = useTokyoMode;

        // Ten matches the size of the result array updateMesh passes to getOnRouteMeshIds for its
        // lookahead.
        if(useTokyoMode)
        {
            NTNvRs6RouteMatchFacade.setOnRouteMeshCount(10);
        }
        else
        {
            NTNvRs6RouteMatchFacade.setOnRouteMeshCount(0);
        }

        // Starts the positioning thread whose looper drives positioningHandler, then a second
        // thread for subTaskHandler; both are running before the constructor returns.
        HandlerThread thread = new HandlerThread("NTPositioningManager[PositioningThread]");
        thread.start();
        this.positioningLooper = thread.getLooper();
        this.positioningHandler = new PositioningHandler(this.positioningLooper);
        thread = new HandlerThread("NTPositioningManager[SubTaskThread]");
        thread.start();
        this.subTaskLooper = thread.getLooper();
        this.subTaskHandler = new Handler(this.subTaskLooper);
        // Created last, from the context already copied out of config.
        this.contextHolder = new ContextState(this.context);
    }

    /**
     * Stores the new value as the buffer's speed together with the wall-clock time, under the
     * buffer's monitor so a reader never sees one without the other.
     */
    @Override
    public final void onValueChanged(float value)
    {
        SampleBuffer buffer = this.headingFilter;
        Date date = new Date(System.currentTimeMillis());
        synchronized(buffer)
        {
            buffer.speed = value;
            buffer.startDate = date;
        }
    }

    /**
     * Forwards the status change to each listener in list order.
     */
    @Override
    public final void onLocationStatusChanged()
    {
        Iterator iterator = this.listeners.iterator();
        while(iterator.hasNext())
        {
            ((UpdateImpactRecordTask) iterator.next()).onLocationStatusChanged();
        }
    }

    /**
     * Replaced under sensorLock so a location being formatted at the same moment appends either
     * the old text or the new one.
     */
    @Override
    public final void onSatellitesChanged(ArrayList<SatelliteInfo> satellites)
    {
        synchronized(this.sensorLock)
        {
            this.sensorInfo = LocationFormatter.formatSatellites(satellites);
        }
    }

    /**
     * Does nothing while no listener is registered, like onLocationChanged.
     */
    @Override
    public final void onLocationTimeout()
    {
        if(this.listeners.isEmpty())
        {
            return;
        }

        Object lock = this.sensorLock;
        synchronized(lock)
        {
            long time = 0L;

            // Without a fix, a synthetic location follows the last one 1.1 s later
            NTSensorLocation emptyLocation = new NTSensorLocation();
            // Example: with lastSensorTime 10000 the synthetic fix gets 11100 and the next timeout
            // 12200; before any real fix the wall-clock time is used and lastSensorTime stays 0.
            if(this.lastSensorTime > 0L)
            {
                time = this.lastSensorTime + 1100;
                this.lastSensorTime = time;
            }
            else
            {
                time = System.currentTimeMillis();
            }

            emptyLocation.time = time;
            LocationHandler handler = this.positioningHandler;
            String locationText = LocationFormatter.formatLocation(emptyLocation);
            // The satellite text is cleared as well, so a timeout location carries an empty
            // satellite list.
            this.sensorInfo = LocationFormatter.formatSatellites(new ArrayList<>());
            handler.sendLocation(emptyLocation, locationText + this.sensorInfo);
        }
    }

    /**
     * Runs on the GPS sensor's callback and only posts the fix; positioning itself happens on the
     * positioning thread.
     */
    @Override
    public final void onLocationChanged(NTSensorLocation rawLocation)
    {
        if(!this.listeners.isEmpty())
        {
            Object lock = this.sensorLock;
            synchronized(lock)
            {
                // Converts the fix to the TOKYO datum in place, so the caller's rawLocation object
                // is changed too.
                if(this.datum == NTDatum.TOKYO)
                {
                    rawLocation.location = NTLocationUtil.changedLocationTokyo(rawLocation.location);
                }

                // Stores the time so later timeouts continue 1100 ms steps from this real fix.
                this.lastGeoLocation = rawLocation.location;
                this.lastSensorTime = rawLocation.time;
                String locationText = LocationFormatter.formatLocation(rawLocation);
                this.positioningHandler.sendLocation(rawLocation, locationText + this.sensorInfo);
            }
        }
    }

    /**
     * Forwards the availability change to each listener in list order.
     */
    @Override
    public final void onLocationAvailabilityChanged(boolean available)
    {
        Iterator iterator = this.listeners.iterator();
        while(iterator.hasNext())
        {
            ((UpdateImpactRecordTask) iterator.next()).onLocationAvailabilityChanged(available);
        }
    }

    @Override
    public final void onSample(MotionSample motionSample)
    {
        headingFilter.addSensorSample(motionSample);
    }

    /**
     * Stores a clone with the buffer's current time, so the caller's reading is not changed;
     * handlePositioningData consumes and clears it.
     */
    @Override
    public final void onHeadingChanged(HeadingReading cellInfo)
    {
        SampleBuffer buffer = this.headingFilter;
        synchronized (buffer)
        {
            buffer.cellInfo = cellInfo.clone();
            buffer.cellInfo.timestamp = buffer.currentTime();
        }
        return;
    }

    @Override
    public final void onVector(TimedVector vector)
    {
        this.headingFilter.addGpsSample(vector);

    }

    /**
     * Synchronized, and a no-op returning true once data is loaded; afterwards a different
     * directory is not checked or loaded.
     */
    public final synchronized boolean loadDataDirectory(String dataDir)
    {
        if(this.dataLoaded)
        {
            return true;
        }
        // A path that is missing or is a plain file returns false and leaves dataLoaded false, so
        // a later call can try again.
        File directory = new File(dataDir);
        if(directory.exists() && directory.isDirectory())
        {
            String device = Build.DEVICE;
            // The engine loads the data under the name of the stored positioning mode.
            String modeName = com.peldato.speech.PositioningModeNames.nameOf(this.positioningMode);
            this.nvPositioning.loadData(dataDir, modeName);
            this.dataLoaded = true;
            this.dataPath = dataDir;
            return true;
        }
        return false;
    }

    /**
     * Clears an id array before the engine fills it, so slots the engine doesn't write stay 0.
     */
    public final void zeroArray(long[] arr)
    {
        for(int i = 0; i < arr.length; ++i) {
            arr[i] = 0;
        }
    }

    /**
     * Mode 1 reads the online cache's pointer; every other mode reads the offline AMS loader's
     * pointer.
     */
    public final long currentMeshId()
    {
        if(1 == this.mfLoaderMode)
        {
            return this.onlineLoader.mformatCache.pointer;
        }
        return this.offlineLoader.amsLoader.pointer;
    }

    /**
     * Uses the same mode test as currentMeshId, so both always describe the same loader.
     */
    public final String currentMeshTableName()
    {
        if(1 == this.mfLoaderMode)
        {
            return this.onlineLoader.key;
        }
        return this.offlineLoader.key;
    }

    /**
     * The code is only logged; each listener is told just that an MFormat cache error happened.
     */
    public final void notifyMFormatError(int errorCode)
    {
        NtLogger.debug("PosMgr", "notifyErrorMFormatCache(" + errorCode + ")");
        Iterator iterator = this.listeners.iterator();
        for(;iterator.hasNext();) {
            ((UpdateImpactRecordTask) iterator.next()).onMFormatCacheError();
        }
    }

    /**
     * The error value is only logged; listeners get onPositioningSystemError with no argument.
     */
    public final void notifyPositioningError(UpdateImpactRecordTask.PositioningError error)
    {
        NtLogger.debug("PosMgr", "notifyErrorPosSystem(" + error + ")");
        Iterator iterator = this.listeners.iterator();
        for(;iterator.hasNext();) {
            ((UpdateImpactRecordTask) iterator.next()).onPositioningSystemError();
        }
    }

    /**
     * Uses the configured file accessor when there is one, otherwise the loader's default one.
     */
    public final void initOfflineLoader(PositioningConfig config)
    {
        NTFileAccessor fileAccessor = config.fileAccessor;
        if(fileAccessor != null) {
            this.offlineLoader = new MFormatDefaultLoader(fileAccessor);
        }
        else{
            this.offlineLoader = new MFormatDefaultLoader();
        }
        // Selecting the offline loader here is why loaderType 3 starts offline.
        this.mfLoaderMode = 2;
    }

    /**
     * Leaves mfLoaderMode unchanged and registers an MFormatListener so the loader can reach this
     * manager.
     */
    public final void initOnlineLoader(PositioningConfig config)
    {
        this.onlineLoader = new MFormatUpdater(config.context, config.dataDirectory, config.onlineSetting, config.webRequestConfig);
        this.onlineLoader.callback = new MFormatListener(this);
    }

    /** The online loader's callback: the loader reaches this manager through it. */
    public static final class MFormatListener implements MFormatCallback {
        public final NTPositioningManager owner;

        public MFormatListener(NTPositioningManager owner) {
            this.owner = owner;
        }
    }

    /**
     * Initialises map matching against whichever loader mfLoaderMode selects; on failure listeners
     * get INIT_MM and initFailed stops further attempts.
     */
    public final void initMeshSystem()
    {
        if(!this.nvPositioning.initMapMatching(this.currentMeshId(), this.currentMeshTableName()))
        {
            this.notifyPositioningError(UpdateImpactRecordTask.PositioningError.INIT_MM);
            this.initFailed = true;
            return;
        }
    }

    // Moves the mesh ids that are not cached yet to the front; returns true when all are cached
    public final boolean filterCachedMeshes(long[] meshIds)
    {
        // Without an online loader every mesh counts as cached and the array is left as it is.
        if(this.onlineLoader == null)
        {
            return true;
        }
        int uncachedCount = 0;
        boolean allCached = true;
        // Example: {A, 0, B, C} with only B cached becomes {A, C, 0, 0} and returns false; zero
        // ids are skipped, and an empty array returns true.
        for(int index = 0; index < meshIds.length; ++index)
        {
            if(0 != meshIds[index] && !this.onlineLoader.isCached(Long.toString(meshIds[index])))
            {
                meshIds[uncachedCount] = meshIds[index];
                ++uncachedCount;
                allCached = false;
            }
        }

        // Zero-fills the tail so the ids moved forward are not left behind as duplicates.
        while(uncachedCount < meshIds.length)
        {
            meshIds[uncachedCount] = 0;
            ++uncachedCount;
        }

        return allCached;
    }

    /**
     * Takes one finished positioning result; with no listeners it is ignored completely, including
     * mesh updates and logging.
     */
    public final void handlePositioningData(NTPositioningData positioningData)
    {
        if(!this.listeners.isEmpty())
        {
            // Restores the map-match parameter on the result before anything reads it.
            positioningData.restoreDisableMapMatchParam();
            HeadingReading cellInfo;
            // The heading reading is read under the buffer's monitor and cleared under a second
            // lock, so each reading is applied to at most one result.
            synchronized(this.headingFilter)
            {
                cellInfo = this.headingFilter.cellInfo;
            }

            if(cellInfo != null)
            {
                positioningData.setDirectionAccuracy(cellInfo.directionAccuracy);
            }

            synchronized(this.headingFilter)
            {
                this.headingFilter.cellInfo = null;
            }

            // && binds tighter than ||, so this passes when the previous result used magnetic
            // heading or when the new result is not stopped; a GPS direction then stops the motion
            // task and clears the pending direction reset.
            if(this.lastPositioningData != null && (NTPositioningData.DIRECTION_MODE.MAGNETIC_HEADING == this.lastPositioningData.getDirectionMode()) || !positioningData.getStopFlg())
            {
                if(NTPositioningData.DIRECTION_MODE.GPS == positioningData.getDirectionMode())
                {
                    this.stopMotionTask();
                    this.directionResetPending = false;
                }
            }

            // Stored before updateMesh so the previous-result test above sees this result next
            // time.
            this.lastPositioningData = positioningData;
            this.updateMesh(new NTGeoLocation(positioningData.getLatitudePosition(), positioningData.getLongitudePosition()));
            // A negative change-road result means there is nothing to report yet, so the callback
            // stays registered until one arrives.
            if(this.callback != null)
            {
                int changeRoadResult = positioningData.getChangeRoadResult();
                if(-1 < changeRoadResult)
                {
                    ChangeRoadCallback changeCallback = this.callback;
                    int resultCode = android.support.v4.media.EngineEnumCodes.codeOfValue(changeRoadResult);
                    ((ChangeRoadRequester.Callback) changeCallback).onResult(resultCode);
                    this.callback = null;
                }
            }

            // Listeners hear about the result only after the mesh and loader have been updated for
            // its position.
            Iterator iterator = this.listeners.iterator();
            while(iterator.hasNext())
            {
                UpdateImpactRecordTask listener = (UpdateImpactRecordTask) iterator.next();
                listener.onPositioningUpdated(positioningData);
            }

            // An error flag on the online cache is reported once, with code 65535, and then
            // cleared.
            if(this.onlineLoader != null)
            {
                NTNvSQLite3MFormatCache cache = this.onlineLoader.mformatCache;
                if(cache == null ? false : cache.errorOccurred)
                {
                    this.notifyMFormatError(65535);
                    this.onlineLoader.mformatCache.errorOccurred = false;
                }

                // The last error code is read and then reset, so each code is seen by one check
                // only.
                cache = this.onlineLoader.mformatCache;
                boolean ready = (cache == null) ? false : cache.isReady();
                int errorCode = (this.onlineLoader.mformatCache == null) ? 0 : (this.onlineLoader.mformatCache.getLastErrorCode());
                if(cache != null)
                {
                    cache.resetErrorCode();
                }
                // Example: ready on one call, then not ready with code 5, reports 5; while it
                // stays not ready nothing more is reported, until a ready check allows the next
                // differing code.
                if(this.firstMeshCheck && !ready && (errorCode != this.lastMeshState)) {
                    this.notifyMFormatError(errorCode);
                    this.lastMeshState = errorCode;
                }

                this.firstMeshCheck = ready;
            }

            ContextState contextState = this.contextHolder;
            // Local object capturing positioningData; it builds and writes one log record for the
            // given log target.
            var logDispatcher = new Object(){
                public void dispatch(FollowMode observer)
                {
                    long now = lastLocationTime;
                    NTPositioningData pos = positioningData;
                    // Stays 2 when the route-match state ordinal is 3.
                    int onRouteState = 2;

                    ConnectionState state = null;
                    // For a non-empty result, finds the mesh at its position and reports whether
                    // the active loader holds it; an empty result or a missing loader leaves the
                    // state null.
                    if(!pos.isEmpty())
                    {
                        int latitudePosition = pos.getLatitudePosition();
                        int longitudePosition = pos.getLongitudePosition();
                        NTGeoLocation loc = new NTGeoLocation(latitudePosition, longitudePosition);
                        long[] meshIds = {0};
                        zeroArray(meshIds);
                        long meshId = 0;
                        // When the engine lookup fails the mesh id stays 0 and is checked as id 0.
                        if (nvPositioning != null && nvPositioning.getMeshIds(new NTGeoLocation[]{loc}, meshIds, 1)) {
                            meshId = meshIds[0];
                        }
                        long currentMeshId = meshId;
                        // Mode 1 reports ONLINE when the online loader has the mesh cached, else
                        // NONE.
                        if (mfLoaderMode == 1) {
                            MFormatUpdater updater = onlineLoader;
                            if (updater != null) {
                                state = updater.isCached(String.valueOf(currentMeshId)) ? (ConnectionState.ONLINE) : ConnectionState.NONE;
                            } else {
                                state = null;
                            }
                        } else if (mfLoaderMode == 2) {
                            MFormatDefaultLoader defaultLoader = offlineLoader;
                            if (defaultLoader != null) {
                                String meshIdText = String.valueOf(currentMeshId);
                                if (defaultLoader.amsLoader.exists(meshIdText)) {
                                    state = (ConnectionState.OFFLINE);
                                } else {
                                    state = (ConnectionState.NONE);
                                }
                            } else {
                                state = null;
                            }
                        }
                    }
                    // The record is built only when the target is active, and its value is cast to
                    // PositioningLogController as the writer.
                    if(observer.isActive()){
                        PositioningLogController logger = (PositioningLogController) observer.value;
                        Timestamped[] logs = new Timestamped[1];
                        PositioningLog positioningLog = new PositioningLog();
                        positioningLog.hasMapMatchResult = pos.getMapMatchEnabled();
                        positioningLog.mapOnLinkState = pos.getOnLinkState().getValue();
                        int latitudePosition = pos.getLatitudePosition();
                        int longitudePosition = pos.getLongitudePosition();
                        positioningLog.location = new NTGeoLocation(latitudePosition, longitudePosition);
                        positioningLog.direction = pos.getDirection();
                        // The stored velocity is divided by ten, so a value of 123 is logged as
                        // 12.3.
                        positioningLog.velocity = pos.getVelocity() / 10.0F;
                        positioningLog.isStop = pos.getStopFlg();
                        MFormatVersion mfVersion = pos.getMFVersion();
                        if (mfVersion != null) {
                            positioningLog.mfVersion = mfVersion.versionString;
                        }
                        positioningLog.connectionState = state;
                        positioningLog.meshId = pos.getMatchingMesh();
                        positioningLog.linkId = pos.getMatchingLink();
                        positioningLog.roadType = pos.getRoadAttribute();
                        positioningLog.linkType = pos.getLinkType();
                        positioningLog.linkType2 = pos.getLinkType2();
                        // Receives the same value as linkType.
                        positioningLog.primaryLinkType = pos.getLinkType();
                        positioningLog.changeRoadResult = pos.getChangeRoadResult();
                        positioningLog.isUseCradle = pos.getIsUseCradle();
                        positioningLog.errorCode = pos.getErrorCode();
                        positioningLog.acceleZ = pos.getAccelerationFront();
                        positioningLog.acceleY = pos.getAccelerationSideWays();
                        // Altitude is taken from the map-match point only when there is a
                        // map-match result; otherwise it keeps its default.
                        NTMapMatchResult mapMatchResult = pos.getMapMatchResult();
                        if (mapMatchResult != null) {
                            positioningLog.altitude = mapMatchResult.getMatchingPoint().getRawAltitude();
                        }
                        NTRouteMatchResult routeMatchResult = pos.getRouteMatchResult();
                        RouteMatchLog routeMatchLog = new RouteMatchLog();
                        // Without a route-match result only the reason code is set; the other
                        // route fields keep their defaults.
                        if (routeMatchResult == null) {
                            routeMatchLog.reasonCode = MatchState.NONE;
                        } else {
                            // Ordinals 1 and 2 become 0 and 1, 3 stays 2, 4 to 8 become 3 to 7,
                            // and 0 or any other ordinal becomes 8; for example ordinal 5 logs 4.
                            switch (routeMatchResult.getOnRouteState().ordinal()) {
                                case 1:
                                    onRouteState = 0;
                                    break;
                                case 2:
                                    onRouteState = 1;
                                    break;
                                case 3:
                                    break;
                                case 4:
                                    onRouteState = 3;
                                    break;
                                case 5:
                                    onRouteState = 4;
                                    break;
                                case 6:
                                    onRouteState = 5;
                                    break;
                                case 7:
                                    onRouteState = 6;
                                    break;
                                case 8:
                                    onRouteState = 7;
                                    break;
                                default:
                                    onRouteState = 8;
                                    break;
                            }
                            routeMatchLog.onRouteState = onRouteState;
                            routeMatchLog.subRouteIndex = routeMatchResult.getSubRouteIndex();
                            routeMatchLog.linkArrayIndex = routeMatchResult.getLinkArrayIndex();
                            routeMatchLog.coordBIndex = routeMatchResult.getCoordBIndex();
                            routeMatchLog.meshId = routeMatchResult.getMeshId();
                            routeMatchLog.linkId = routeMatchResult.getLinkId();
                            routeMatchLog.remainDistance = routeMatchResult.getRemainDistance();
                            routeMatchLog.remainDistanceToCoordB = routeMatchResult.getRemainDistanceToCoordB();
                        }
                        // One record per result, stamped with lastLocationTime.
                        logs[0] = new PositioningResultLogData(now, positioningLog, routeMatchLog);
                        logger.writeRecords(logs);
                    }
                }
            };
            // Read once, so a target cleared on another thread after this point still receives
            // this result's record.
            FollowMode logTarget = contextState.logTarget;
            if(logTarget != null)
            {
                logDispatcher.dispatch(logTarget);
            }

        }
    }

    /**
     * Keeps map meshes around the position available and picks the online or offline loader;
     * without an online loader there is nothing to download, so it returns at once.
     */
    public final void updateMesh(NTGeoLocation geoLocation) {
        long[] meshIds = new long[4];

        if(onlineLoader == null)
        {
            return;
        }

        // A pending skip count makes this call return before any request or switch, and before the
        // lookahead counter advances.
        Object lock = this.meshLock;
        synchronized(lock){
            if(this.pendingSkipCount > 0)
            {
                --this.pendingSkipCount;
                return;
            }
        }

        boolean meshRequested = false;
        // Runs the mesh-table step first, so a table download or mesh initialisation can start
        // before the state test below.
        this.requestMeshIfNeeded();
        // Mesh requests and loader switching happen only in positioning state 3.
        if(3 != this.getPositioningState())
        {
            return;
        }

        // Both loaders hold the same valid map format version: use the offline one
        boolean sameVersion = false;
        // Both loaders must exist for their versions to be compared; otherwise sameVersion stays
        // false.
        if((this.offlineLoader != null) && (this.onlineLoader != null))
        {
            MFormatVersion onlineVersion = this.onlineLoader.version;
            MFormatVersion offlineVersion = this.offlineLoader.version;
            sameVersion = onlineVersion.isValid() && offlineVersion.isValid()
                    && onlineVersion.major == offlineVersion.major
                    && onlineVersion.minor == offlineVersion.minor
                    && onlineVersion.revision == offlineVersion.revision;
        }
        // With matching versions the offline loader is used and nothing is downloaded.
        if(sameVersion)
        {
            this.switchLoader(2);
            return;
        }

        if(this.onlineLoader != null)
        {
            // Asks the engine for up to four mesh ids around the position.
            NTGeoLocation[] geoLocations = new NTGeoLocation[]{ geoLocation };
            zeroArray(meshIds);
            // A failed lookup is reported as GET_MESHID and treated like a request, so the
            // required-mesh check below still runs.
            if(!this.nvPositioning.getMeshIds(geoLocations, meshIds, 4))
            {
                this.notifyPositioningError(UpdateImpactRecordTask.PositioningError.GET_MESHID);
                meshRequested = true;
            }
            else
            {
                // The around ids are handed to the cache before filterCachedMeshes reorders and
                // zeroes the array.
                NTNvSQLite3MFormatCache cache = this.onlineLoader.mformatCache;
                if(cache != null)
                {
                    cache.setAroundMeshIds(meshIds);
                }

                // All around meshes cached means no request is needed and the online loader can be
                // used.
                if(this.filterCachedMeshes(meshIds))
                {
                    meshRequested = false;
                }
                else
                {
                    // Requests only the uncached ids now at the front; the mesh counts as
                    // requested even if the request is refused.
                    boolean requested = this.onlineLoader.requestMeshes(meshIds);
                    if(requested)
                    {
                        NtLogger.verbose("PosMgr", "around requestMesh(" + meshIds[0] + ", " + meshIds[1] + ", " + meshIds[2] + ", " + meshIds[3] + ")");
                    }

                    meshRequested = true;
                }
            }
        }

        // After a request, the meshes the engine needs at this position decide the loader: if any
        // is missing, or the lookup fails, positioning switches to the offline loader.
        if(meshRequested)
        {
            boolean allCached = false;
            this.zeroArray(meshIds);
            if(!this.nvPositioning.getRequiredMeshIds(geoLocation, meshIds))
            {
                this.notifyPositioningError(UpdateImpactRecordTask.PositioningError.GET_MESHID);
            }
            else
            {
                allCached = this.filterCachedMeshes(meshIds);
            }

            if(!allCached)
            {
                this.switchLoader(2);
            }
        }
        else
        {
            // All around meshes are cached, so the online loader is selected.
            this.switchLoader(1);
            if(10 <= this.lookaheadCounter)
            {
                // Request the not yet cached meshes along the route ahead
                boolean lookaheadRequested = false;
                if((this.onlineLoader != null) && (this.onlineLoader.mformatCache != null) && (this.onlineLoader.mformatCache.isReady()))
                {
                    // Up to ten on-route results are asked for, matching the on-route mesh count
                    // set for tokyoMode.
                    ArrayList<NTGeoLocation> locations = new ArrayList<>(10);
                    NTGuidanceOnRouteMeshIDResult[] guidanceResults = new NTGuidanceOnRouteMeshIDResult[10];
                    for (int index = 0; index < 10; ++index) {
                        guidanceResults[index] = new NTGuidanceOnRouteMeshIDResult();
                    }

                    // A negative count means no results; only entries reporting themselves valid
                    // are turned into locations.
                    int resultCount = NTNvRs6RouteMatchFacade.getOnRouteMeshIds(guidanceResults);
                    if(resultCount >= 0)
                    {
                        for(int i = 0; i < resultCount ; ++i) {
                            if(guidanceResults[i].isValid()) {
                                locations.add(new NTGeoLocation(guidanceResults[i].getLatitude(), guidanceResults[i].getLongitude()));
                            }
                        }

                        if(!locations.isEmpty())
                        {
                            NTGeoLocation[] routeLocations = locations.toArray(new NTGeoLocation[locations.size()]);
                            this.zeroArray(meshIds);
                            // Looks up one mesh id for the route locations, then keeps only the
                            // uncached ones at the front.
                            if(!this.nvPositioning.getMeshIds(routeLocations, meshIds, 1))
                            {
                                this.notifyPositioningError(UpdateImpactRecordTask.PositioningError.GET_MESHID);
                            }
                            else if(!this.filterCachedMeshes(meshIds))
                            {
                                // At most the first two uncached lookahead meshes are requested
                                // per lookahead.
                                long[] lookaheadIds = new long[2];
                                for(int i = 0; i < 2; ++i) {
                                    lookaheadIds[i] = meshIds[i];
                                }

                                if(this.onlineLoader.requestMeshes(lookaheadIds))
                                {
                                    NtLogger.verbose("PosMgr", "lookahead requestMesh(" + lookaheadIds[0] + ", " + lookaheadIds[1] + ")");
                                }

                                lookaheadRequested = true;
                            }
                        }
                    }
                }

                // The counter is reset only when uncached meshes were found, so with everything
                // cached the lookahead is tried again on the next call.
                if(lookaheadRequested)
                {
                    this.lookaheadCounter = 0;
                }
            }
        }

        // The counter stops at 10; after a reset to 0 this makes it 1, so the next lookahead can
        // come at the earliest ten calls later, and early returns above don't advance it.
        if(10 > this.lookaheadCounter)
        {
            ++this.lookaheadCounter;
        }
    }

    /**
     * Maps engine operation states 0, 1 and 2 to 1, 2 and 3; a missing engine or any other state
     * gives 1, the state in which updateLocation initialises dead reckoning.
     */
    public final int getPositioningState()
    {
        if(this.nvPositioning != null)
        {
            switch(this.nvPositioning.getOperationState())
            {
                case 0:
                {
                    return 1;
                }
                case 1:
                {
                    return 2;
                }
                case 2:
                {
                    return 3;
                }
            }
        }
        return 1;
    }

    public final void setActive(boolean active)
    {
        // A repeated value changes nothing.
        if(this.started == active)
        {
            return;
        }
        // The flag is recorded even when not running, so the next updateLocation starts the tasks
        // it allows.
        this.started = active;
        if(!this.running)
        {
            return;
        }

        // Activating starts the step task and, if a direction reset is pending, the motion task;
        // deactivating stops the step and motion tasks.
        if(active)
        {
            this.startStepTask();
            if(this.directionResetPending)
            {
                this.startMotionTask();
            }
        }
        else
        {
            this.stopSensorTask();
            this.stopMotionTask();
        }

    }

    /**
     * Stops the step task, not sensorTask; the task is stopped and hub code 1 unregistered only
     * when removing this listener returns true.
     */
    public final void stopSensorTask()
    {
        if(this.stepTask != null)
        {
            VectorSource task = this.stepTask;
            // Rate -1 is the value every stop method in this class passes when removing itself as
            // listener.
            if(task.updateListener(this, -1))
            {
                task.stop();
                SensorHub.getInstance(task.context).unregister(1);
            }
        }

    }

    /**
     * The tracker is reset even when removing the listener returns false and the task keeps
     * running.
     */
    public final void stopMotionTask()
    {
        if(this.motionTask != null)
        {
            MotionTask task = this.motionTask;
            task.tracker.reset();
            if(task.updateListener(this, -1))
            {
                task.stopUpdates();
                task.close();
            }
        }
    }

    /**
     * Stops the GPS sensor and every sensor task, then clears running; started is kept, so the
     * next updateLocation restarts the same tasks.
     */
    public final void stopAll()
    {
        LocationManagerBase sensor = this.locationSensor;
        if (sensor != null) {
            sensor.stop();
        }
        // The value sensor task is closed only if removing this listener returns true.
        if (this.sensorTask != null && this.sensorTask.updateListener(this, -1)) {
            this.sensorTask.stopUpdates();
            this.sensorTask.close();
        }
        this.stopSensorTask();
        // Unregisters hub code 8, the code updateLocation registers for the secondary dispatcher.
        if (this.secondaryTask != null && this.secondaryTask.registerListener(this, -1)) {
            this.secondaryTask.stop();
            SensorHub.getInstance(this.secondaryTask.context).unregister(8);
        }
        this.stopMotionTask();
        this.running = false;
    }

    /**
     * Only runs while started; creates the step task on first use.
     */
    public final void startStepTask()
    {
        if(!this.started)
        {
            return;
        }
        if(this.stepTask == null)
        {
            this.stepTask = new VectorSource(this.context);
        }
        VectorSource task = this.stepTask;
        // Registers at rate 50 and, when that returns true, registers hub code 1 under the task's
        // monitor before starting it.
        if(task.updateListener(this, 50))
        {
            synchronized(task)
            {
                SensorHub.getInstance(task.context).register(1);
            }
            task.start();
        }


    }

    /**
     * Only runs while started; a new task gets a fresh MotionTracker, which stopMotionTask resets.
     */
    public final void startMotionTask()
    {
        if(!this.started)
        {
            return;
        }
        if(this.motionTask == null)
        {
            this.motionTask = new MotionTask(this.context);
            this.motionTask.tracker = new MotionTracker();
        }
        MotionTask task = this.motionTask;
        // Opens and starts the task only when registering at rate 1000 returns true.
        if(task.updateListener(this, 1000))
        {
            task.open();
            task.startUpdates();
        }

    }

    /**
     * Switching needs both loaders; with only one it does nothing, and asking for the current mode
     * does nothing either.
     */
    public final void switchLoader(int dest)
    {
        if(this.offlineLoader == null || this.onlineLoader == null)
        {
            return;
        }
        if(dest != this.mfLoaderMode)
        {
            int prev = this.mfLoaderMode;
            this.mfLoaderMode = dest;
            NtLogger.verbose("PosMgr","switchMFLoader(" + android.support.v4.media.LogCodeTexts.codeText(this.mfLoaderMode) + ")");
            boolean loadSuccess = this.nvPositioning.setMapFileLoader(this.currentMeshId(), this.currentMeshTableName());
            // A failed switch to online falls back to offline; if that fails too, the previous
            // mode is restored. Example: from 2 to 1 with both loads failing ends back at 2.
            if(!loadSuccess && 1 == this.mfLoaderMode)
            {
                this.mfLoaderMode = 2;
                loadSuccess = this.nvPositioning.setMapFileLoader(this.currentMeshId(), this.currentMeshTableName());
            }
            if(!loadSuccess)
            {
                this.mfLoaderMode = prev;
                NtLogger.verbose("PosMgr","switchMFLoader(" + android.support.v4.media.LogCodeTexts.codeText(this.mfLoaderMode) + ")");
            }
        }


    }

    /**
     * Starts positioning: sensor tasks first, then dead-reckoning seeding and initialisation, mesh
     * handling, and finally the GPS sensor; without a GPS sensor none of this happens.
     */
    public final void updateLocation()
    {
        NTGPSData lastGpsData = null;

        if(this.locationSensor == null)
        {
            return;
        }

        // Only tokyoMode starts the value sensor task that feeds onValueChanged.
        if(this.tokyoMode)
        {
            if(this.sensorTask == null)
            {
                this.sensorTask = new ValueSensorTask(this.context);
            }
            if(this.sensorTask.updateListener(this, 1000))
            {
                this.sensorTask.open();
                this.sensorTask.startUpdates();
            }

        }

        // Step, secondary and motion tasks start only while setActive has left started true.
        if(this.started)
        {
            this.startStepTask();
            if(this.started)
            {
                if(this.secondaryTask == null)
                {
                    this.secondaryTask = new SampleDispatcher(this.context);
                }
                SampleDispatcher dispatcher = this.secondaryTask;
                if(dispatcher.registerListener(this, 50))
                {
                    synchronized(dispatcher)
                    {
                        SensorHub.getInstance(dispatcher.context).register(8);
                    }
                    dispatcher.start();
                }

            }

            if(this.directionResetPending)
            {
                this.startMotionTask();
            }

        }

        // Last known GPS fix is read only when that provider is enabled; the network fix only in
        // provider mode 2.
        GpsLocationSensor sensor = this.locationSensor;
        Location gpsLocation = null;
        if(sensor.isProviderEnabled("gps"))
        {
            gpsLocation = sensor.locationManager.getLastKnownLocation("gps");
        }
        Location networkLocation = null;
        if(sensor.providerMode == 2 && sensor.isProviderEnabled("network"))
        {
            networkLocation = sensor.locationManager.getLastKnownLocation("network");
        }

        Location bestLocation = null;
        if(gpsLocation != null)
        {
            bestLocation = gpsLocation;
        }

        // Take the newest of the GPS, network and last stored location
        if(bestLocation != null && (networkLocation == null || networkLocation.getTime() <= bestLocation.getTime()))
        {
            networkLocation = bestLocation;
        }
        // Example: GPS at 100, network at 120 and stored at 110 gives 120; with only the stored
        // fix present, the stored fix is kept.
        Location storedLocation = sensor.lastLocation;
        if(networkLocation == null || storedLocation != null && storedLocation.getTime() > networkLocation.getTime())
        {
            networkLocation = storedLocation;
        }
        // The chosen fix is written back as the sensor's last location, so the next call compares
        // against it.
        sensor.lastLocation = networkLocation;
        if(networkLocation != null) lastGpsData = new NTGPSData(networkLocation);

        NTGPSData gpsData = lastGpsData;

        // A fix older than one hour (3600000 ms) is ignored and drLocation keeps its earlier
        // value.
        if(gpsData != null && (3600000 >= System.currentTimeMillis() - gpsData.time))
        {
            NTGeoLocation loc = gpsData.location;
            // Converts the fix to the TOKYO datum in place before copying it into drLocation.
            if(this.datum == NTDatum.TOKYO)
            {
                NTLocationUtil.transLocationTokyo(loc);
            }
            this.drLocation.set(loc);
        }

        // Dead reckoning is initialised only in positioning state 1 and only until one attempt has
        // failed.
        if(!this.initFailed && 1 == this.getPositioningState() && !this.nvPositioning.initDeadReckoning(this.drLocation, this.mapDirectory))
        {
            this.notifyPositioningError(UpdateImpactRecordTask.PositioningError.INIT_DR);
            this.initFailed = true;
        }

        // Mesh table request first, then mesh update, so updateMesh sees any loader mode chosen
        // here.
        this.requestMeshIfNeeded();
        this.updateMesh(this.drLocation);
        // Resetting lastSensorTime makes the first timeout after starting use the wall-clock time.
        this.running = true; this.lastSensorTime = 0L;
        this.locationSensor.start(this);

    }

    /**
     * In tokyoMode while positioning is in state 2, prepares the mesh table: it initialises map
     * matching once a loader can serve it, or starts downloading the table.
     */
    public final void requestMeshIfNeeded()
    {
        if(!this.initFailed && (this.tokyoMode) && (2 == this.getPositioningState()))
        {
            // Without an online loader, map matching is initialised right away against the offline
            // loader.
            if(this.onlineLoader == null)
            {
                this.initMeshSystem();
                return;
            }
            NTNvSQLite3MFormatCache cache = this.onlineLoader.mformatCache;
            boolean hasMeshTable = (cache == null) ? false : (cache.hasMeshTable());

            // A cached mesh table lets map matching start on the online loader.
            if(hasMeshTable)
            {
                this.mfLoaderMode = 1;
                this.initMeshSystem();
                return;
            }
            boolean requested = false;
            MFormatUpdater updater = this.onlineLoader;
            // Under queueLock the loading flag allows only one download thread, started only when
            // the updater is enabled and has a base URL.
            synchronized(updater.queueLock)
                {
                    if(!updater.loading)
                    {

                        if((updater.enabled) && (updater.config.getBaseUrl() != null))
                        {
                            synchronized(updater.pendingMeshes)
                            {
                                updater.detailMapFlag = true;
                            }
                            // Set before the thread starts, so a second call can't start another
                            // one.
                            updater.loading = true;
                            new Thread(updater).start();
                            requested = true;
                        }
                    }
                }

                if(requested)
                {
                    NtLogger.verbose("PosMgr", "requestMeshTable()");
                }

                // In offline mode map matching starts now rather than waiting for the table; in
                // online mode it waits for a later call that finds the table cached.
                if(2 == this.mfLoaderMode)
                {
                    this.initMeshSystem();

                }
        }
    }

}
