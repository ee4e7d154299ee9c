/*
 * Loads GeoJSON strings into figure items on one background thread, then adds them to or removes
 * them from two map layers during camera updates. addGeoJsonFigure queues a load task under a new
 * condition. On each updateCamera, tryCreateGeoJsonFigure hands the first queued task to the
 * executor, which parses the JSON, builds segments and polygons through the callback, and parks
 * the item in mAddCacheItemSet. The next camera update moves parked items into mItemCacheList,
 * disposes items whose condition was removed, and diffs the visible, in-zoom items against the
 * shown ones. The worker thread takes the manager's monitor only to publish its item and to finish
 * its task.
 */
package com.sysazo.components.map3.render.manager.geojsonfigure;

import android.text.TextUtils;

import app.callbacks.SelectAllEmitterAction;

import com.google.gson.JsonSyntaxException;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature;
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonRoot;
import com.sysazo.components.map3.render.manager.common.type.NTGeoJsonLineFeature;
import com.sysazo.components.map3.render.manager.common.type.NTGeoJsonMultiLineFeature;
import com.sysazo.components.map3.render.manager.common.type.NTGeoJsonPolygonFeature;
import com.sysazo.components.map3.render.manager.common.type.NTGeoJsonTypeAdapter;
import com.sysazo.components.map3.render.manager.common.type.NTLineStringGeometry;
import com.sysazo.components.map3.render.manager.common.type.NTMultiLineStringGeometry;
import com.sysazo.components.map3.render.manager.common.type.NTPolygonGeometry;
import com.sysazo.components.map3.render.manager.geojsonfigure.type.NTGeoJsonFigureItem;
import com.sysazo.components.map3.render.manager.geojsonfigure.type.NTGeoJsonFigureLoadTask;
import com.sysazo.components.map3.render.ndk.gl.polygon.NTNvGLPolygon;

import app.map.control.MapController;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import app.segment.FigurePolygon;
import app.segment.GeoJsonFigureLayer;
import app.segment.GeoJsonFigureSegment;


import app.map.layer2.MapLayerRenderer;
import app.map.draw.RenderContext;

import app.map.layer2.MapRenderer;

/**
 * GeoJson拡張マネージャー.
 */
public class NTGeoJsonFigureManager extends NTAbstractGLManager
        implements FigurePolygon.OnPolygonClickListener,
        NTGeoJsonFigureLineInfo.NTOnGeoJsonFigureLineInfoChangeStatusListener,
        NTGeoJsonFigurePolygonInfo.NTOnGeoJsonFigurePolygonInfoChangeStatusListener, GeoJsonFigureSegment.GeoJsonClickListener {

    /**
     * Layer for items whose condition is not overlay; assigned in init, so init must run before
     * updateCamera or onDestroy.
     */
    private GeoJsonFigureLayer mGeoJsonFigureLayer;

    /**
     * Layer for items whose condition is overlay; assigned in init alongside the lower layer.
     */
    private GeoJsonFigureLayer mOverlayGeoJsonFigureLayer;

    /**
     * Manager-wide click switch; an item is clickable only when this and its own condition's flag
     * are both true.
     */
    private boolean mClickable;

    /**
     * Loaded items that layer diffing and hit testing read; items enter it only in
     * updateCacheItem.
     */
    private final List<NTGeoJsonFigureItem> mItemCacheList = new ArrayList<>();
    /**
     * Conditions marked for removal, kept as conditions rather than items because the matching
     * item may still be loading when removal is requested.
     */
    private final Set<NTGeoJsonFigureCondition> mRemoveCacheConditionSet = new HashSet<>();
    /**
     * Items finished by the worker thread, waiting for the next updateCacheItem to move them into
     * mItemCacheList.
     */
    private final Set<NTGeoJsonFigureItem> mAddCacheItemSet = new HashSet<>();

    /**
     * A single thread, together with mIsCreateBusy, means load tasks run one at a time in queue
     * order.
     */
    private final ExecutorService mCreateExecutor = Executors.newSingleThreadExecutor();
    /**
     * Pending load tasks; the head stays here while it is processed, so its absence tells the
     * worker the load was cancelled.
     */
    private LinkedList<NTGeoJsonFigureLoadTask> mCreateTaskList = new LinkedList<>();
    /**
     * Set when a task is submitted and cleared in the worker's finally block; while it is true no
     * other task starts.
     */
    private boolean mIsCreateBusy;

    /**
     * Items currently added to a layer; the baseline that each updateLayerItem diffs against.
     */
    private Set<NTGeoJsonFigureItem> mShowLayerItemList = new HashSet<>();
    /**
     * Scratch sets reused by updateLayerItem; they are empty between calls.
     */
    private final Set<NTGeoJsonFigureItem> mRemoveLayerItemSet = new HashSet<>();
    private final Set<NTGeoJsonFigureItem> mAddLayerItemSet = new HashSet<>();

    private MapController.GeoJsonFigureClickListener mOnClickListener = null;

    /**
     * When this is null, createGeoJsonFigureItem builds nothing, but the task is still dequeued by
     * the worker's finally block.
     */
    private MapController.GeoJsonFigureLayer mCallback;

    /**
     * GeoJson拡張コールバック設定
     * */
    public synchronized void setGeoJsonFigureCallback(final MapController.GeoJsonFigureLayer callback) {
        mCallback = callback;
    }

    /**
     * GeoJson拡張クリックイベント設定
     *
     * @param listener イベント
     */
    public synchronized void setGeoJsonFigureClickListener(MapController.GeoJsonFigureClickListener listener) {
        mOnClickListener = listener;
        // Installing a listener also turns clicks on, even when the listener passed is null.
        setGeoJsonFigureClickable(true);
    }

    public NTGeoJsonFigureManager(NTMapGLContext mapGLContext) {
        super(mapGLContext);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onChangeStatus() {
        // Status changes from line and polygon infos only request a redraw.
        invalidate();
    }

    /**
     * GeoJson拡張アイテム読込
     *
     * @param geoJson GeoJson文字列
     * @return GeoJson拡張条件
     */
    public synchronized NTGeoJsonFigureCondition addGeoJsonFigure(String geoJson, boolean isOverlay) {
        // The returned condition is the caller's handle for later removal and hit testing.
        NTGeoJsonFigureCondition condition = new NTGeoJsonFigureCondition(isOverlay);
        // 状態変更リスナー設定
        condition.setStatusChangeListener(new NTGeoJsonFigureCondition.NTOnGeoJsonFigureStatusChangeListener() {
            @Override
            public void onChangeStatus(boolean isLoad) {
                // Only a completed load refreshes clickability; the monitor is taken because
                // updateClickable walks mShowLayerItemList.
                if (isLoad) {
                    synchronized (NTGeoJsonFigureManager.this) {
                        updateClickable();
                    }
                }
                invalidate();
            }
        });
        // Only queued here; parsing starts when a later updateCamera calls tryCreateGeoJsonFigure,
        // which invalidate prompts.
        mCreateTaskList.add(new NTGeoJsonFigureLoadTask(condition, geoJson));
        invalidate();
        return condition;
    }

    private void createGeoJsonFigureItem(final NTGeoJsonFigureLoadTask data) {
        // Runs on the executor thread; every early return below leaves the task to be dequeued by
        // the caller's finally block.
        if (mCallback == null) {
            return;
        }
        if (data == null) {
            return;
        }
        //空データをはじく
        if (TextUtils.isEmpty(data.getGeoJson())) {
            data.getCondition();
            NTGeoJsonFigureErrorType errorType = NTGeoJsonFigureErrorType.EMPTY_DATA;
            // Each failure path clears the callback and returns before any item is built.
            mCallback.clear();
            return;
        }
        //Json解析
        NTAbstractGeoJsonRoot geoJsonRoot = null;
        try {
            // The type adapter lets Gson turn each abstract feature into a concrete line,
            // multi-line or polygon feature.
            GsonBuilder gson = new GsonBuilder();
            gson.registerTypeAdapter(NTAbstractGeoJsonFeature.class, new NTGeoJsonTypeAdapter());
            geoJsonRoot = gson.create().fromJson(data.getGeoJson(), NTAbstractGeoJsonRoot.class);
            if (geoJsonRoot == null) {
                data.getCondition();
                NTGeoJsonFigureErrorType errorType = NTGeoJsonFigureErrorType.UNKNOWN;
                mCallback.clear();
            }
        } catch (JsonSyntaxException e) {
            data.getCondition();
            NTGeoJsonFigureErrorType errorType = NTGeoJsonFigureErrorType.INVALID_SYNTAX;
            mCallback.clear();
        } catch (Exception e) {
            data.getCondition();
            NTGeoJsonFigureErrorType errorType = NTGeoJsonFigureErrorType.UNKNOWN;
            mCallback.clear();
        }
        // After a failed parse geoJsonRoot is still null, so every failure path stops here.
        if (geoJsonRoot == null) {
            return;
        }
        //フィーチャがなければエラー
        if (geoJsonRoot.getGeoJsonFeatureList() == null) {
            data.getCondition();
            NTGeoJsonFigureErrorType errorType = NTGeoJsonFigureErrorType.MISSING_FEATURES_KEY;
            mCallback.clear();
            return;
        }
        //フィーチャが空の場合もエラー
        if (geoJsonRoot.getGeoJsonFeatureList().isEmpty()) {
            data.getCondition();
            NTGeoJsonFigureErrorType errorType = NTGeoJsonFigureErrorType.NO_FEATURES;
            mCallback.clear();
            return;
        }

        NTGeoJsonFigureCondition loadedCondition = data.getCondition();
        geoJsonRoot.getBoundingBox();
        geoJsonRoot.getProperties();
        // removeFigures fires before the features are built. setCondition fires afterwards, even
        // when the item was discarded because it was removed.
        mCallback.removeFigures(loadedCondition);

        NTGeoJsonFigureCondition condition = data.getCondition();

        // The item is built outside the lock; features of any other type are skipped.
        NTGeoJsonFigureItem item = new NTGeoJsonFigureItem(condition);
        for (NTAbstractGeoJsonFeature feature : geoJsonRoot.getGeoJsonFeatureList()) {
            if (feature instanceof NTGeoJsonLineFeature) {
                createGeoJsonFigureLineFeature((NTGeoJsonLineFeature) feature, item);
            } else if (feature instanceof NTGeoJsonMultiLineFeature) {
                createGeoJsonFigureMultiLineFeature((NTGeoJsonMultiLineFeature) feature, item);
            } else if (feature instanceof NTGeoJsonPolygonFeature) {
                createGeoJsonFigurePolygonFeature((NTGeoJsonPolygonFeature) feature, item);
            }
        }
        synchronized (this) {
            // removeGeoJsonFigure deletes the task from mCreateTaskList, and the finally block
            // removes it only after this check, so presence means the load is still wanted;
            // otherwise the new item is destroyed at once.
            if (mCreateTaskList.contains(data)) {
                mAddCacheItemSet.add(item);
            } else {
                //既に読み込み停止されている場合はキャッシュ追加を行わない
                item.destroy();
            }
        }
        mCallback.setCondition(data.getCondition());
    }

    /**
     * Returns early when the geometry is missing or the location list is empty; otherwise it only
     * asks the callback to refresh and adds nothing to the item.
     */
    private void createGeoJsonFigureLineFeature(NTGeoJsonLineFeature feature, NTGeoJsonFigureItem item) {
        NTLineStringGeometry lineGeometry = feature.getLineStringGeometry();
        if (lineGeometry == null) {
            // 線データが無い
            return;
        }
        List<NTGeoLocation> locationList = lineGeometry.getLocationList();
        if (locationList.isEmpty()) {
            return;
        }
        if (feature.getProperties() == null) {
            new JsonObject();
        }
        item.getCondition();
        mCallback.refresh();
    }

    private void createGeoJsonFigureMultiLineFeature(NTGeoJsonMultiLineFeature feature, NTGeoJsonFigureItem item) {
        NTMultiLineStringGeometry multiLineGeometry = feature.getMultiLineStringGeometry();
        if (multiLineGeometry == null) {
            // マルチラインデータが無い
            return;
        }
        // One segment is made per inner line string and shared by every line info, e.g. two line
        // strings and three infos give two segments and six addSegment calls.
        List<List<NTGeoLocation>> listList = multiLineGeometry.getLocationsList();
        if (listList.isEmpty()) {
            return;
        }
        JsonObject figureSource = feature.getProperties();
        // Missing properties are replaced with a new JsonObject, so segments and polygons never receive
        // null.
        if (figureSource == null) {
            figureSource = new JsonObject();
        }
        NTGeoJsonFigureCondition condition = item.getCondition();
        List<NTGeoJsonFigureLineInfo> lineInfoList = mCallback.getFigures(condition);
        // With no line infos from the callback, the feature yields no segments.
        if (lineInfoList == null || lineInfoList.isEmpty()) {
            return;
        }
        for (List<NTGeoLocation> locationList : listList) {
            GeoJsonFigureSegment segment = new GeoJsonFigureSegment(condition, figureSource, lineInfoList);
            segment.setLocationList(locationList);
            segment.listener = NTGeoJsonFigureManager.this;
            for (NTGeoJsonFigureLineInfo lineInfo : lineInfoList) {
                // The same listener is set again for each inner line string; re-setting it changes
                // nothing.
                lineInfo.setOnChangeStatusListener(this);
                item.addSegment(lineInfo, segment);
            }
        }
    }

    private void createGeoJsonFigurePolygonFeature(NTGeoJsonPolygonFeature feature, NTGeoJsonFigureItem item) {
        NTPolygonGeometry polygonGeometry = feature.getPolygonGeometry();
        if (polygonGeometry == null) {
            // ポリゴンデータが無い
            return;
        }
        List<NTGeoLocation> locationList = polygonGeometry.getLocationList();
        if (locationList.isEmpty()) {
            return;
        }

        JsonObject figureSource = feature.getProperties();
        if (figureSource == null) {
            figureSource = new JsonObject();
        }

        NTGeoJsonFigureCondition condition = item.getCondition();
        // The callback decides whether a polygon is drawn; a null result skips the feature.
        NTGeoJsonFigurePolygonInfo polygonInfo =
                mCallback.createPolygon(condition, locationList, figureSource);
        if (polygonInfo != null) {
            FigurePolygon polygon = new FigurePolygon(
                    mMapGLContext, locationList, polygonInfo, figureSource, condition,
                    mMapGLContext.mapSettings.renderQueue);
            polygon.setClickListener(NTGeoJsonFigureManager.this);
            // Visibility starts as the condition's current value.
            polygon.setVisible(condition.isVisible());
            polygonInfo.setOnChangeStatusListener(this);
            item.addPolygon(polygonInfo, polygon);
        }
    }

    /**
     * GeoJson拡張アイテム削除
     *
     * @param condition GeoJson拡張アイテムの条件
     */
    public synchronized void removeGeoJsonFigure(NTGeoJsonFigureCondition condition) {
        if (condition == null) {
            return;
        }
        //読み込み処理のキャンセル
        for (NTGeoJsonFigureLoadTask task : mCreateTaskList) {
            if (task.getCondition().equals(condition)) {
                mCreateTaskList.remove(task);
                break;
            }
        }
        //読込アイテムに対して状態依存の削除リスナーを削除しておく
        condition.setStatusChangeListener(null);
        //キャッシュを削除する条件に追加
        mRemoveCacheConditionSet.add(condition);
        invalidate();
    }

    /**
     * クリック可否設定
     */
    public synchronized void setGeoJsonFigureClickable(boolean clickable) {
        // Setting the same value again does nothing.
        if (mClickable == clickable) {
            return;
        }
        mClickable = clickable;
        updateClickable();
    }

    /**
     * GeoJson拡張のクリック判定
     */
    public synchronized boolean hitTestGeoJsonFigure(NTGeoJsonFigureCondition condition, NTGeoLocation location, MapController.GeoJsonFigureClickListener listener) {
        if (condition == null) {
            return false;
        }
        NTGeoJsonFigureItem item = null;
        // Pending items are searched first, then loaded ones, so a match in mItemCacheList wins if
        // both hold the condition.
        for (NTGeoJsonFigureItem cacheItem : mAddCacheItemSet) {
            if (cacheItem.getCondition() == condition) {
                item = cacheItem;
                break;
            }
        }
        for (NTGeoJsonFigureItem cacheItem : mItemCacheList) {
            if (cacheItem.getCondition() == condition) {
                item = cacheItem;
                break;
            }
        }
        if (item == null) {
            //対象のアイテムが何かしらの理由で見つからない
            return false;
        }
        boolean isHit = false;
        // Every polygon is tested and the listener fires for each hit, so one location can cause
        // several callbacks.
        for (NTGeoJsonFigurePolygonInfo polygonInfo : item.getPolygonInfoList()) {
            for (FigurePolygon polygon : item.getPolygonList(polygonInfo)) {
                NTNvGLPolygon nvGlPolygon = polygon.mNvGlPolygon;
                // ネイティブポリゴン未生成の場合もヒット扱い
                if (nvGlPolygon == null || nvGlPolygon.intersectsPointByWorld(location)) {
                    if (listener != null) {
                        ((SelectAllEmitterAction) listener).onGeoJsonFigureClick(condition, polygon.getStyle());
                    }
                    isHit = true;
                }
            }
        }
        return isHit;
    }

    /**
     * クリック可能か判定.
     */
    public boolean isGeoJsonFigureClickable() {
        // Read without the monitor, unlike the setter.
        return mClickable;
    }

    private void tryCreateGeoJsonFigure() {
        // Returns while a task is running; the worker's finally block clears the flag and calls
        // invalidate so the next task gets a turn.
        if (mIsCreateBusy) {
            return;
        }
        if (mCreateTaskList.isEmpty()) {
            //処理をするものが無い
            return;
        }
        // After onDestroy shuts the executor down, no further task is submitted.
        if (mCreateExecutor.isShutdown()) {
            return;
        }
        mIsCreateBusy = true;
        // The task is peeked, not removed, so removeGeoJsonFigure can still cancel it while it
        // runs.
        final NTGeoJsonFigureLoadTask creatingTask = mCreateTaskList.getFirst();
        mCreateExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    createGeoJsonFigureItem(creatingTask);
                } finally {
                    synchronized (NTGeoJsonFigureManager.this) {
                        mCreateTaskList.remove(creatingTask);
                        mIsCreateBusy = false;
                    }
                    invalidate();
                }
            }
        });
    }

    private void updateGeoJsonFigure(RenderContext glContext, MapRenderer renderContext) {
        // Cache first, so items loaded since the last update can be shown in this one; then the
        // layer diff; then the next load.
        updateCacheItem(glContext);
        updateLayerItem(renderContext);
        tryCreateGeoJsonFigure();
    }

    private void updateLayerItem(MapRenderer renderContext) {
        // Each condition's zoom check uses the camera's tile zoom level.
        final float currentZoom = ((MapLayerRenderer) renderContext).camera.getTileZoomLevel();
        //削除対象にこれまで表示していたアイテムを指定しておく
        mRemoveLayerItemSet.clear();
        // Every shown item starts as a removal candidate; items that are still eligible are taken
        // out below.
        mRemoveLayerItemSet.addAll(mShowLayerItemList);
        mAddLayerItemSet.clear();
        for (NTGeoJsonFigureItem item : mItemCacheList) {
            if (!item.getCondition().isVisible() ||
                    !item.getCondition().isValidZoom(currentZoom)) {
                //描画を行わないアイテムのためスキップ
                continue;
            }
            // Clickability is refreshed for every eligible item, including items already shown.
            item.setClickable(mClickable && item.getCondition().isClickable());
            mAddLayerItemSet.add(item);
        }

        // Example: shown {A,B} and eligible {B,C} give removals {A} and additions {C}, so shown
        // becomes {B,C}.
        mRemoveLayerItemSet.removeAll(mAddLayerItemSet);
        mAddLayerItemSet.removeAll(mShowLayerItemList);
        //必要なものを削除
        for (NTGeoJsonFigureItem item : mRemoveLayerItemSet) {
            // An item is removed from the same layer it was added to, chosen by its condition's
            // overlay flag.
            if (item.getCondition().isOverlay()) {
                mOverlayGeoJsonFigureLayer.removeFigureItem(item);
            } else {
                mGeoJsonFigureLayer.removeFigureItem(item);
            }
        }
        //必要なものを登録
        for (NTGeoJsonFigureItem item : mAddLayerItemSet) {
            if (item.getCondition().isOverlay()) {
                mOverlayGeoJsonFigureLayer.addFigureItem(item);
            } else {
                mGeoJsonFigureLayer.addFigureItem(item);
            }
        }
        // The shown set is brought up to date so the next diff starts from what the layers now
        // hold.
        mShowLayerItemList.removeAll(mRemoveLayerItemSet);
        mShowLayerItemList.addAll(mAddLayerItemSet);

        mRemoveLayerItemSet.clear();
        mAddLayerItemSet.clear();
    }

    private void updateCacheItem(RenderContext glContext) {
        if (!mAddCacheItemSet.isEmpty()) {
            for (NTGeoJsonFigureItem item : mAddCacheItemSet) {
                // A condition removed before its item reached the cache is disposed here and never
                // enters mItemCacheList.
                if (mRemoveCacheConditionSet.contains(item.getCondition())) {
                    //既に削除対象になっているものであるため、このまま削除をする
                    item.dispose(glContext);
                    item.destroy();
                    continue;
                }
                mItemCacheList.add(item);
            }
            mAddCacheItemSet.clear();
        }
        if (!mRemoveCacheConditionSet.isEmpty()) {
            final Iterator<NTGeoJsonFigureItem> iterator = mItemCacheList.iterator();
            while (iterator.hasNext()) {
                final NTGeoJsonFigureItem item = iterator.next();
                // Disposes loaded items whose condition was removed; clearing the set afterward
                // makes each removal one-shot.
                if (mRemoveCacheConditionSet.contains(item.getCondition())) {
                    //削除対象のアイテムなので削除をする
                    item.dispose(glContext);
                    item.destroy();
                    iterator.remove();
                }
            }
            mRemoveCacheConditionSet.clear();
        }
    }

    private void updateClickable() {
        // Only shown items are updated here; other items get their flag when updateLayerItem next
        // finds them eligible.
        for (NTGeoJsonFigureItem item : mShowLayerItemList) {
            item.setClickable(mClickable && item.getCondition().isClickable());
        }
    }

    @Override
    public void init() {
        // Both layers come from the overlay handler's owner; the lower one holds non-overlay
        // items.
        mGeoJsonFigureLayer = mMapGLContext.mapSettings.overlayHandler.owner.lowerGeoJsonLayer;
        mOverlayGeoJsonFigureLayer = mMapGLContext.mapSettings.overlayHandler.owner.upperGeoJsonLayer;
    }

    @Override
    public synchronized void onUnload() {
        super.onUnload();
        // Only loaded items are unloaded; pending items in mAddCacheItemSet are left as they are.
        for (NTGeoJsonFigureItem item : mItemCacheList) {
            item.unload();
        }
    }

    @Override
    public synchronized void updateCamera(RenderContext glContext, MapRenderer renderContext) {
        // Every camera update drives the whole cycle: cache transfer, layer diff and next load.
        updateGeoJsonFigure(glContext, renderContext);
    }

    @Override
    public synchronized void onDestroy() {
        super.onDestroy();
        // Clearing the queue before shutdown means a task still running finds itself missing and
        // destroys its own item.
        mCreateTaskList.clear();
        mCreateExecutor.shutdown();
        // Shown items are removed from the layer matching their overlay flag before the caches are
        // destroyed.
        for (NTGeoJsonFigureItem item : mShowLayerItemList) {
            if (item.getCondition().isOverlay()) {
                mOverlayGeoJsonFigureLayer.removeFigureItem(item);
            } else {
                mGeoJsonFigureLayer.removeFigureItem(item);
            }
        }
        mShowLayerItemList.clear();
        for (NTGeoJsonFigureItem item : mItemCacheList) {
            item.destroy();
        }
        mItemCacheList.clear();
        for (NTGeoJsonFigureItem item : mAddCacheItemSet) {
            item.destroy();
        }
        mAddCacheItemSet.clear();
    }

    @Override
    public synchronized void onPause() {
        super.onPause();
    }

    @Override
    public void onClickGeoJsonFigurePolygon(FigurePolygon polygon, NTGeoLocation pos) {
        // A polygon click passes the polygon's condition and style to the registered listener.
        if (mOnClickListener != null) {
            ((SelectAllEmitterAction) mOnClickListener).onGeoJsonFigureClick(polygon.getCondition(), polygon.getStyle());
        }
    }

    @Override
    public void onClickGeoJsonFigureSegment(GeoJsonFigureSegment segment, NTGeoLocation pos) {
        // A segment click passes the segment's condition and its properties object to the
        // registered listener.
        if (mOnClickListener != null) {
            ((SelectAllEmitterAction) mOnClickListener).onGeoJsonFigureClick(segment.condition, segment.figureSource);
        }
    }
}
