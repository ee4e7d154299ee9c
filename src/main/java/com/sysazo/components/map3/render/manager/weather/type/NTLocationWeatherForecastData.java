/*
 * Holds, unchanged after construction, one observation point's forecast, with two enums for the
 * point's rank and the wind speed class. The rank carries an explicit priority number that orders
 * display, and UNKNOWN wind speed is drawn by the bitmap creator as a dot instead of an arrow.
 */
package com.sysazo.components.map3.render.manager.weather.type;

import com.sysazo.components.common.location.NTGeoLocation;

import app.map.types.WeatherCode;

/**
 * 地点の気象予報: 観測点の位置とランク, 天気, 気温, 風向き (度) と風速の区分.
 */
public class NTLocationWeatherForecastData {

    /** 観測点のランク; 表示の優先度が小さいほど重要で, 広域の縮尺から表示されます. */
    public enum NTWeatherObservationPointRank {
        /**
         * MAJOR has priority 0, so it ranks ahead of ORDINARY at 1.
         */
        MAJOR(0),
        ORDINARY(1);

        /**
         * Stored explicitly instead of taken from ordinal(); for these two constants both happen
         * to agree.
         */
        private final int mPriority;

        NTWeatherObservationPointRank(int priority) {
            mPriority = priority;
        }

        public int getPriority() {
            return mPriority;
        }
    }

    /** 風速の区分; UNKNOWN は風速が得られないとき. */
    public enum NTWindSpeedType {
        /**
         * Chosen when no wind speed is available; the bitmap creator then ignores the direction
         * and draws a dot.
         */
        UNKNOWN,
        WEAK,
        MODERATE,
        STRONG
    }

    private final NTGeoLocation mLocation;
    private final NTWeatherObservationPointRank mObservationPointRank;
    private final WeatherCode mWeatherValue;
    /**
     * Kept as a float; the temperature label truncates it to an int.
     */
    private final float mTemperature;
    /**
     * Not normalised here, so any float the caller passes is stored as is.
     */
    private final float mWindDirection;
    private final NTWindSpeedType mWindSpeedType;

    /**
     * No checks are made; null references are stored as given.
     */
    public NTLocationWeatherForecastData(NTGeoLocation location, NTWeatherObservationPointRank observationPointRank,
                                         WeatherCode weatherValue, float temperature, float windDirection,
                                         NTWindSpeedType windSpeedType) {
        mLocation = location;
        mObservationPointRank = observationPointRank;
        mWeatherValue = weatherValue;
        mTemperature = temperature;
        mWindDirection = windDirection;
        mWindSpeedType = windSpeedType;
    }

    public NTGeoLocation getLocation() {
        return mLocation;
    }

    public NTWeatherObservationPointRank getObservationPointRank() {
        return mObservationPointRank;
    }

    /** 天気 */
    public WeatherCode getWeatherValue() {
        return mWeatherValue;
    }

    /** 気温 (℃) */
    public float getTemperature() {
        return mTemperature;
    }

    /** 風向き: 北から時計回りの角度 (度) */
    public float getWindDirection() {
        return mWindDirection;
    }

    public NTWindSpeedType getWindSpeedType() {
        return mWindSpeedType;
    }
}
