/*
 * Holds what a weather display shows (the info type, the forecast group and its own copy of the
 * weather-code-to-drawable map) and a visibility flag whose changes go to one listener. The first
 * three are fixed at construction; only visibility and the listener change, both under the
 * object's lock.
 */
package com.sysazo.components.map3.render.manager.weather;

import com.sysazo.components.map3.render.manager.weather.type.NTWeatherForecastDataGroup;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import app.map.types.WeatherCode;
import app.map.types.WeatherInfoType;

/**
 * 気象表示の条件: 何を表示するか (天気, 気温, 風向き), その予報, 表示の有無と天気マークの画像.
 */
public class NTWeatherInfoCondition {

    /** 条件の変化の通知先 */
    public interface NTOnWeatherInfoStatusChangeListener {
        /**
         * @param isRecreate 画像も作り直す必要があるとき true
         */
        void onChangeStatus(boolean isRecreate);
    }

    private final WeatherInfoType mWeatherInfoType;
    private final NTWeatherForecastDataGroup mForecastDataGroup;
    private final Map<WeatherCode, Integer> mImageAsset;
    /**
     * Starts true, so setVisible(true) on a new condition returns without notifying.
     */
    private boolean mIsVisible = true;
    private NTOnWeatherInfoStatusChangeListener mListener;

    /**
     * @param weatherInfoType   表示する気象の種類
     * @param forecastDataGroup 表示する予報
     * @param imageAsset        天気毎の天気マークの画像 (drawable のリソース ID)
     */
    public NTWeatherInfoCondition(WeatherInfoType weatherInfoType, NTWeatherForecastDataGroup forecastDataGroup,
                                  Map<WeatherCode, Integer> imageAsset) {
        mWeatherInfoType = weatherInfoType;
        mForecastDataGroup = forecastDataGroup;
        // Copying into an EnumMap means later edits to the caller's map do not reach this
        // condition; a null map leaves it empty.
        mImageAsset = new EnumMap<WeatherCode, Integer>(WeatherCode.class);
        if (imageAsset != null) {
            mImageAsset.putAll(imageAsset);
        }
    }

    public WeatherInfoType getWeatherInfoType() {
        return mWeatherInfoType;
    }

    public NTWeatherForecastDataGroup getForecastDataGroup() {
        return mForecastDataGroup;
    }

    public Map<WeatherCode, Integer> getImageAsset() {
        // A read-only view over the stored map, so callers cannot change the assets but do see the
        // same entries.
        return Collections.unmodifiableMap(mImageAsset);
    }

    public synchronized boolean isVisible() {
        return mIsVisible;
    }

    /** 表示の有無を変える; 変わったときだけ通知する (画像は作り直さない). */
    public void setVisible(boolean visible) {
        NTOnWeatherInfoStatusChangeListener listener;
        // The compare and the update happen under the lock so that two racing calls with the same
        // value notify only once.
        synchronized (this) {
            if (mIsVisible == visible) {
                return;
            }
            mIsVisible = visible;
            // The listener is read under the lock and called after it is released, so its work
            // does not block other threads using this condition.
            listener = mListener;
        }
        if (listener != null) {
            listener.onChangeStatus(false);
        }
    }

    /**
     * Only one listener is kept; a new one replaces the old and null stops notifications.
     */
    public synchronized void setOnWeatherInfoStatusChangeListener(NTOnWeatherInfoStatusChangeListener listener) {
        mListener = listener;
    }
}
