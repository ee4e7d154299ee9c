/*
 * Draws wind-flow data into a shared WindblowLayer, refreshing it on each camera update.
 * updateCamera runs updateWindblow, which checks the display condition, mesh scale and zoom, then
 * collects the visible mesh names. It grows the per-forecast-offset heap mesh loaders to hold
 * those meshes, and fills any the current loader lacks from the loader's cache or queues a
 * request. Each cached result's convert time is parsed and shared by all meshes; when it changes,
 * every cache is cleared and the listener is told. The layer is then bound to the loader for the
 * chosen forecast offset; init must run first, since it takes the layer from the GL context and
 * binds the first loaders.
 */
package com.sysazo.components.map3.render.manager.windblow;

import windblow.WindblowLayer;

import android.graphics.Color;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.INTWindblowLoader;
import com.sysazo.components.map3.options.access.loader.common.value.windblow.NTWindblowKey;
import com.sysazo.components.map3.options.access.loader.common.value.windblow.request.NTWindblowMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.windblow.request.NTWindblowMainRequestResult;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGridManager;
import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import app.map.types.ForecastHourOffset;
import app.map.types.ObservationType;
import app.map.types.WindDirection;
import app.map.types.WindLevel;

import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;

import app.map.draw.RenderContext;

public class NTWindblowManager extends NTAbstractGridManager {

    /**
     * Read only by getWindSpeedLevel, which picks the grid or arrow renderer by this value.
     */
    public enum NTWindblowDataType {
        /** 風速 **/
        SPEED,
        /** 風向 **/
        DIRECTION
    }

    /**
     * Called from loadSuccessConvertTime while the manager's lock is held, after all caches were
     * cleared for the new time.
     */
    public interface NTWindblowConvertTimeListener {
        void onChange(Date convertTime);
    }

    /** 有効な最小縮尺値 **/
    private static final float VALID_MIN_SCALE = -1.0f;

    /** 風流量の変換時間をフォーマットするためのタイムゾーン */
    private static final TimeZone FORMAT_TIME_ZONE = TimeZone.getTimeZone("Asia/Tokyo");

    /** キャッシュ容量 */
    private static final int DEFAULT_CACHE_CAPACITY = 1;

    /**
     * Reads ten-digit year-month-day-hour convert-time strings in the Tokyo zone set by the
     * constructor; callers swallow parse failures.
     */
    private final SimpleDateFormat CONVERT_TIME_DATE_FORMATTER = new SimpleDateFormat("yyyyMMddHH", Locale.US);

    /** 風流量の取得クラス */
    private INTWindblowLoader mWindblowLoader;

    /** 風ヒートメッシュローダーの保持クラス */
    private final Map<ForecastHourOffset, NTNvHeapMeshLoader> mHeapMeshLoaderMap;

    /** 現在のヒートメッシュローダー */
    private NTNvHeapMeshLoader mCurrentHeapMeshLoader;

    /** 風流量表示条件 */
    private NTWindblowCondition mCondition;

    /** 現在取得した変換時間 */
    private Date mConvertDate;

    /** 描画する現在の時間 */
    private ForecastHourOffset mCurrentWindblowTime;

    /** 現在描画する時間 */
    private ForecastHourOffset mDrawWindblowTime;

    /** 現在風流量レイヤーの所持していたグリッドのフラグ */
    private boolean mIsCurrentGridEnabled;

    /** 現在風流量レイヤーの所持していた矢印のフラグ */
    private boolean mIsCurrentArrowEnabled;

    /** WindblowLayer */
    private WindblowLayer mWindblowLayer;

    private NTWindblowConvertTimeListener mWindblowConvertTimeListener;

    public NTWindblowManager(NTMapGLContext context, INTWindblowLoader windblowLoader) {
        super(context, ObservationType.WINDBLOW);

        // The zone must be set before any parse, or convert hours would be read in the device's
        // default zone.
        CONVERT_TIME_DATE_FORMATTER.setTimeZone(FORMAT_TIME_ZONE);
        mWindblowLoader = windblowLoader;
        mHeapMeshLoaderMap = new EnumMap<>(ForecastHourOffset.class);
        // The EnumMap gets one loader for every ForecastHourOffset, each starting at capacity 1,
        // so later get calls on any offset find a loader until destroyCache empties the map.
        for (ForecastHourOffset loader : ForecastHourOffset.values()) {
            mHeapMeshLoaderMap.put(loader, new NTNvHeapMeshLoader(DEFAULT_CACHE_CAPACITY));
        }

        mConvertDate = null;
        mCurrentWindblowTime = null;
        mDrawWindblowTime = ForecastHourOffset.CURRENT_TIME;
        mIsCurrentGridEnabled = true;
        mIsCurrentArrowEnabled = true;
    }

    /** 全てのキャッシュを削除 */
    private void clearCache() {
        // Clearing the draw cache resets mCurrentWindblowTime to null, which makes the next
        // updateHeapMeshLoader rebind the layer's loaders.
        clearDrawCache();
        clearDataCache();
    }

    /** データ用キャッシュを削除 */
    synchronized private void clearDataCache() {
        for (NTNvHeapMeshLoader loader : mHeapMeshLoaderMap.values()) {
            loader.clear();
        }
        // mCurrentHeapMeshLoader is one of the map's values, set by init and updateHeapMeshLoader,
        // so it is cleared again here.
        mCurrentHeapMeshLoader.clear();
    }

    /** 描画用キャッシュを削除 */
    synchronized private void clearDrawCache() {
        // The layer is cleared only while a drawn time is recorded; setting it to null forces a
        // loader switch on the next update even if the offset is unchanged.
        if (mCurrentWindblowTime != null) {
            mWindblowLayer.clear();
            mCurrentWindblowTime = null;
        }
    }

    /** キャッシュの解放 */
    synchronized private void destroyCache() {
        for (NTNvHeapMeshLoader loader : mHeapMeshLoaderMap.values()) {
            loader.destroy();
        }
        // After this the map is empty and get returns null for every offset; onDestroy calls it
        // only after clearCache.
        mHeapMeshLoaderMap.clear();
    }

    /** 風流量の取得 */
    private void fetchWindblowIfNeeded(List<String> meshNameList) {
        // hasCache checks only the loader for the drawn offset, but a cache hit below pushes data
        // into the loader of every offset in the result.
        for (String meshName : meshNameList) {
            if (hasCache(meshName)) {
                continue;
            }
            NTWindblowMainRequestParam param = new NTWindblowMainRequestParam(meshName, new NTWindblowKey());
            NTWindblowMainRequestResult result = getWindblowMainRequestResult(param);
            if (result != null) {
                // The convert time is handled before the data is pushed, because a changed time
                // clears all loaders through setConvertDate and would otherwise drop the mesh just
                // stored.
                loadSuccessConvertTime(result.getMainInfo().getConvertTime());
                loadSuccessWindblow(result.getRequestParam().getMeshName(), result.getMainInfo().getWindblowData());
            } else {
                // With nothing usable cached the request is queued; a later camera update tries
                // the cache again while hasCache still misses this mesh.
                mWindblowLoader.addMainRequestQueue(param);
            }
        }
    }

    /**
     * Checks the cache for this exact request first; a result older than mConvertDate is not
     * taken, so mConvertDate only moves forward and meshes from different conversions are never
     * mixed on screen. The latest-data cache is used only when its convert time equals
     * mConvertDate.
     */
    private NTWindblowMainRequestResult getWindblowMainRequestResult(NTWindblowMainRequestParam param) {
        // First lookup uses the request exactly as built by fetchWindblowIfNeeded.
        NTWindblowMainRequestResult result = mWindblowLoader.getMainCacheData(param);
        // Accepted when no convert time is known yet, or when its time is not before mConvertDate;
        // an unreadable time counts as not older because isOlderConvertDate then returns false.
        if (result != null && (mConvertDate == null || !isOlderConvertDate(result))) {
            return result;
        }

        // 最新のデータキャッシュから取得
        if (mConvertDate != null) {
            // Second lookup builds a fresh request for the same mesh with a new default key.
            NTWindblowMainRequestResult latestResult = mWindblowLoader.getMainCacheData(new NTWindblowMainRequestParam(param.getMeshName(), new NTWindblowKey()));
            if (latestResult != null) {
                try {
                    Date latestConvertDate = CONVERT_TIME_DATE_FORMATTER.parse(latestResult.getMainInfo().getConvertTime());
                    // Only an exact match is returned; a latest result whose time is newer or
                    // older than mConvertDate falls through to null.
                    if (mConvertDate.equals(latestConvertDate)) {
                        return latestResult;
                    }
                } catch (Exception e) {
                    /* 使用しない */
                }
            }
        }

        // Null makes the caller queue a network request for the mesh.
        return null;
    }

    private boolean isOlderConvertDate(NTWindblowMainRequestResult result) {
        try {
            // Any exception, such as a parse failure, yields false, so the result is treated as
            // current.
            return CONVERT_TIME_DATE_FORMATTER.parse(result.getMainInfo().getConvertTime()).before(mConvertDate);
        } catch (Exception e) {
            return false;
        }
    }

    synchronized private void loadSuccessConvertTime(String convertTime) {
        Date convertDate;
        try {
            convertDate = CONVERT_TIME_DATE_FORMATTER.parse(convertTime);
        } catch (ParseException e) {
            return;
        }
        // 変換時間を他のメッシュと同期
        if (mConvertDate == null || convertDate.compareTo(mConvertDate) != 0) {
            // setConvertDate clears every cache and invalidates before the listener hears of the
            // change.
            setConvertDate(convertDate);
            if (mWindblowConvertTimeListener != null) {
                mWindblowConvertTimeListener.onChange(convertDate);
            }
        }
    }

    /** 風流量の成功時 */
    private void loadSuccessWindblow(String meshName, Map<ForecastHourOffset, byte[]> windblowData) {
        for (Map.Entry<ForecastHourOffset, byte[]> windblow : windblowData.entrySet()) {
            ForecastHourOffset offsetTime = windblow.getKey();
            byte[] windblowByte = windblow.getValue();
            // Each offset in the result goes to its own loader under the mesh name.
            mHeapMeshLoaderMap.get(offsetTime).push(meshName, windblowByte);
        }
    }

    private void resizeCache(int cacheSize) {
        // Only the current loader's capacity is checked, but all loaders grow together so they
        // stay equal; nine visible meshes at capacity 1 raise every loader to 9, and capacity
        // never shrinks here.
        if (mCurrentHeapMeshLoader.getCapacity() < cacheSize) {
            for (NTNvHeapMeshLoader loader : mHeapMeshLoaderMap.values()) {
                loader.jumpUpCapacity(cacheSize);
            }
        }
    }

    private boolean hasCache(String meshName) {
        return mCurrentHeapMeshLoader.hasCache(meshName);
    }

    private void updateHeapMeshLoader() {
        // When the wanted offset differs from the drawn one, the loader is switched and only the
        // enabled parts of the layer are rebound.
        if (mCurrentWindblowTime != mDrawWindblowTime) {
            mCurrentHeapMeshLoader = mHeapMeshLoaderMap.get(mDrawWindblowTime);
            if (mCondition.isGridEnabled()) {
                mWindblowLayer.setGridLoader(mCurrentHeapMeshLoader);
            }
            if (mCondition.isArrowEnabled()) {
                mWindblowLayer.setArrowLoader(mCurrentHeapMeshLoader);
            }
            mCurrentWindblowTime = mDrawWindblowTime;
        }

        // グリッドが有効になった場合、ローダーを再設定する
        if (!mIsCurrentGridEnabled && mCondition.isGridEnabled()) {
            mCurrentHeapMeshLoader = mHeapMeshLoaderMap.get(mDrawWindblowTime);
            mWindblowLayer.setGridLoader(mCurrentHeapMeshLoader);
        }
        mIsCurrentGridEnabled = mCondition.isGridEnabled();

        // Grid同様
        if (!mIsCurrentArrowEnabled && mCondition.isArrowEnabled()) {
            mCurrentHeapMeshLoader = mHeapMeshLoaderMap.get(mDrawWindblowTime);
            mWindblowLayer.setArrowLoader(mCurrentHeapMeshLoader);
        }
        mIsCurrentArrowEnabled = mCondition.isArrowEnabled();
    }

    private void updateWindblow(RenderContext renderContext, MapRenderer mapRenderer) {
        // The cast requires the renderer to be a MapLayerRenderer.
        NTNvCamera camera = ((MapLayerRenderer) mapRenderer).camera;
        float tileZoom = camera.getTileZoomLevel();

        // 条件がない場合、表示しない
        if (mCondition == null || !mCondition.isVisible()) {
            clearDrawCache();
            return;
        }

        // 縮尺が取得できない場合、表示しない
        float scale = camera.getMeshScale();
        // A mesh scale below VALID_MIN_SCALE means no scale could be taken, so nothing is drawn.
        if (scale < VALID_MIN_SCALE) {
            clearDrawCache();
            return;
        }

        // 表示制限ズームが無効の場合表示しない
        if (!mCondition.isValidZoom(tileZoom)) {
            clearDrawCache();
            return;
        }

        // グリッド、矢印共に非表示時の処理
        if (!mCondition.isGridEnabled() && !mCondition.isArrowEnabled()) {
            clearDrawCache();
            return;
        } else if (!mCondition.isGridEnabled()) {
            synchronized (mWindblowLayer) {
                mWindblowLayer.gridRenderer.clearDataCache();
            }
        } else if (!mCondition.isArrowEnabled()) {
            synchronized (mWindblowLayer) {
                mWindblowLayer.arrowRenderer.clearDataCache();
            }
        }

        // 表示するメッシュがない場合、キャッシュのクリアを行う。
        String[] displayMeshes = getDisplayMesh(mapRenderer);
        // No visible meshes means nothing to draw, so the drawn state is cleared instead of
        // fetching.
        if (displayMeshes == null || displayMeshes.length == 0) {
            clearDrawCache();
            return;
        }

        // 風流量の取得
        List<String> displayMesheList = Arrays.asList(displayMeshes);
        // Capacity is raised before fetching so that data pushed for every visible mesh fits in
        // each loader.
        resizeCache(displayMesheList.size());
        fetchWindblowIfNeeded(displayMesheList);

        // ヒートメッシュローダーの更新
        updateHeapMeshLoader();
    }

    synchronized public void clearCondition() {
        setCondition(null);
    }

    synchronized public void setCondition(final NTWindblowCondition condition) {
        // Setting the same instance again changes nothing and keeps all caches.
        if (mCondition == condition) {
            return;
        }

        if (mCondition != null) {
            // The old condition's listener is removed so its later status changes no longer drive
            // this manager.
            mCondition.setStatusChangeListener(null);
        }
        mCondition = condition;
        if (condition != null) {
            // The listener repeats the color and arrow setup below on each status change, clearing
            // every cache first when needUpdateAll is true.
            mCondition.setStatusChangeListener(new NTWindblowCondition.NTOnWindblowStatusChangeListener() {
                @Override
                public void onChangeStatus(boolean needUpdateAll) {
                    if (needUpdateAll) {
                        clearCache();
                    }
                    // Grid カラーセッター
                    for (Map.Entry<WindLevel, Integer> color : condition.getColorMap().entrySet()) {
                        Integer value = color.getValue();
                        synchronized (mWindblowLayer) {
                            // Color.alpha, red, green and blue split the packed ARGB int into its
                            // four 0–255 parts for the grid renderer.
                            mWindblowLayer.gridRenderer.setColor(color.getKey().code, Color.alpha(value), Color.red(value), Color.green(value), Color.blue(value));
                        }
                    }
                    // 矢印セッター (-100: 既定の矢印, -1: 矢印なし)
                    Integer defaultImageId = mCondition.getDefaultArrowImage();
                    // When the default itself is -100 or -1 it becomes null, so levels that ask
                    // for the default get no arrow image.
                    if (defaultImageId.intValue() == -100 || defaultImageId.intValue() == -1) {
                        defaultImageId = null;
                    }
                    for (Map.Entry<WindLevel, Integer> arrow : condition.getArrowImageMap().entrySet()) {
                        Integer value = arrow.getValue();
                        if (value.intValue() == -100) {
                            mWindblowLayer.setArrowImage(arrow.getKey(), defaultImageId);
                        } else if (value.intValue() == -1) {
                            mWindblowLayer.setArrowImage(arrow.getKey(), null);
                        } else {
                            mWindblowLayer.setArrowImage(arrow.getKey(), value);
                        }
                    }
                    mWindblowLayer.arrowRenderer.setTextureDrawSize(condition.getArrowWidth(), condition.getArrowHeight());
                    mWindblowLayer.arrowRenderer.setTextureCullStrength(condition.getArrowCullStrength());
                    // Requests a redraw so the new colors and arrows appear.
                    invalidate();
                }
            });

            // Grid カラーセッター
            for (Map.Entry<WindLevel, Integer> color : condition.getColorMap().entrySet()) {
                Integer value = color.getValue();
                synchronized (mWindblowLayer) {
                    mWindblowLayer.gridRenderer.setColor(color.getKey().code, Color.alpha(value), Color.red(value), Color.green(value), Color.blue(value));
                }
            }
            // 矢印セッター (-100: 既定の矢印, -1: 矢印なし)
            Integer defaultImageId = mCondition.getDefaultArrowImage();
            if (defaultImageId.intValue() == -100 || defaultImageId.intValue() == -1) {
                defaultImageId = null;
            }
            for (Map.Entry<WindLevel, Integer> arrow : condition.getArrowImageMap().entrySet()) {
                Integer value = arrow.getValue();
                if (value.intValue() == -100) {
                    mWindblowLayer.setArrowImage(arrow.getKey(), defaultImageId);
                } else if (value.intValue() == -1) {
                    mWindblowLayer.setArrowImage(arrow.getKey(), null);
                } else {
                    mWindblowLayer.setArrowImage(arrow.getKey(), value);
                }
            }
            mWindblowLayer.arrowRenderer.setTextureDrawSize(condition.getArrowWidth(), condition.getArrowHeight());
            mWindblowLayer.arrowRenderer.setTextureCullStrength(condition.getArrowCullStrength());
        }

        // Runs for a new condition and for null alike, so a removed condition also drops all
        // cached meshes.
        clearCache();
        invalidate();
    }

    public void setConvertDate(Date convertDate) {
        // Any assignment clears every cache, even with an equal date; loadSuccessConvertTime calls
        // this only when the time differs.
        mConvertDate = convertDate;
        clearCache();
        invalidate();
    }

    public void setDrawWindblowTime(ForecastHourOffset drawTime) {
        // Clearing first sets the drawn time to null, so the next update rebinds loaders for the
        // new offset.
        clearDrawCache();
        mDrawWindblowTime = drawTime;
        invalidate();
    }

    public Date getConvertDate() {
        return mConvertDate;
    }

    public ForecastHourOffset getDrawWindblowTime() {
        return mDrawWindblowTime;
    }

    public void setWindblowConvertTimeListener(NTWindblowConvertTimeListener convertTimeListener) {
        mWindblowConvertTimeListener = convertTimeListener;
    }

    /**
     * 指定した緯度経度の風向きを取得する
     *
     * @param geoLocation 取得したい緯度経度
     * @return 取得した風向き {@link WindDirection}
     */
    public WindDirection getWindDirection(NTGeoLocation geoLocation) {
        // Scale comes from the context's map camera, not from the camera passed to updateCamera.
        int scale = mMapGLContext.mapSettings.camera.getMeshScale();
        int windDirection = mWindblowLayer.arrowRenderer.getGridDirectionNumber(geoLocation, scale, false);
        // Linear search by code; a code matching no constant yields UNKNOWN.
        for (WindDirection direction : WindDirection.values()) {
            if (direction.code == windDirection) {
                return direction;
            }
        }
        return WindDirection.UNKNOWN;
    }

    /**
     * 指定した緯度経度の風速を取得する
     *
     * @param geoLocation 取得したい緯度経度
     * @return 取得した風速 {@link WindLevel} ※単位は取れません。
     */
    public WindLevel getWindSpeedLevel(NTGeoLocation geoLocation) {
        int scale = mMapGLContext.mapSettings.camera.getMeshScale();
        // With the type fixed at SPEED, the grid renderer's speed level is read.
        NTWindblowDataType currentDataType = NTWindblowDataType.SPEED;
        int speedLevel = currentDataType == NTWindblowDataType.DIRECTION
                ? mWindblowLayer.arrowRenderer.getGridDirectionNumber(geoLocation, scale, false)
                : mWindblowLayer.gridRenderer.getGridSpeedLevel(geoLocation, scale, false);
        for (WindLevel windLevel : WindLevel.values()) {
            if (windLevel.code == speedLevel) {
                return windLevel;
            }
        }
        return WindLevel.UNKNOWN;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        // Stopping drops both the drawn state and all loaded mesh data.
        clearCache();
        super.onStop();
    }

    @Override
    public void init() {
        // The layer is taken from the GL context's settings; setCondition and updateCamera use it,
        // so this must run before them.
        mWindblowLayer = mMapGLContext.mapSettings.windblowLayer;
        mCurrentWindblowTime = ForecastHourOffset.CURRENT_TIME;
        mDrawWindblowTime = ForecastHourOffset.CURRENT_TIME;
        // Both parts start bound to the current-time loader, matching the drawn and wanted offsets
        // set just above.
        mCurrentHeapMeshLoader = mHeapMeshLoaderMap.get(mCurrentWindblowTime);
        mWindblowLayer.setGridLoader(mCurrentHeapMeshLoader);
        mWindblowLayer.setArrowLoader(mCurrentHeapMeshLoader);
    }

    @Override
    synchronized public void updateCamera(RenderContext renderContext, MapRenderer mapRenderer) {
        super.updateCamera(renderContext, mapRenderer);
        // Holding the manager's lock keeps fetching and cache clears from interleaving with
        // setCondition or clearCondition.
        updateWindblow(renderContext, mapRenderer);
    }

    @Override
    synchronized public void onDestroy() {
        clearCache();
        // Loaders are destroyed only after the layer and data caches are cleared, and the map is
        // then left empty.
        destroyCache();
        super.onDestroy();
    }

}
