/*
 * Loads ultraviolet mesh data for the meshes in view on each camera update and keeps one mesh
 * loader per HourLimit, so the layer's mesh painter can be pointed at the loader of the selected
 * hour. updateCamera runs updateUvRays, which grows the loaders and then, for each uncached mesh,
 * either takes a cached result from the INTUvRaysLoader or queues a request. A cached result first
 * updates the convert date, which clears every cache and notifies the listener, and then pushes
 * each hour's bytes into its loader. The condition decides visibility and the painter's colors.
 * init must run before camera updates or cache clearing, because it sets the layer and current
 * loader they use.
 */
package com.sysazo.components.map3.render.manager.uvrays;

import android.graphics.Color;

import com.sysazo.components.map3.options.access.loader.INTUvRaysLoader;
import com.sysazo.components.map3.options.access.loader.common.value.uvRays.NTUvRaysKey;
import com.sysazo.components.map3.options.access.loader.common.value.uvRays.request.NTUvRaysMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.uvRays.request.NTUvRaysRequestResult;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import app.map.types.UvRaysLevel;
import app.map.types.HourLimit;

import app.map.layer2.MapLayerRenderer;

import app.map.draw.RenderContext;

import app.map.layer.UvRaysLayer;

public class NTUvRaysManager extends NTAbstractGLManager {

    /**
     * Starting capacity of each loader; resizeCache raises it to the number of visible meshes.
     */
    private static final int DEFAULT_CACHE_CAPACITY = 1;

    private NTUvRaysCondition mCondition;
    /**
     * Holds one loader for every HourLimit value, NONE included; destroyCache empties it, after
     * which lookups return null.
     */
    private final Map<HourLimit, NTNvHeapMeshLoader> mHeapMeshLoaderMap;
    /**
     * Loader that hasCache and resizeCache consult and that the painter reads; null until init.
     */
    private NTNvHeapMeshLoader mCurrentHeapMeshLoader;
    private INTUvRaysLoader mUvRaysLoader;

    /**
     * Convert time sent as the request key; null sends a null key string, and successful results
     * replace it.
     */
    private Date mConvertDate;
    /**
     * Hour whose loader is attached to the painter; null marks the draw cache as cleared and lets
     * updateUvRays attach a loader again.
     */
    private HourLimit mCurrentUvRaysTime;
    /**
     * Hour chosen for drawing; NONE stops updateUvRays from switching loaders.
     */
    private HourLimit mDrawUvRaysTime;
    private static final TimeZone FORMAT_TIME_ZONE = TimeZone.getTimeZone("Asia/Tokyo");
    /**
     * Formats and parses convert times as minute-precision strings in the Tokyo zone, so a Date at
     * 18:00 there becomes a string ending in "1800".
     */
    private final SimpleDateFormat CONVERT_TIME_DATE_FORMATTER = new SimpleDateFormat("yyyyMMddHHmm", Locale.US);
    private final int morningConvertTime = 6;
    private final int afternoonConvertTime = 18;

    /**
     * Receives the new convert date and the date returned by getDrawableUvRaysDate for it.
     */
    public interface NTUvRaysConvertTimeListener {
        void onChange(Date requestConvertTime, Date successConvertTime);
    }

    private NTUvRaysConvertTimeListener mUvRaysConvertTimeListener;
    private UvRaysLayer mUvRaysLayer;

    public NTUvRaysManager(NTMapGLContext context, INTUvRaysLoader uvRaysLoader) {
        super(context);
        // The zone is set before any format or parse, so request keys and parsed cache times
        // agree.
        CONVERT_TIME_DATE_FORMATTER.setTimeZone(FORMAT_TIME_ZONE);
        mUvRaysLoader = uvRaysLoader;
        mHeapMeshLoaderMap = new EnumMap<>(HourLimit.class);
        for (HourLimit limit : HourLimit.values()) {
            mHeapMeshLoaderMap.put(limit, new NTNvHeapMeshLoader(DEFAULT_CACHE_CAPACITY));
        }
        mConvertDate = null;
        mCurrentUvRaysTime = null;
        mDrawUvRaysTime = HourLimit.NONE;
    }


    /**
     * Mutates the given calendar: clears minute, second and millisecond, sets the hour to 06 and
     * shifts by add days, so 18:00 on one day with add 1 gives 06:00 the next day.
     */
    private Date calcDate(int add, Calendar calendar) {
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
        calendar.set(Calendar.HOUR_OF_DAY, morningConvertTime);
        calendar.add(Calendar.DATE, add);
        return calendar.getTime();
    }

    /**
     * Requires mConvertDate to be set, because Calendar.setTime rejects null. The hour is read in
     * FORMAT_TIME_ZONE, the zone convert times are parsed in. A 06:00 time maps to 06:00 the same day and
     * an 18:00 time maps to 06:00 the next day. Any other hour is returned unchanged.
     */
    public Date getDrawableUvRaysDate() {
        Calendar instance = Calendar.getInstance(FORMAT_TIME_ZONE);
        instance.setTime(mConvertDate);
        if (instance.get(Calendar.HOUR_OF_DAY) == morningConvertTime) {
            return calcDate(0, instance);
        } else if (instance.get(Calendar.HOUR_OF_DAY) == afternoonConvertTime) {
            return calcDate(1, instance);
        } else {
            return mConvertDate;
        }
    }

    @Override
    public void init() {
        // Must come first; every painter call below locks this layer object.
        mUvRaysLayer = mMapGLContext.mapSettings.uvRaysLayer;

        mDrawUvRaysTime = HourLimit.NONE;
        mCurrentUvRaysTime = mDrawUvRaysTime;
        // Starts on the NONE loader with the current time equal to the drawn time, so updateUvRays
        // makes no switch until setDrawUvRaysTime picks an hour.
        mCurrentHeapMeshLoader = mHeapMeshLoaderMap.get(mDrawUvRaysTime);
        synchronized (mUvRaysLayer) {
            mUvRaysLayer.meshPainter.setMeshLoader(mCurrentHeapMeshLoader);
        }
    }

    @Override
    public synchronized void onDestroy() {
        // Caches are cleared before destroyCache because clearDataCache walks the map that
        // destroyCache empties.
        clearCache();
        destroyCache();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // Empties both caches but keeps the loaders, so a restart refills them.
        clearCache();
        super.onStop();
    }

    @Override
    public synchronized void updateCamera(RenderContext drawContext, app.map.layer2.MapRenderer layerContext) {
        super.updateCamera(drawContext, layerContext);
        updateUvRays(drawContext, layerContext);
    }

    /**
     * Only meshes missing from the current loader are requested; a result for one mesh fills every
     * hour's loader at once.
     */
    private void fetchUvRaysIfNeeded(List<String> meshNameList) {
        for (String mesh : meshNameList) {
            if (hasCache(mesh)) {
                continue;
            }
            String convertTimeString = null;
            if (mConvertDate != null) {
                convertTimeString = CONVERT_TIME_DATE_FORMATTER.format(mConvertDate);
            }
            NTUvRaysKey key = new NTUvRaysKey(convertTimeString);
            NTUvRaysMainRequestParam uvRaysMainRequestParam = new NTUvRaysMainRequestParam(mesh, key);
            NTUvRaysRequestResult uvRaysRequestResult = getUvRaysRequestResult(uvRaysMainRequestParam);
            if (uvRaysRequestResult != null) {
                // The convert time is applied before the data is pushed because a changed time
                // clears every cache; the other order would drop the mesh just stored.
                loadSuccessConvertTime(uvRaysRequestResult.getMainInfo().getConvertTime());
                loadSuccessUvRays(uvRaysRequestResult.getRequestParam().getMeshName(), uvRaysRequestResult.getMainInfo().getUvRaysData());

            } else {
                // With no cached result the mesh is queued, and a later update that finds it in
                // the loader's cache picks it up.
                mUvRaysLoader.addMainRequestQueue(uvRaysMainRequestParam);
            }
        }
    }

    private void clearCache() {
        // The painter is cleared before the loaders it reads.
        clearDrawCache();
        clearDataCache();
    }

    private synchronized void clearDataCache() {
        for (NTNvHeapMeshLoader loader : mHeapMeshLoaderMap.values()) {
            loader.clear();
        }
        mCurrentHeapMeshLoader.clear();
    }

    private synchronized void clearDrawCache() {
        // Already cleared; skipping avoids taking the layer lock again.
        if (mCurrentUvRaysTime == null) {
            return;
        }
        synchronized (mUvRaysLayer) {
            mUvRaysLayer.meshPainter.clearDataCache();
        }
        // Null forces updateUvRays to reattach the selected loader on the next update.
        mCurrentUvRaysTime = null;
    }

    private synchronized void destroyCache() {
        for (NTNvHeapMeshLoader loader : mHeapMeshLoaderMap.values()) {
            loader.destroy();
        }
        mHeapMeshLoaderMap.clear();
    }


    private boolean hasCache(String meshName) {
        return mCurrentHeapMeshLoader.hasCache(meshName);
    }

    /**
     * Passing the same instance does nothing; otherwise the old condition loses its listener and
     * the new one gets a listener and its colors.
     */
    public synchronized void setCondition(final NTUvRaysCondition condition) {
        if (mCondition == condition) {
            return;
        }
        if (mCondition != null) {
            mCondition.setStatusChangeListener(null);
        }
        mCondition = condition;
        if (mCondition != null) {
            condition.setStatusChangeListener(new NTUvRaysCondition.NTOnUvRaysStatusChangeListener() {
                @Override
                public void onChangeStatus(boolean afterVisible) {
                    // Becoming visible clears old data so meshes are fetched again, while colors
                    // are reapplied on either change.
                    if (afterVisible) {
                        clearCache();
                    }
                    UvRaysLayer uvRaysLayer = mUvRaysLayer;
                    Map<UvRaysLevel, Integer> colorMap = condition.getColorMap();
                    synchronized (uvRaysLayer) {
                        for (Map.Entry<UvRaysLevel, Integer> entry : colorMap.entrySet()) {
                            Integer argb = entry.getValue();
                            // Each ARGB int is split into its four channels and set for the
                            // level's drawLevel.
                            uvRaysLayer.meshPainter.setColor(entry.getKey().drawLevel, Color.alpha(argb), Color.red(argb), Color.green(argb), Color.blue(argb));
                        }
                    }
                    invalidate();
                }
            });
            for (Map.Entry<UvRaysLevel, Integer> entry : condition.getColorMap().entrySet()) {
                Integer argb = entry.getValue();
                synchronized (mUvRaysLayer) {
                    mUvRaysLayer.meshPainter.setColor(entry.getKey().drawLevel, Color.alpha(argb), Color.red(argb), Color.green(argb), Color.blue(argb));
                }
            }
        }
        // Every change of condition, including to null, drops both caches and asks for a redraw.
        clearCache();
        invalidate();
    }

    public synchronized void clearCondition() {
        setCondition(null);
    }

    private void updateUvRays(RenderContext drawContext, app.map.layer2.MapRenderer layerContext) {
        // Without a visible condition only the draw cache is cleared; fetched data stays for when
        // it shows again.
        if (mCondition == null || !mCondition.isVisible()) {
            clearDrawCache();
            return;
        }
        // Requires the renderer to be a MapLayerRenderer; no meshes means nothing to draw.
        String[] meshArray = ((MapLayerRenderer) layerContext).meshArray;
        if (meshArray == null || meshArray.length == 0) {
            clearDrawCache();
            return;
        }
        List<String> meshNameList = Arrays.asList(meshArray);

        // Growing first lets each loader hold every visible mesh before this pass pushes into
        // them.
        resizeCache(meshNameList.size());
        fetchUvRaysIfNeeded(meshNameList);

        // switch the layer to the loader of the selected time when it changed
        if (mCurrentUvRaysTime == mDrawUvRaysTime) {
            return;
        }
        if (mDrawUvRaysTime == HourLimit.NONE) {
            return;
        }
        // Swaps in the loader for the chosen hour and records it so later updates skip the swap.
        mCurrentHeapMeshLoader = mHeapMeshLoaderMap.get(mDrawUvRaysTime);
        synchronized (mUvRaysLayer) {
            mUvRaysLayer.meshPainter.setMeshLoader(mCurrentHeapMeshLoader);
        }
        mCurrentUvRaysTime = mDrawUvRaysTime;
    }

    public Date getConvertDate() {
        return mConvertDate;
    }

    public void setConvertDate(Date convertDate) {
        mConvertDate = convertDate;
        // Data cached under the old convert time no longer matches, so both caches are cleared.
        clearCache();
        invalidate();
    }

    public HourLimit getDrawUltravioletRaysTime() {
        return mDrawUvRaysTime;
    }

    public void setDrawUvRaysTime(HourLimit limit) {
        // Clearing sets the current time to null, so the next update attaches the loader for
        // limit.
        clearDrawCache();
        mDrawUvRaysTime = limit;
        invalidate();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Only the current loader's capacity is compared, but all loaders grow together, so with
     * capacity 1 and 12 meshes every loader jumps to 12.
     */
    private void resizeCache(int requireSize) {
        int currentCapacity = mCurrentHeapMeshLoader.getCapacity();
        if (currentCapacity < requireSize) {
            for (NTNvHeapMeshLoader loader : mHeapMeshLoaderMap.values()) {
                loader.jumpUpCapacity(requireSize);
            }
        }
    }

    /**
     * First looks up the exact key of mesh and formatted convert time, then, if a convert time is
     * set, the entry keyed by mesh name alone.
     */
    private NTUvRaysRequestResult getUvRaysRequestResult(NTUvRaysMainRequestParam uvRaysMainRequestParam){

        NTUvRaysRequestResult uvRaysRequestResult = mUvRaysLoader.getMainCacheData(uvRaysMainRequestParam);
        if(uvRaysRequestResult != null){
            return uvRaysRequestResult;
        }

        if (mConvertDate != null) {

            // look up the cache entry keyed by mesh name only
            NTUvRaysMainRequestParam uvRaysMainRequestParamKeyInstanceInfo =
                    new NTUvRaysMainRequestParam(uvRaysMainRequestParam.getMeshName(), new NTUvRaysKey());
            NTUvRaysRequestResult uvRaysRequestResultKey = mUvRaysLoader.getMainCacheData(uvRaysMainRequestParamKeyInstanceInfo);

            // use it only when its convert time equals the requested one
            if (uvRaysRequestResultKey != null) {
                try {
                    // The fallback is used only when its parsed convert time equals mConvertDate;
                    // a parse failure or mismatch returns null and queues a request.
                    Date cacheConvertTime = CONVERT_TIME_DATE_FORMATTER.parse(uvRaysRequestResultKey.getMainInfo().getConvertTime());
                    if (mConvertDate.equals(cacheConvertTime)) {
                        return uvRaysRequestResultKey;
                    }
                } catch (Exception e) {
                    // ignore.
                }
            }
        }
        return null;
    }

    private synchronized void loadSuccessConvertTime(String convertTimeStr) {
        try {
            // A string that fails to parse leaves the convert date unchanged and fires no
            // callback.
            Date successConvertDate = CONVERT_TIME_DATE_FORMATTER.parse(convertTimeStr);
            // 基準時刻の更新
            if (mConvertDate == null || successConvertDate.compareTo(mConvertDate) != 0) {
                // Runs only when the date is new, clearing caches before the listener hears of it.
                setConvertDate(successConvertDate);
                if(mUvRaysConvertTimeListener != null) {
                    mUvRaysConvertTimeListener.onChange(mConvertDate, getDrawableUvRaysDate());
                }
            }
        }catch (ParseException pe){
            // ignore...
        }
    }

    /**
     * Each hour's bytes for the mesh go into the loader for that hour.
     */
    private void loadSuccessUvRays(String meshName, Map<HourLimit, byte[]> dataMap){
        for(Map.Entry<HourLimit, byte[]> mapData : dataMap.entrySet()){
            HourLimit limitTime = mapData.getKey();
            byte[] hourData = mapData.getValue();
            mHeapMeshLoaderMap.get(limitTime).push(meshName, hourData);
        }
    }


    /**
     * Passing null stops the convert time callbacks.
     */
    public void setUvRaysConvertTimeListener(NTUvRaysConvertTimeListener uvRaysConvertTimeListener){
        mUvRaysConvertTimeListener = uvRaysConvertTimeListener;
    }
}
