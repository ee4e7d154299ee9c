/*
 * Turns the forecast points of an NTWeatherInfoCondition into labels on the shared weather
 * forecast layer and gives each label a bitmap texture. Setting a condition, or a status change
 * reported by it, clears the labels (and, when recreating, the textures) and raises a rebuild
 * flag. The next updateCamera call, which has the RenderContext, first releases retired textures,
 * then rebuilds labels through createLabelList and addShowItems, then textures them through
 * getWeatherTexture. Textures are cached under a key built from the info type and the point's
 * value, and most methods synchronize on this manager while layer edits also lock the layer
 * itself.
 */
package com.sysazo.components.map3.render.manager.weather;

import android.graphics.Bitmap;

import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;
import com.sysazo.components.map3.render.manager.weather.type.NTLocationWeatherForecastData;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.map.draw.RenderContext;
import app.map.layer2.MapRenderer;
import map.overlay.AnchoredTexture;
import app.map.types.WeatherInfoType;
import app.weather2.WeatherForecastItem;
import app.weather2.WeatherForecastLayer;

/**
 * 気象の表示を画像で管理する
 *
 */
public class NTWeatherInfoManager extends NTAbstractGLManager {

    /**
     * Points with equal getCacheKey strings share one texture; clearCache moves the entries to
     * mDisposeTargetList instead of dropping them.
     */
    private final Map<String, AnchoredTexture> mTextureCache = new LinkedHashMap<String, AnchoredTexture>();
    /**
     * Textures taken out of the cache but not yet released; release needs a RenderContext, and
     * only updateCamera receives one.
     */
    private final List<AnchoredTexture> mDisposeTargetList = new LinkedList<AnchoredTexture>();

    private WeatherForecastLayer mWeatherInfoLayer;
    /**
     * Labels this manager put on the layer, kept so clearShowItems removes only these and
     * updateCamera can texture them.
     */
    private final List<WeatherForecastItem> mShowLabelList = new LinkedList<WeatherForecastItem>();
    /**
     * Starts false, so no labels are built until setWeatherInfoCondition or a status change has
     * run clearShowItems, which sets it; updateCamera resets it after rebuilding.
     */
    private boolean mIsCreateLabel = false;

    private NTWeatherInfoCondition mWeatherInfoCondition;

    public NTWeatherInfoManager(NTMapGLContext mapGLContext) {
        super(mapGLContext);
    }

    @Override
    public void init() {
        // init must run before anything reaches clearShowItems or addShowItems, because both
        // synchronize on this layer and locking on null throws NullPointerException.
        mWeatherInfoLayer = mMapGLContext.mapSettings.overlayHandler.owner.weatherForecastLayer;
    }

    /**
     * 気象の条件を設定します
     * @param condition 気象の条件
     */
    public synchronized void setWeatherInfoCondition(NTWeatherInfoCondition condition) {
        // A null condition still clears textures and labels below, and updateCamera then returns
        // before building anything.
        mWeatherInfoCondition = condition;
        if (condition != null) {
            condition.setOnWeatherInfoStatusChangeListener(new NTWeatherInfoCondition.NTOnWeatherInfoStatusChangeListener() {
                @Override
                public void onChangeStatus(boolean isRecreate) {
                    // Recreate drops cached textures as well as labels; otherwise only labels are
                    // rebuilt and existing textures are reused by key.
                    if (isRecreate) {
                        clearCache();
                    } else {
                        clearShowItems();
                    }
                    invalidate();
                }
            });
        }
        // Retires textures keyed under the previous condition's settings and marks labels for
        // rebuilding.
        clearCache();
        invalidate();
    }

    /**
     * 表示させる気象ラベルのリストにデータを追加する
     * @param itemList 追加するラベル
     */
    private synchronized void addShowItems(List<WeatherForecastItem> itemList) {
        // Appends rather than replaces, but its only caller runs it right after clearShowItems
        // emptied the list, so the layer ends up holding just the new labels.
        mShowLabelList.addAll(itemList);
        final WeatherForecastLayer weatherInfoLayer = mWeatherInfoLayer;
        final List<WeatherForecastItem> showLabelList = mShowLabelList;

        final WeatherInfoType weatherInfomationType = mWeatherInfoCondition.getWeatherInfoType();
        // The display mode and both item lists are swapped under the layer's lock, so other code
        // locking the same layer sees them change together.
        synchronized (weatherInfoLayer) {
            weatherInfoLayer.displayMode = weatherInfomationType;
            weatherInfoLayer.items.clear();
            weatherInfoLayer.visibleItems.clear();
            weatherInfoLayer.items.addAll(showLabelList);
            weatherInfoLayer.notifyChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 表示させるラベルのリストからデータを削除する
     */
    private synchronized void clearShowItems() {
        final WeatherForecastLayer layer = mWeatherInfoLayer;
        final List<WeatherForecastItem> showList = mShowLabelList;
        synchronized (layer) {
            // removeAll takes out only this manager's labels and leaves any other items the layer
            // holds.
            layer.items.removeAll(showList);
            layer.visibleItems.removeAll(showList);
            layer.notifyChanged();
        }
        mShowLabelList.clear();
        mIsCreateLabel = true;
    }

    /**
     * 画像のキャッシュを削除する
     */
    private synchronized void clearCache() {
        // キャッシュの削除
        if (mTextureCache != null) {
            // After the cache is emptied, the next getWeatherTexture call for any key builds a new
            // texture.
            mDisposeTargetList.addAll(mTextureCache.values());
            mTextureCache.clear();
        }
        // ラベルの削除
        clearShowItems();
    }

    @Override
    public void onUnload() {
        // With every renderer nulled and both texture collections emptied below, the next
        // updateCamera pass assigns a fresh texture to each shown label.
        for (WeatherForecastItem item : mShowLabelList) {
            item.renderer = null;
        }

        //  キャッシュの削除
        mTextureCache.clear();
        mDisposeTargetList.clear();
        super.onUnload();
    }

    @Override
    public void onStop() {
        clearCache();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        clearCache();
        super.onDestroy();
    }

    @Override
    public synchronized void updateCamera(RenderContext rc, MapRenderer camera) {
        // 削除対象のキャッシュを削除
        if (!mDisposeTargetList.isEmpty()) {
            for (AnchoredTexture texture : mDisposeTargetList) {
                texture.release(rc);
            }
            mDisposeTargetList.clear();
        }

        // 表示するラベルがない場合は処理を終了
        if (mWeatherInfoCondition == null || !mWeatherInfoCondition.isVisible()) {
            return;
        }

        // ラベルを作成する
        if (mIsCreateLabel) {
            final List<WeatherForecastItem> labelList = createLabelList();
            addShowItems(labelList);
            mIsCreateLabel = false;
        }

        // 画像が未設定のラベルに画像を設定する（画像設定済みのラベルに達したら終了）
        for (WeatherForecastItem item : mShowLabelList) {
            if (item.renderer != null) {
                break;
            }
            item.renderer = getWeatherTexture(rc, item.forecast);
        }
    }

    /**
     * ラベルを作成する
     * @return 作成したラベルのリスト
     */
    private synchronized List<WeatherForecastItem> createLabelList() {
        List<WeatherForecastItem> result = new LinkedList<WeatherForecastItem>();
        // Both flags are true only for WIND_DIRECTION, while rotationOffset is taken from the wind
        // direction for every type.
        boolean useSecondRenderer = WeatherInfoType.WIND_DIRECTION == mWeatherInfoCondition.getWeatherInfoType();
        boolean followsDirection = WeatherInfoType.WIND_DIRECTION == mWeatherInfoCondition.getWeatherInfoType();
        List<NTLocationWeatherForecastData> dataList = mWeatherInfoCondition.getForecastDataGroup().getForecastDataList();
        // The loop walks a copy, not the group's own list.
        dataList = new LinkedList<NTLocationWeatherForecastData>(dataList);
        for (NTLocationWeatherForecastData data : dataList) {
            WeatherForecastItem item = new WeatherForecastItem(data, mWeatherInfoCondition.getWeatherInfoType());
            item.followsDirection = followsDirection;
            item.useSecondaryRender = useSecondRenderer;
            item.rotationOffset = data.getWindDirection();
            result.add(item);
        }
        return result;
    }

    /**
     * 画像を取得する
     * @param rc 描画コンテキスト
     * @param data 気象のデータ
     * @return 画像
     */
    private AnchoredTexture getWeatherTexture(RenderContext rc, NTLocationWeatherForecastData data) {
        AnchoredTexture result;

        // Example: TEMPERATURE with 23.7 gives the key TEMPERATURE_23, and 23.2 maps to the same
        // key and texture.
        final String key = getCacheKey(data);
        result = mTextureCache.get(key);
        if (result != null) {
            return result;
        }

        // Only a cache miss builds a bitmap; it is wrapped in a new AnchoredTexture and not kept
        // by this manager.
        final Bitmap bitmap = getWeatherBitmap(data);

        //  キャッシュに加える
        result = new AnchoredTexture(rc, bitmap);
        mTextureCache.put(key, result);

        return result;
    }

    /**
     * キャッシュのキーを作成
     * @param data 気象のデータ
     * @return キャッシュのキー
     */
    private String getCacheKey(NTLocationWeatherForecastData data) {
        // The type name prefix keeps keys of different info types apart in the shared cache.
        String key = mWeatherInfoCondition.getWeatherInfoType().name() + "_";
        NTWeatherBitmapCreator bitmapCreator = new NTWeatherBitmapCreator(mMapGLContext.getResources(), mWeatherInfoCondition.getImageAsset());
        switch (mWeatherInfoCondition.getWeatherInfoType()) {
            case WEATHER:
                key += data.getWeatherValue().toString();
                break;
            case TEMPERATURE:
                key += Integer.toString((int) data.getTemperature());
                break;
            case WIND_DIRECTION:
                NTLocationWeatherForecastData.NTWindSpeedType speedType = data.getWindSpeedType();
                // With an UNKNOWN speed the direction is left out, so every such point shares the
                // key WIND_DIRECTION_UNKNOWN and one texture.
                if (speedType.equals(NTLocationWeatherForecastData.NTWindSpeedType.UNKNOWN)) {
                    key += String.valueOf(speedType.name());

                } else {
                    key += String.valueOf(data.getWindDirection() + "_" + speedType.name());
                }
                break;
        }
        // A type without a case here keeps only the prefix and underscore, so all its points share
        // one key.
        return key;
    }


    /**
     * ビットマップの作成
     * @param data 気象のデータ
     * @return ビットマップ
     */
    private Bitmap getWeatherBitmap(NTLocationWeatherForecastData data) {
        Bitmap result = null;
        NTWeatherBitmapCreator bitmapCreator = new NTWeatherBitmapCreator(mMapGLContext.getResources(), mWeatherInfoCondition.getImageAsset());
        // The cases mirror getCacheKey, so the bitmap built here matches the key it is cached
        // under; a type with no case leaves result null.
        switch (mWeatherInfoCondition.getWeatherInfoType()) {
            case WEATHER:
                result = bitmapCreator.createWeatherMarkBitmap(data);
                break;
            case TEMPERATURE:
                result = bitmapCreator.createTemperatureBitmap(data);
                break;
            case WIND_DIRECTION:
                result = bitmapCreator.createWindDirectionBitmap(data);
                break;
        }
        return result;
    }

}
