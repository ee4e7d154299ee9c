/*
 * Android Handler that runs positioning on its own looper: each location update passes through
 * dead reckoning and, optionally, map matching against an mformat source, and the
 * NTPositioningResult is posted to callbackHandler. Integer message codes drive everything else:
 * applying or releasing an MformatRequest, attaching routes and route match results, toggling
 * dead-reckoning features, priority road requests, cache mode and log storage. Map matching
 * depends on a ready source, so every path that replaces the source first destroys the old
 * NTNvMapMatch and rebuilds it only when isReady() is true. Loader callbacks become Runnable tasks
 * on callbackHandler that set mStatus and mformatErrorCode, which updatePosition copies into the
 * next result and then resets.
 */
package com.sysazo.components.positioning2.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.positioning2.location.NTAnalyzedSensorData;
import com.sysazo.components.positioning2.location.NTDeadReckoningResult;
import com.sysazo.components.positioning2.location.NTFeedbackData;
import com.sysazo.components.positioning2.location.NTLocationData;
import com.sysazo.components.positioning2.location.NTMapMatchResult;
import com.sysazo.components.positioning2.location.NTPositioningResult;
import com.sysazo.components.positioning2.location.NTPositioningRoadType;
import com.sysazo.components.positioning2.location.NTPositioningRoute;
import com.sysazo.components.positioning2.location.NTRouteMatchResult;
import com.sysazo.components.positioning2.location.NTRoadLinkPositionData;
import com.sysazo.components.positioning2.location.NTRoadLinkPositionResultSet;
import com.sysazo.components.positioning2.location.NTSensorData;
import com.sysazo.components.positioning2.location.NTMapMatchCondition;
import com.sysazo.components.positioning2.location.NTNvDeadReckoning;
import com.sysazo.components.positioning2.location.NTNvMapMatch;
import com.sysazo.components.positioning2.log.NTNvRouteLogger;
import com.sysazo.components.positioning2.mformat.DummyMFormatSource;
import com.sysazo.components.positioning2.mformat.MFormatSource;
import com.sysazo.components.positioning2.mformat.NTMFormatVersion;
import com.sysazo.components.positioning2.mformat.NTNvSQLite3MFormatCache;
import com.sysazo.components.positioning2.mformat.OnlineMFormatLoader;
import com.sysazo.components.positioning2.mformat.SwitchingMFormatLoader;
import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter;

import provider.LocationProvider;
import app.gnss.LocationSample;
import app.sync.MainHandlerProvider;
import app.positioning2.PositioningProvider;
import positioning.ProviderKind;
import positioning.ProviderStatus;
import positioning.StatusUpdater;
import app.poslog.PosLogConfig;
import app.log.PositioningLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 測位Handler
 */
public final class PositioningHandler extends Handler implements LocationCallback, SwitchingMFormatLoader.MFormatLoaderListener {

    /**
     * Translates the cache's storage status into a result code; only the three listed statuses are
     * mapped, so get on any other status returns null.
     */
    public static final HashMap<NTNvSQLite3MFormatCache.StorageStatus, PositioningConfig.ResultCode> STATUS_MAP = new HashMap<NTNvSQLite3MFormatCache.StorageStatus, PositioningConfig.ResultCode>() {{
        put(NTNvSQLite3MFormatCache.StorageStatus.SUCCESS, PositioningConfig.ResultCode.SUCCESS);
        put(NTNvSQLite3MFormatCache.StorageStatus.FILE_ERROR, PositioningConfig.ResultCode.FILE_ERROR);
        put(NTNvSQLite3MFormatCache.StorageStatus.OTHER_ERROR, PositioningConfig.ResultCode.ERROR);
    }};

    /**
     * Dead-reckoning engine kept for the handler's whole life; it is destroyed only by the
     * shutdown message 1.
     */
    public final NTNvDeadReckoning mDr;
    /**
     * Null until a ready source exists; rebuilt whenever the source is replaced (messages 11, 120,
     * 121) or refreshed (message 13), and destroyed by releaseResources.
     */
    public NTNvMapMatch mMapMatch;
    /**
     * Reused for every map-match call: updatePosition rewrites its excluded road types on each
     * update, while its priority road type is a one-shot request set by message 31 and cleared
     * after the next result.
     */
    public NTMapMatchCondition mMapMatchCondition;
    /**
     * Map data source built by applyRequest; null when no request is applied or the request type
     * has no source in the current cache mode.
     */
    public MFormatSource mMFormatSource;
    /**
     * Route retained by message 41 and released when replaced, on message 42, or at shutdown.
     */
    public NTPositioningRoute mRoute;
    public NTNvRouteLogger mLogger;
    /**
     * Holds the optional logger engine used by updatePosition publishing, the log storage messages
     * 80 to 82 and shutdown.
     */
    public final EngineHolder engineHolder;
    /**
     * Handler from MainHandlerProvider; every result dispatch and listener notification in this
     * class is posted to it rather than run on this looper.
     */
    public final Handler callbackHandler;
    /**
     * Request last applied; message 11 compares against it to skip an equal request, and
     * setUseCache re-applies it when the cache mode changes.
     */
    public MformatRequest mCurrentRequest;
    public final PositioningConfig.Settings mSettings;
    /**
     * When false, cache-based requests fall back to plain file access or to no source at all;
     * toggled by messages 120 and 121.
     */
    public boolean useCache;
    /**
     * Error reason waiting for the next positioning result; set by posted tasks and reset to NONE
     * right after each result is built.
     */
    public PositioningConfig.MFormatCacheErrorReason mStatus = PositioningConfig.MFormatCacheErrorReason.NONE;
    /**
     * Error code paired with mStatus and reset to 0 together with it.
     */
    public int mformatErrorCode;
    public PositioningConfig.StatusListener mListener = null;
    /**
     * Previous result; its map-match road link positions become the feedback for the next
     * dead-reckoning step, and message 100 overwrites it with an injected position.
     */
    public NTPositioningResult mLastPositioningResult = null;
    /**
     * Read by message 100 as the fallback position when no Location is supplied.
     */
    public NTGeoLocation mLastLocation = null;

    /**
     * Creates only settings, dead reckoning, the match condition, the engine holder and the
     * callback handler; map matching and the mformat source wait for a request message.
     */
    public PositioningHandler(Context context, Looper looper, NTDatum datum) {
        super(looper);
        mSettings = new PositioningConfig.Settings(this, datum);
        mDr = new NTNvDeadReckoning();
        mMapMatch = null;
        mMapMatchCondition = new NTMapMatchCondition();
        mMFormatSource = null;
        mRoute = null;
        mLogger = null;
        engineHolder = new EngineHolder(context);
        callbackHandler = MainHandlerProvider.getHandler();
        mCurrentRequest = null;
        useCache = true;
    }

    @Override
    public void updatePosition(long timestamp, Location location, List<LocationSample> locationSamples, NTSensorData sensorData) {
        // Converting a copy leaves the caller's Location unchanged; a null location still yields
        // location data that carries only the timestamp.
        final Location clonedLocation = location != null ? new Location(location) : null;
        if (clonedLocation != null && mSettings.datum == NTDatum.TOKYO) {
            // Only latitude and longitude are written back from the converted NTGeoLocation; the
            // copy keeps the other fields as received.
            final NTGeoLocation loc = NTLocationUtil.changedLocationTokyo(new NTGeoLocation(clonedLocation.getLatitude(), clonedLocation.getLongitude()));
            clonedLocation.setLatitude(loc.getLatitude());
            clonedLocation.setLongitude(loc.getLongitude());
        }

        final NTLocationData.Builder locationBuilder = new NTLocationData.Builder(timestamp);
        if (clonedLocation != null) {
            locationBuilder.location = clonedLocation;
            locationBuilder.locationSamples = locationSamples;
        }
        final NTLocationData locationData = new NTLocationData(locationBuilder, null);

        // Does nothing when no logger engine exists.
        engineHolder.withEngine(new LocationSensorPublisher(this, locationData, timestamp, sensorData));

        // Each non-null road link position of each result set in the previous map match becomes
        // one feedback item, all sharing that result's road type, link integrity and on-link
        // flags; with no previous map match the list stays empty.
        final ArrayList<NTFeedbackData> feedbackDataList = new ArrayList<NTFeedbackData>();
        final NTMapMatchResult lastMapMatchResult = mLastPositioningResult != null ? mLastPositioningResult.getMapMatchResult() : null;
        if (lastMapMatchResult != null) {
            final RouteSectionType currentRoadType = lastMapMatchResult.getDRFeedbackType();
            // True only when the previous road change result was SUCCESS.
            final boolean isLinkIntegrity = (NTMapMatchResult.ChangeRoadResult.SUCCESS == lastMapMatchResult.getChangeRoadResult());

            int positionResultSetCount = lastMapMatchResult.getRoadLinkPositionSetCount();
            for (int i = 0; i < positionResultSetCount; i++) {
                final NTRoadLinkPositionResultSet positionResultSet = lastMapMatchResult.getRoadLinkPositionResultSet(i);
                if (positionResultSet != null) {
                    final int positionCount = positionResultSet.getRoadLinkCount();
                    for (int ii = 0; ii < positionCount; ii++) {
                        final NTRoadLinkPositionData positionData = positionResultSet.getRoadLinkPositionData(ii);
                        if (positionData != null) {
                            final NTFeedbackData.Builder feedbackBuilder = new NTFeedbackData.Builder();
                            feedbackBuilder.altitude = positionData.getAltitude();
                            feedbackBuilder.latitudeMs = positionData.getLatitudeMs();
                            feedbackBuilder.longitudeMs = positionData.getLongitudeMs();
                            feedbackBuilder.direction = positionData.getDirection();
                            feedbackBuilder.distFromShapeStartNode = positionData.getDistFromShapeStartNode();
                            feedbackBuilder.distToShapeEndNode = positionData.getDistToShapeEndNode();
                            feedbackBuilder.distFromRoadLinkStartNode = positionData.getDistFromRoadLinkStartNode();
                            feedbackBuilder.distToRoadLinkEndNode = positionData.getDistToRoadLinkEndNode();
                            feedbackBuilder.drFeedbackType = currentRoadType;
                            feedbackBuilder.linkIntegrity = isLinkIntegrity;
                            feedbackBuilder.onLink = lastMapMatchResult.getOnLinkState() == NTMapMatchResult.OnLinkState.ON_LINK;
                            feedbackDataList.add(new NTFeedbackData(feedbackBuilder, null));
                        }
                    }
                }
            }
        }

        // Dead reckoning may return null or lack analyzed sensor data; both cases are tolerated by
        // the code below.
        final NTDeadReckoningResult deadReckoningResult = mDr.createDeadReckoningResult(locationData, feedbackDataList, sensorData);
        if (deadReckoningResult != null && deadReckoningResult.getAnalyzedSensorData() != null) {
            final NTAnalyzedSensorData analyzedSensorData = deadReckoningResult.getAnalyzedSensorData();
            // Analyzed sensor data is published to the logger only when enabled in settings and an
            // engine exists.
            if (mSettings.analyzedSensorEnabled) {
                engineHolder.withEngine(new AnalyzedSensorPublisher(timestamp, analyzedSensorData));
            }
        }

        // Express exclusion wins: with expressExcluded and generalExcluded both true the excluded
        // type is EXPRESS, and with neither it is NONE.
        if (mSettings.expressExcluded) {
            mMapMatchCondition.setExcludedRoadType(NTPositioningRoadType.EXPRESS);
        } else if (mSettings.generalExcluded) {
            mMapMatchCondition.setExcludedRoadType(NTPositioningRoadType.GENERAL);
        } else {
            mMapMatchCondition.setExcludedRoadType(NTPositioningRoadType.NONE);
        }
        mMapMatchCondition.setCarOnlyLinkExcluded(mSettings.carOnlyLinkExcluded);

        // Map matching runs only when enabled and an NTNvMapMatch exists; deadReckoningResult may
        // be null when it is passed here.
        final NTMapMatchResult mapmatchResult =
                mSettings.mapMatchEnabled && mMapMatch != null ?
                mMapMatch.createMapMatchResult(deadReckoningResult, mMapMatchCondition) : null;

        final NTPositioningResult.Builder resultBuilder = new NTPositioningResult.Builder();
        resultBuilder.locationData = locationData;
        resultBuilder.locationSensorData = sensorData;
        resultBuilder.deadReckoningResult = deadReckoningResult;
        resultBuilder.mapMatchResult = mapmatchResult;

        // 現在位置の必須メッシュからオフライン状態を求める
        OfflineState offlineState = OfflineState.NONE;
        // Offline state is evaluated only when both a source and map matching exist; the
        // map-matched location is preferred over the dead-reckoned one, and with neither the state
        // stays NONE.
        if (mMFormatSource != null && mMapMatch != null) {
            NTGeoLocation currentLocation = null;
            if (mapmatchResult != null && mapmatchResult.getLocation() != null) {
                currentLocation = mapmatchResult.getLocation();
            } else if (deadReckoningResult != null && deadReckoningResult.getLocation() != null) {
                currentLocation = deadReckoningResult.getLocation();
            }
            if (currentLocation != null) {
                final long[] requiredMeshIds = mMapMatch.getRequiredMeshIds(currentLocation);
                if (requiredMeshIds != null && requiredMeshIds.length != 0) {
                    // Only the first required mesh id is checked, passed as its decimal string.
                    offlineState = mMFormatSource.checkAvailability(String.valueOf(requiredMeshIds[0]));
                }
            }
        }
        resultBuilder.offlineState = offlineState;
        resultBuilder.mformatVersion = getMformatVersion();
        // A result counts as single positioning when dead reckoning produced a result without
        // forcing a fix.
        resultBuilder.singlePositioning = deadReckoningResult != null && !deadReckoningResult.isForceFixing();
        resultBuilder.errorReason = mStatus;
        resultBuilder.errorCode = mformatErrorCode;
        final NTPositioningResult positioningResult = resultBuilder.build();
        // Cleared immediately after the result captured them, so a reported error is attached only
        // to the next result built after it was set.
        mStatus = PositioningConfig.MFormatCacheErrorReason.NONE;
        mformatErrorCode = 0;
        // The loader cache's own error code is cleared as well, reached through
        // SwitchingMFormatLoader's online loader when switching is used.
        if (mMFormatSource instanceof OnlineMFormatLoader) {
            ((OnlineMFormatLoader) mMFormatSource).cache.resetErrorCode();
        } else if (mMFormatSource instanceof SwitchingMFormatLoader) {
            ((SwitchingMFormatLoader) mMFormatSource).online.cache.resetErrorCode();
        }

        // 最初に通知
        callbackHandler.post(new PositioningResultDispatcher(this, positioningResult));
        // Mesh ids are refreshed from the new location after the post, so the source is asked for
        // data around the current position.
        if (mSettings.mapMatchEnabled) {
            updateMeshIds(positioningResult.getLocation());
        }
        mLastPositioningResult = positioningResult;

        // A pending priority road request is resolved against this result: no map match result
        // gives CHANGE_ROAD_DISABLE, a FAILURE change result gives CHANGE_ROAD_NOT_FOUND, and any
        // other outcome clears the request and returns without notifying.
        if (mListener != null && mMapMatchCondition.getPriorityRoadType() != NTPositioningRoadType.NONE) {
            String message = null;
            NTMapMatchResult mapMatchResultNew = positioningResult.hasMapMatchResult() ? positioningResult.getMapMatchResult() : null;
            if (mapMatchResultNew == null) {
                mStatus = PositioningConfig.MFormatCacheErrorReason.CHANGE_ROAD_DISABLE;
                message = "The request was failed because MapMatch is not working.";
            } else if (mapMatchResultNew.getChangeRoadResult() == NTMapMatchResult.ChangeRoadResult.FAILURE) {
                mStatus = PositioningConfig.MFormatCacheErrorReason.CHANGE_ROAD_NOT_FOUND;
                message = "The request was failed because MapMatch can not change.";
            } else {
                mMapMatchCondition.setPriorityRoadType(NTPositioningRoadType.NONE);
                // それ以外は状態の通知をしない。
                return;
            }
            StateChangeNotifier stateChangeNotifier = new StateChangeNotifier(this, mListener, message);
            callbackHandler.post(stateChangeNotifier);
        }
        // どの場合でも設定を実施したらNONEに戻す
        mMapMatchCondition.setPriorityRoadType(NTPositioningRoadType.NONE);
    }

    public MFormatSource createMformatSource(MformatRequest.PlainRequest request) {
        // Plain requests get a DummyMFormatSource over the request's file accessor.
        return new DummyMFormatSource(request.fileAccessor);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Runs a Task passed as obj on this handler's looper.
            case 90:
                if (msg.obj instanceof Task) {
                    ((Task) msg.obj).execute();
                }
                break;
            // Shutdown: frees dead reckoning, map data and route, quits the looper, then under the
            // engine lock marks the holder stopped so ensureEngine can no longer create an engine,
            // and unconfigures and releases the logger's stores.
            case 1:
                mDr.destroy();
                releaseResources();
                if (mRoute != null) {
                    mRoute.release();
                    mRoute = null;
                }
                // Looper.quit drops any messages still queued, so nothing sent after this message
                // is handled.
                getLooper().quit();

                synchronized (engineHolder.lock) {
                    engineHolder.stopped = true;
                    final PositioningLogger engine = engineHolder.engine;
                    if (engine != null) {
                        engine.primaryStore.unconfigure();
                        engine.primaryStore.clearStorageSettings();
                        engine.secondaryStore.clearStorageSettings();
                        engine.fileManager.storage = null;
                        engine.primaryStore.release();
                        engine.secondaryStore.release();
                    }
                }
                break;
            case 11:
                if (msg.obj instanceof MformatRequest) {
                    final MformatRequest request = (MformatRequest) msg.obj;
                    // A request equal to mCurrentRequest is ignored, so resending an unchanged
                    // request does not tear down and rebuild the source.
                    if (mCurrentRequest == null || !mCurrentRequest.equals(request)) {
                        releaseResources();
                        applyRequest(request);
                        // Map matching is built only when the new source is ready; otherwise it
                        // waits for onCacheUpdated, which sends message 13.
                        if (mMFormatSource != null && mMFormatSource.isReady()) {
                            mMapMatch = new NTNvMapMatch(
                                    mMFormatSource.getSourceName(),
                                    mMFormatSource.getLoader().pointer
                            );
                        }
                    }
                }
                break;
            // Drops map matching, the source and the current request without touching the route.
            case 12:
                releaseResources();
                break;
            case 13:
                // Rebuilds map matching on the updated source and reattaches the retained route;
                // nothing changes while map matching is disabled or no source exists.
                if (mMFormatSource != null && mSettings.mapMatchEnabled) {
                    if (mMapMatch != null) {
                        mMapMatch.destroy();
                        mMapMatch = null;
                    }
                    if (mMFormatSource.isReady()) {
                        mMapMatch = new NTNvMapMatch(
                                mMFormatSource.getSourceName(),
                                mMFormatSource.getLoader().pointer
                        );
                        if (mRoute != null) {
                            mMapMatch.setRoute(mRoute);
                        }
                    }
                }
                break;
            case 41:
                // A route is stored only while both a source and map matching exist; otherwise it
                // is neither retained nor kept.
                if (msg.obj instanceof NTPositioningRoute) {
                    final NTPositioningRoute route = (NTPositioningRoute) msg.obj;
                    if (mMFormatSource != null && mMapMatch != null) {
                        if (mRoute != null) {
                            // The release of the old route pairs with the retain done when it was
                            // stored.
                            mRoute.release();
                        }
                        mRoute = route;
                        route.retain();
                        final NTMFormatVersion routeVersion = new NTMFormatVersion(mRoute.getRouteMFormatVersion());
                        final NTMFormatVersion currentVersion = getMformatVersion();
                        // The source switches to the route's format version when the versions
                        // differ or no current version is known.
                        if (currentVersion == null || !currentVersion.equals(routeVersion)) {
                            mMFormatSource.setFormatVersion(routeVersion);
                        }
                        mMapMatch.setRoute(mRoute);
                        final long searchResultPointer = mRoute.getSearchResultPointer();
                        // Search results are logged only for a non-zero pointer and an existing
                        // logger.
                        if (mLogger != null && searchResultPointer != 0L) {
                            mLogger.writeSearchResult(searchResultPointer);
                        }
                    }
                }
                break;
            case 42:
                // Removes the route from map matching, then releases and forgets it.
                if (mMapMatch != null) {
                    mMapMatch.deleteRoute();
                }
                if (mRoute != null) {
                    mRoute.release();
                    mRoute = null;
                }
                break;
            case 43:
                if (msg.obj instanceof NTRouteMatchResult) {
                    final NTRouteMatchResult routeMatchResult = (NTRouteMatchResult) msg.obj;
                    // Applied only when the result's route id matches the stored route's pointer,
                    // so results for a replaced or removed route are dropped.
                    if (mRoute != null && mMapMatch != null
                            && mRoute.getRoutePointer() == routeMatchResult.getRouteId()) {
                        mMapMatch.setRouteMatchResult(routeMatchResult);
                    }
                }
                break;
            case 22:
                if (mMFormatSource != null) {
                    // arg1 of 1 enables the source; any other value disables it.
                    mMFormatSource.setEnabled(msg.arg1 == 1);
                }
                break;
            case 100:
                // Injects a position directly, bypassing dead reckoning and map matching; any obj
                // that is neither null nor a Location is ignored.
                if (msg.obj == null || msg.obj instanceof Location) {
                    final Location location = (msg.obj != null) ? new Location((Location) msg.obj) : new Location("");
                    if (msg.obj == null) {
                        // A null obj uses the last location only if it has a value with latitude
                        // within ±90 and longitude within ±180; a last latitude of 91, for
                        // example, falls back to the default coordinates.
                        if (mLastLocation != null && mLastLocation.existValue()
                                && Math.abs(mLastLocation.getLatitude()) <= 90 && Math.abs(mLastLocation.getLongitude()) <= 180) {
                            location.setLatitude(mLastLocation.getLatitude());
                            location.setLongitude(mLastLocation.getLongitude());
                        } else {
                            // 最終位置が無効な場合は既定の座標を使う
                            NTGeoLocation geo;
                            // The default coordinates are converted only for the WGS84 datum,
                            // whereas a supplied Location is converted only for the TOKYO datum.
                            if (mSettings.datum == NTDatum.WGS84) {
                                geo = NTLocationUtil.changedLocationWGS(new NTGeoLocation(35.67769778, 139.77048444));
                            } else {
                                geo = new NTGeoLocation(35.67769778, 139.77048444);
                            }
                            location.setLatitude(geo.getLatitude());
                            location.setLongitude(geo.getLongitude());
                        }
                    } else {
                        if (mSettings.datum == NTDatum.TOKYO) {
                            final NTGeoLocation geo = NTLocationUtil.changedLocationTokyo(new NTGeoLocation(location.getLatitude(), location.getLongitude()));
                            location.setLatitude(geo.getLatitude());
                            location.setLongitude(geo.getLongitude());
                        }
                    }
                    final NTPositioningResult.Builder resultBuilder = new NTPositioningResult.Builder();
                    // Timestamped with the current wall-clock time, not the Location's own time.
                    final NTLocationData.Builder locationBuilder = new NTLocationData.Builder(System.currentTimeMillis());
                    locationBuilder.location = location;
                    locationBuilder.locationSamples = null;
                    resultBuilder.locationData = new NTLocationData(locationBuilder, null);
                    // The result holds location data only; no dead reckoning, map matching or
                    // status fields are set.
                    final NTPositioningResult result = resultBuilder.build();
                    callbackHandler.post(new PositioningResultNotifier(this, result));
                    if (mSettings.mapMatchEnabled) {
                        updateMeshIds(result.getLocation());
                    }
                    mLastPositioningResult = result;
                }
                break;
            case 31:
                // Only one priority road request may be pending: a second one is answered with a
                // processing notice, and a request made without map matching is refused at once.
                if (msg.obj instanceof NTPositioningRoadType) {
                    final NTPositioningRoadType roadType = (NTPositioningRoadType) msg.obj;
                    if (mMapMatchCondition.getPriorityRoadType() != NTPositioningRoadType.NONE) {
                        // 処理中のものがある場合
                        RoadChangeProcessingNotifier notifier = new RoadChangeProcessingNotifier(this);
                        callbackHandler.post(notifier);
                    } else {
                        // まだ処理中でない場合だけ、次の処理をする
                        if (mMapMatch == null) {
                            MapMatchingDisabledNotifier notifier = new MapMatchingDisabledNotifier(this);
                            callbackHandler.post(notifier);
                        } else {
                            // Consumed by the next updatePosition, which reports its outcome and
                            // clears it.
                            mMapMatchCondition.setPriorityRoadType(roadType);
                        }
                    }
                }
                break;
            case 51:
                mDr.enable3DMatching();
                break;
            case 52:
                mDr.disable3DMatching();
                break;
            case 61:
                mDr.enableInitialDirection();
                break;
            case 62:
                mDr.disableInitialDirection();
                break;
            case 71: {
                final TravelMode travelMode = (TravelMode) msg.obj;
                mDr.setTransportType(travelMode);
                break;
            }
            case 72:
                // The learn path is passed on only when obj is a String.
                if (msg.obj instanceof String) {
                    final String path = (String) msg.obj;
                    mDr.setLearnPath(path);
                }
                break;
            case 110:
                // arg1 of 1 enables the autonomous sensor in dead reckoning; any other value
                // disables it.
                mDr.setUseAutonomousSensor(msg.arg1 == 1);
                break;
            case 21:
                // The callback runs only when a source exists to convert arg1 into a storage
                // status.
                if (msg.obj instanceof PositioningConfig.ResultCallback && mMFormatSource != null) {
                    final PositioningConfig.ResultCallback callback = (PositioningConfig.ResultCallback) msg.obj;
                    if (callback != null) {
                        final NTNvSQLite3MFormatCache.StorageStatus status = mMFormatSource.toStorageStatus(msg.arg1);
                        final PositioningConfig.ResultCode result = STATUS_MAP.get(status);
                        callback.onResult();
                    }
                }
                break;
            case 80:
                // Points the logger's file manager at the given storage settings; message 81
                // clears them, and both do nothing without an engine.
                if (msg.obj instanceof PosLogConfig) {
                    final PosLogConfig config = (PosLogConfig) msg.obj;
                    final PositioningLogger engine = engineHolder.engine;
                    if (engine != null) {
                        engine.fileManager.storage = config;
                    }
                }
                break;
            case 81: {
                final PositioningLogger engine = engineHolder.engine;
                if (engine != null) {
                    engine.fileManager.storage = null;
                }
                break;
            }
            case 82:
                // Deletes EventFile.zip under the given base directory, but only when an engine
                // exists and it currently lists at least one log file.
                if (msg.obj instanceof String) {
                    final String baseDirectory = (String) msg.obj;
                    final PositioningLogger engine = engineHolder.engine;
                    if (engine != null && engine.fileManager.listLogFiles().length != 0) {
                        final File file = new File(TextFormatter.concat(baseDirectory, "/EventFile.zip"));
                        file.delete();
                    }
                }
                break;
            // Messages 120 and 121 turn cache use off and on, rebuilding the source from the
            // current request when the flag changes.
            case 120:
                setUseCache(false);
                break;
            case 121:
                setUseCache(true);
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }

    /**
     * Unit of work sent as obj with message 90 and executed on this handler's looper.
     */
    public interface Task {
        void execute();
    }

    public interface TypedCallback<T> {}

    public interface EngineCallback {
        /**
         * Receives the logger engine; withEngine calls it only when one exists.
         */
        void accept(PositioningLogger logger);
    }

    /**
     * Lazily holds the PositioningLogger; creation and shutdown synchronize on lock, and stopped
     * blocks creation once shutdown has run.
     */
    public static final class EngineHolder {

        public final Context context;
        public final Object lock;
        public boolean stopped;
        public PositioningLogger engine;

        public EngineHolder(Context context) {
            lock = new Object();
            this.context = context;
        }

        public void withEngine(final EngineCallback callback) {
            // Reads the field once so the callback gets the same instance that was null-checked.
            final PositioningLogger current = engine;
            if (current != null) {
                callback.accept(current);
            }
        }

        @SuppressWarnings("unchecked")
        public <T> T runIfEngine(final TypedCallback<T> callback, T defaultResult) {
            final PositioningLogger current = engine;
            if (current != null) {
                ((PositioningLoggerCommand.Action) callback).execute(current);
                defaultResult = (T) Boolean.TRUE;
            }
            return defaultResult;
        }

        public void ensureEngine() {
            // Creates the engine at most once, and never after shutdown has set stopped.
            synchronized (lock) {
                if (stopped) {
                    return;
                }
                if (engine == null) {
                    engine = new PositioningLogger(context);
                }
            }
        }
    }

    @Override
    public void notifyGpsError() {
        callbackHandler.post(new Runnable() {
            @Override
            public void run() {
                mStatus = PositioningConfig.MFormatCacheErrorReason.GPS_ERROR;
                if (mListener != null) {
                    ((PositioningProvider) mListener).handleError(mStatus, "Failed request update");
                }
            }
        });
    }

    @Override
    public void notifyLocationProvider(final LocationProvider.LocationUpdateListener status, final boolean isActive) {
        callbackHandler.post(new Runnable() {
            @Override
            public void run() {
                final PositioningConfig.StatusListener listener = mListener;
                if (listener != null) {
                    final PositioningProvider provider = (PositioningProvider) listener;
                    final int ordinal = status.ordinal();
                    final ProviderKind kind;
                    if (ordinal == 0) {
                        kind = ProviderKind.GPS;
                    } else if (ordinal == 1) {
                        kind = ProviderKind.FUSED;
                    } else {
                        kind = null;
                    }
                    if (kind != null) {
                        StatusUpdater.update(provider.statusHolder.status, new ProviderStatus(kind, isActive));
                    }
                }
            }
        });
    }

    /**
     * Map matching, built from the source's loader pointer, is destroyed before the source;
     * clearing mCurrentRequest makes any later request count as new.
     */
    public void releaseResources() {
        if (mMapMatch != null) {
            mMapMatch.destroy();
            mMapMatch = null;
        }
        if (mMFormatSource != null) {
            mMFormatSource.destroy();
            mMFormatSource = null;
        }
        mCurrentRequest = null;
    }

    /**
     * Gives a ready source the mesh ids around the location, those required there and those on the
     * route; a source that is not ready is refreshed instead, and without a source nothing
     * happens.
     */
    public void updateMeshIds(NTGeoLocation location) {
        if (mMFormatSource == null) {
            return;
        }
        if (mMFormatSource.isReady()) {
            if (mMapMatch != null && location != null) {
                long[] meshIds = mMapMatch.getAroundMeshIds(location);
                final long[] requiredMeshIds = mMapMatch.getRequiredMeshIds(location);
                long[] routeMeshIds = mMapMatch.getOnRouteMeshIds();
                mMFormatSource.setMeshIds(meshIds, requiredMeshIds, routeMeshIds);
            }
        } else {
            mMFormatSource.refresh();
        }
    }

    @Override
    public void onStatusChanged(final PositioningConfig.MFormatCacheErrorReason status, int errorCode) {
        SaveCacheFailedTask task = new SaveCacheFailedTask(this, status, errorCode);
        callbackHandler.post(task);
    }

    @Override
    public void onError() {
        FailedMformatTask task = new FailedMformatTask(this);
        callbackHandler.post(task);
    }

    @Override
    public void onRetryScheduled() {
        SuspendRequestTask task = new SuspendRequestTask(this);
        callbackHandler.post(task);
    }

    @Override
    public void onCacheUpdated() {
        sendMessage(obtainMessage(13));
    }

    /**
     * Prefers the version from map matching and falls back to the source's; returns null when
     * neither exists.
     */
    public NTMFormatVersion getMformatVersion() {
        if (mMapMatch != null) {
            final NTMFormatVersion result = mMapMatch.getMFormatVersion();
            if (result != null) {
                return result;
            }
        }
        return mMFormatSource != null ? mMFormatSource.getFormatVersion() : null;
    }

    /**
     * Does nothing when the flag is unchanged or no request has been applied; otherwise the
     * current request is re-applied under the new mode, which can leave no source.
     */
    public void setUseCache(boolean enabled) {
        if (useCache == enabled) {
            return;
        }
        useCache = enabled;
        // Copied before releaseResources clears mCurrentRequest, then restored by applyRequest.
        final MformatRequest request = mCurrentRequest;
        if (request == null) {
            return;
        }
        releaseResources();
        applyRequest(request);
        if (mMFormatSource == null) {
            return;
        }
        if (mMFormatSource.isReady()) {
            mMapMatch = new NTNvMapMatch(
                    mMFormatSource.getSourceName(),
                    mMFormatSource.getLoader().pointer
            );
        }
    }

    /**
     * Picks a source by request type and cache mode: with cache, a FileRequest gets a
     * SwitchingMFormatLoader over cache and file access, a CacheRequest an OnlineMFormatLoader and
     * a PlainRequest a plain source; without cache, a FileRequest falls back to its plain part and
     * a CacheRequest gets no source.
     */
    public void applyRequest(MformatRequest request) {
        if (useCache) {
            if (request instanceof MformatRequest.FileRequest) {
                MformatRequest.FileRequest req = (MformatRequest.FileRequest) request;
                MformatRequest.CacheRequest cacheRequest = req.cacheRequest;

                SwitchingMFormatLoader loader = new SwitchingMFormatLoader(cacheRequest.cachePath, cacheRequest.cacheSize, cacheRequest.requestConfig, req.plainRequest.fileAccessor);
                // Loader callbacks come back to this handler's overrides, which turn them into
                // tasks or message 13.
                loader.listener = this;
                mMFormatSource = loader;
            } else if (request instanceof MformatRequest.CacheRequest) {
                MformatRequest.CacheRequest req = (MformatRequest.CacheRequest) request;
                OnlineMFormatLoader loader = new OnlineMFormatLoader(req.cachePath, req.cacheSize, req.requestConfig);
                loader.listener = this;
                mMFormatSource = loader;
            } else if (request instanceof MformatRequest.PlainRequest) {
                MformatRequest.PlainRequest req = (MformatRequest.PlainRequest) request;
                mMFormatSource = createMformatSource(req);
            } else {
                // Unknown request types return without recording the request.
                mMFormatSource = null;
                return;
            }
        } else {
            if (request instanceof MformatRequest.FileRequest) {
                MformatRequest.FileRequest req = (MformatRequest.FileRequest) request;
                mMFormatSource = createMformatSource(req.plainRequest);
            } else if (request instanceof MformatRequest.CacheRequest) {
                // Even with no source, the cache-only request is recorded as current, so turning
                // cache use back on can re-apply it.
                mMFormatSource = null;
            } else if (request instanceof MformatRequest.PlainRequest) {
                MformatRequest.PlainRequest req = (MformatRequest.PlainRequest) request;
                mMFormatSource = createMformatSource(req);
            } else {
                mMFormatSource = null;
                return;
            }
        }
        mCurrentRequest = request;
        if (mMFormatSource != null) {
            // New sources start with the settings' enable flag; message 22 changes it later.
            mMFormatSource.setEnabled(mSettings.mformatEnabled);
        }
    }
}
