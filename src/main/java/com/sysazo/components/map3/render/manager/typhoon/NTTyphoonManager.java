/*
 * Builds typhoon overlays for the map and keeps them in sync with the camera and the display
 * condition. On each camera update the manager disposes items queued for removal. If typhoons are
 * visible at the current zoom, it then starts an asynchronous build from loaded data, copies the
 * cached overlays into the shared typhoon layer, and asks the loader for data when neither a cache
 * nor pending data exists. A single-thread executor turns loaded data into an NTTyphoonItem, and
 * the result is kept only if the request id has not changed since. clearCache starts a new
 * generation by resetting the id and queuing the old item for disposal.
 */
package com.sysazo.components.map3.render.manager.typhoon;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.options.access.loader.INTTyphoonLoader;
import com.sysazo.components.map3.options.access.loader.common.value.typhoon.request.NTTyphoonMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.typhoon.request.NTTyphoonMainRequestResult;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;
import com.sysazo.components.map3.render.manager.typhoon.tool.NTTyphoonItem;
import com.sysazo.components.map3.render.manager.typhoon.type.NTTyphoonData;
import com.sysazo.components.map3.render.manager.typhoon.type.NTTyphoonForecastData;
import com.sysazo.components.map3.render.manager.typhoon.type.NTTyphoonLoadData;
import com.sysazo.components.map3.render.ndk.NTNvCamera;

import app.map.control.MapController;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.map.types.TyphoonClass;
import app.map.types.ForecastRange;

import app.map.layer2.MapLayerRenderer;

import app.map.draw.RenderContext;

import app.typhoon.TyphoonOverlay;
import app.typhoon.TyphoonLayer;

/**
 * 台風管理クラス.
 */
public class NTTyphoonManager extends NTAbstractGLManager {

    /**
     * Sentinel for no active generation; clearCache sets it and updateTyphoon replaces it with
     * System.nanoTime() on the next visible frame.
     */
    private static final int NO_REQUEST_ID = -1;

    private final INTTyphoonLoader mTyphoonLoader;

    private TyphoonLayer mTyphoonLayer;

    /**
     * The single thread lets only one build run at a time; mIsCreateBusy is volatile because the
     * worker clears it while the render thread reads it.
     */
    private final ExecutorService mCreateExecutor = Executors.newSingleThreadExecutor();
    private volatile boolean mIsCreateBusy;

    /**
     * Generation id; a finished build whose id no longer equals this value is disposed instead of
     * cached.
     */
    private long mRequestId;
    /**
     * Loaded result waiting to be built; null means nothing is pending, and updateTyphoon fetches
     * only while both this and mTyphoonCache are null.
     */
    private NTTyphoonLoadData mCreateData;
    private NTTyphoonItem mTyphoonCache;
    /**
     * Items replaced by clearCache wait here until the next updateCamera, because disposal needs
     * the draw context available only there.
     */
    private final List<NTTyphoonItem> mRemovedCacheList;

    private NTTyphoonCondition mTyphoonCondition;

    private MapController.ResetCallback mTyphoonCallback;

    public NTTyphoonManager(NTMapGLContext context, INTTyphoonLoader typhoonLoader) {
        super(context);
        mTyphoonLoader = typhoonLoader;
        mRequestId = NO_REQUEST_ID;
        mRemovedCacheList = new ArrayList<>();
    }

    @Override
    public void init() {
        // Must run before the first camera update, since updateTyphoon dereferences mTyphoonLayer
        // without a null check.
        mTyphoonLayer = mMapGLContext.mapSettings.overlayHandler.owner.typhoonLayer;
    }

    @Override
    public synchronized void onDestroy() {
        clearCache();
        // After shutdown, tryCreateItem sees isShutdown and schedules no more builds.
        mCreateExecutor.shutdown();
        super.onDestroy();
    }

    @Override
    public synchronized void onStop() {
        clearCache();
        super.onStop();
    }

    @Override
    public synchronized void onPause() {
        super.onPause();
    }

    @Override
    public synchronized void onUnload() {
        super.onUnload();
        if (mTyphoonCache != null) {
            // Unloading leaves the items in place; the removed ones are still disposed and dropped
            // on the next updateCamera.
            mTyphoonCache.unload();
        }
        for (NTTyphoonItem typhoonItem : mRemovedCacheList) {
            typhoonItem.unload();
        }
    }

    @Override
    public synchronized void updateCamera(RenderContext drawContext, app.map.layer2.MapRenderer gLContext) {
        // 台風アイテムを削除
        for (NTTyphoonItem typhoonItem : mRemovedCacheList) {
            // Disposal happens on the render path with the draw context; the list is cleared only
            // after every item is disposed.
            typhoonItem.dispose(drawContext);
        }
        mRemovedCacheList.clear();
        updateTyphoon(gLContext);
    }

    /**
     * 台風の表示条件を設定する.
     *
     * @param typhoonCondition 設定する台風表示条件
     */
    public synchronized void setTyphoonCondition(NTTyphoonCondition typhoonCondition) {
        if (typhoonCondition == null) {
            return;
        }
        // Detaching the old condition stops its status changes from still refreshing or redrawing
        // this manager.
        if (mTyphoonCondition != null) {
            mTyphoonCondition.setOnTyphoonStatusChangeListener(null);
        }
        mTyphoonCondition = typhoonCondition;
        mTyphoonCondition.setOnTyphoonStatusChangeListener(new NTTyphoonCondition.NTOnTyphoonStatusChangeListener() {
            @Override
            public void onChangeStatus(boolean isRemoveData) {
                // A change that removes data discards the cache and forces a refetch, while any
                // other change only requests a redraw.
                if (isRemoveData) {
                    refreshTyphoon();
                } else {
                    invalidate();
                }

            }
        });
        // Overlays bake in the condition's icons and formats, so the cache is rebuilt for the new
        // condition.
        clearCache();
        invalidate();
    }

    /**
     * 台風の再取得.
     */
    public synchronized void refreshTyphoon() {
        clearCache();
        invalidate();
    }

    /**
     * 台風コールバックの設定.
     *
     * @param callback コールバック
     */
    public synchronized void setTyphoonCallback(MapController.ResetCallback callback) {
        mTyphoonCallback = callback;
    }

    /**
     * 進路別矩形情報を取得する.
     *
     * @param range 進路表示
     * @return 進路別矩形情報
     */
    public synchronized Map<String, NTGeoRect> getBoundingRectMap(final ForecastRange range) {
        final Map<String, NTGeoRect> result = new HashMap<>();
        if (mTyphoonCache == null) {
            return result;
        }
        for (final TyphoonOverlay overlay : mTyphoonCache.getTyphoonList()) {
            // The cache holds a three-day and a five-day overlay for each storm under the same
            // name, so filtering by range leaves one rectangle per name.
            if (overlay.forecastRange != range) {
                continue;
            }
            result.put(overlay.name, overlay.layer.getBoundingRect());
        }
        return result;
    }

    /**
     * Resetting the id makes any in-flight build fail its id check, and dropping mCreateData keeps
     * stale loaded data from being built.
     */
    private synchronized void clearCache() {
        mRequestId = NO_REQUEST_ID;
        mCreateData = null;
        if (mTyphoonCache != null) {
            mRemovedCacheList.add(mTyphoonCache);
        }
        mTyphoonCache = null;
    }

    private void updateTyphoon(app.map.layer2.MapRenderer glcontext) {
        // The renderer passed in must be a MapLayerRenderer, or this cast throws.
        NTNvCamera camera = ((MapLayerRenderer) glcontext).camera;
        if (mTyphoonCondition == null) {
            return;
        }
        // When hidden or outside the zoom range, only the layer is emptied; the cache survives, so
        // coming back into range shows the typhoons again without a refetch.
        if (!mTyphoonCondition.isVisible() || !mTyphoonCondition.getZoomRange().contains(camera.getTileZoomLevel())) {
            synchronized (mTyphoonLayer.typhoons) {
                mTyphoonLayer.typhoons.clear();
            }
            return;
        }

        // The id stays fixed across frames until clearCache, so every frame of one generation
        // refers to the same request.
        if (mRequestId == NO_REQUEST_ID) {
            mRequestId = System.nanoTime();
        }
        // The build is asynchronous, so its result shows up on a later frame, after the worker
        // calls invalidate.
        tryCreateItem(mRequestId);

        // The layer list is emptied and refilled every frame under its own lock, because the layer
        // reads it elsewhere.
        synchronized (mTyphoonLayer.typhoons) {
            mTyphoonLayer.typhoons.clear();
        }
        mTyphoonLayer.range = mTyphoonCondition.getForecastType();
        if (mTyphoonCache != null) {
            List<TyphoonOverlay> typhoonList = mTyphoonCache.getTyphoonList();
            if (typhoonList != null) {
                for (TyphoonOverlay overlay : typhoonList) {
                    if (overlay == null) {
                        continue;
                    }
                    synchronized (mTyphoonLayer.typhoons) {
                        mTyphoonLayer.typhoons.add(overlay);
                    }
                }
            }
        }

        // Example: on frame 1 nothing is cached or pending, so a fetch runs. On a loader cache
        // hit, mCreateData is set and frame 2 starts the build. On a miss, a request is queued and
        // later frames check the loader cache again.
        if (mTyphoonCache == null && mCreateData == null) {
            fetchTyphoonIfNeeded(mRequestId);
        }
    }

    private void tryCreateItem(final long requestId) {
        // While a build runs, the pending data stays in mCreateData and a later frame retries.
        if (mIsCreateBusy || mCreateData == null || mCreateExecutor.isShutdown()) {
            return;
        }
        mIsCreateBusy = true;
        mCreateExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    createTyphoonItem(requestId);
                } finally {
                    // The busy flag is cleared in finally so a throwing build cannot block all
                    // future builds; invalidate then schedules a frame that shows the new cache.
                    mIsCreateBusy = false;
                }
                invalidate();
            }
        });
    }

    /**
     * 取得データから台風アイテムを生成する.
     *
     * @param requestId リクエストID
     */
    private void createTyphoonItem(long requestId) {
        // Only the read of mCreateData is locked; the heavy building runs unlocked so the render
        // thread's synchronized calls are not held up.
        final NTTyphoonLoadData loadData;
        synchronized (this) {
            loadData = mCreateData;
            if (loadData == null) {
                return;
            }
        }
        // Data loaded for an older generation is dropped unbuilt; it is cleared only if it is
        // still the same object, so newer data stored meanwhile survives.
        if (requestId != loadData.getRequestId()) {
            synchronized (this) {
                if (mCreateData == loadData) {
                    mCreateData = null;
                }
            }
            return;
        }

        final List<NTTyphoonData> typhoonDataList = loadData.getResult().getMainInfo().getTyphoonList();
        final Map<TyphoonClass, Integer> iconMap = mTyphoonCondition.getIconMap();
        final NTDatum datum = mMapGLContext.mapSettings.options.datum;

        // Maps keyed by typhoon id keep insertion order; a duplicate id replaces the earlier
        // overlay but keeps its original position.
        LinkedHashMap<String, TyphoonOverlay> threeDaysTyphoonOverlayList = new LinkedHashMap<>();
        LinkedHashMap<String, TyphoonOverlay> fiveDaysTyphoonOverlayList = new LinkedHashMap<>();

        for (final NTTyphoonData typhoonData : typhoonDataList) {
            if (!isValidTyphoonData(typhoonData)) {
                continue;
            }
            // Each valid storm yields two overlays that differ only in range and forecast list.
            TyphoonOverlay.TyphoonOptions options = new TyphoonOverlay.TyphoonOptions(
                    mMapGLContext,
                    datum,
                    typhoonData.getCurrentData().getCenterCoordinate(),
                    typhoonData.getTyphoonName().getId(),
                    ForecastRange.THREE_DAYS);
            TyphoonClass kind;
            // Class ids 1 and 3 both map to TROPICAL_DEPRESSION, and any id outside 0–4 maps to
            // NONE.
            switch (typhoonData.getCurrentData().getTyphoonClassId()) {
                case 0:
                    kind = TyphoonClass.TYPHOON;
                    break;
                case 1:
                    kind = TyphoonClass.TROPICAL_DEPRESSION;
                    break;
                case 2:
                    kind = TyphoonClass.HURRICANE;
                    break;
                case 3:
                    kind = TyphoonClass.TROPICAL_DEPRESSION;
                    break;
                case 4:
                    kind = TyphoonClass.EXTRA_TROPICAL_CYCLONE;
                    break;
                default:
                    kind = TyphoonClass.NONE;
                    break;
            }
            options.number = typhoonData.getTyphoonName().getNumbering();
            options.kind = kind;
            // If the condition's icon map has no entry for the class, iconId becomes null.
            options.iconId = iconMap.get(kind);
            options.numberFormat = mTyphoonCondition.getNumberFormat();
            options.sweptPaths = typhoonData.getSweptPath();
            options.stormArea = typhoonData.getCurrentData().getStormCircleCoordinate();
            options.stormRadius = typhoonData.getCurrentData().getStormCircleRadius();
            options.galeArea = typhoonData.getCurrentData().getGaleCircleCoordinate();
            options.galeRadius = typhoonData.getCurrentData().getGaleCircleRadius();
            options.forecasts = typhoonData.getForecastList();
            options.dateFormat = mTyphoonCondition.getDateFormat();
            TyphoonOverlay typhoon = new TyphoonOverlay(options);
            threeDaysTyphoonOverlayList.put(typhoonData.getTyphoonName().getId(), typhoon);

            options = new TyphoonOverlay.TyphoonOptions(
                    mMapGLContext,
                    datum,
                    typhoonData.getCurrentData().getCenterCoordinate(),
                    typhoonData.getTyphoonName().getId(),
                    ForecastRange.FIVE_DAYS);
            options.number = typhoonData.getTyphoonName().getNumbering();
            options.kind = kind;
            options.iconId = iconMap.get(kind);
            options.numberFormat = mTyphoonCondition.getNumberFormat();
            options.sweptPaths = typhoonData.getSweptPath();
            options.stormArea = typhoonData.getCurrentData().getStormCircleCoordinate();
            options.stormRadius = typhoonData.getCurrentData().getStormCircleRadius();
            options.galeArea = typhoonData.getCurrentData().getGaleCircleCoordinate();
            options.galeRadius = typhoonData.getCurrentData().getGaleCircleRadius();
            // The five-day overlay gets the three-day forecasts extended by the later five-day
            // entries.
            options.forecasts = createFiveDaysForecastList(typhoonData.getFiveDaysForecastList(), typhoonData.getForecastList());
            options.dateFormat = mTyphoonCondition.getDateFormat();
            typhoon = new TyphoonOverlay(options);
            fiveDaysTyphoonOverlayList.put(typhoonData.getTyphoonName().getId(), typhoon);
        }

        // Three-day overlays are added before five-day ones, so getTyphoonList returns them in
        // that order.
        NTTyphoonItem typhoonItem = new NTTyphoonItem();
        for (TyphoonOverlay typhoonOverlay : threeDaysTyphoonOverlayList.values()) {
            typhoonItem.addTyphoon(typhoonOverlay);
        }
        for (TyphoonOverlay typhoonOverlay : fiveDaysTyphoonOverlayList.values()) {
            typhoonItem.addTyphoon(typhoonOverlay);
        }

        synchronized (this) {
            // A build is kept only if no clearCache happened while it ran; otherwise it is
            // disposed without a draw context. The callback runs while the manager's lock is held.
            if (mRequestId == requestId) {
                mTyphoonCache = typhoonItem;
                if (mTyphoonCallback != null) {
                    mTyphoonCallback.run();
                }
            } else {
                typhoonItem.dispose(null);
            }
            if (mCreateData == loadData) {
                mCreateData = null;
            }
        }
    }

    /**
     * A storm is drawn only if it has a name with an id and current data with a center coordinate
     * of at least two values.
     */
    private boolean isValidTyphoonData(NTTyphoonData typhoonData) {
        if (typhoonData == null) {
            return false;
        }
        if (typhoonData.getTyphoonName() == null || typhoonData.getCurrentData() == null) {
            return false;
        }
        if (typhoonData.getTyphoonName().getId() == null) {
            return false;
        }
        if (typhoonData.getCurrentData().getCenterCoordinate() == null
                || typhoonData.getCurrentData().getCenterCoordinate().size() < 2) {
            return false;
        }
        return true;
    }

    /**
     * A parameter object with no fields set is used both for the cache lookup and for queuing the
     * request.
     */
    private void fetchTyphoonIfNeeded(long requestId) {
        NTTyphoonMainRequestParam mainRequestParam = new NTTyphoonMainRequestParam();
        NTTyphoonMainRequestResult mainCache = mTyphoonLoader.getMainCacheData(mainRequestParam);
        if (mainCache != null) {
            mCreateData = new NTTyphoonLoadData(requestId, mainCache);
        } else {
            mTyphoonLoader.addMainRequestQueue(mainRequestParam);
        }
    }

    /**
     * Example: three-day entries at +0h…+72h and five-day entries at +0h…+120h give the three-day
     * entries followed by the five-day ones after +72h. If both lists are null, the result is a
     * new empty list. If one list is null or empty, the other list itself is returned, not a copy.
     */
    private List<NTTyphoonForecastData> createFiveDaysForecastList(
            List<NTTyphoonForecastData> fiveDaysForecastList,
            List<NTTyphoonForecastData> threeDaysForecastList) {
        if (fiveDaysForecastList == null && threeDaysForecastList == null) {
            return new ArrayList<NTTyphoonForecastData>();
        } else if (fiveDaysForecastList == null || fiveDaysForecastList.isEmpty()) {
            return threeDaysForecastList;
        } else if (threeDaysForecastList == null || threeDaysForecastList.isEmpty()) {
            return fiveDaysForecastList;
        }

        // Copying keeps the caller's three-day list unchanged; if its last entry has no date,
        // nothing can be merged and an empty list is returned.
        List<NTTyphoonForecastData> typhoonForecastList = new ArrayList<>(threeDaysForecastList);
        Date lastDate = typhoonForecastList.get(typhoonForecastList.size() - 1).getDate();
        if (lastDate == null) {
            return new ArrayList<NTTyphoonForecastData>();
        }
        for (NTTyphoonForecastData fiveForecast : fiveDaysForecastList) {
            if (fiveForecast.getDate() == null) {
                continue;
            }
            // Five-day entries without a date are skipped, and those at or before the last
            // three-day date are dropped as overlap.
            if (fiveForecast.getDate().after(lastDate)) {
                typhoonForecastList.add(fiveForecast);
            }
        }
        return typhoonForecastList;
    }
}
