/*
 * Carries the result of one weather load: a request id, the forecast data group and the
 * WeatherInfoType it was loaded for. All three fields are assigned only in the constructor and
 * have no setters, so each instance keeps the values it was built with.
 */
package com.sysazo.components.map3.render.manager.weather.type;

import app.map.types.WeatherInfoType;

/**
 * 読み込んだ気象のデータ
 *
 */
public class NTWeatherInfoLoadData {

    private long mRequestId;
    private NTWeatherForecastDataGroup mWeatherForecastDataGroup;
    private WeatherInfoType mWeatherInfoMode;


    /**
     * コンストラクタ
     * @param requestId リクエストID
     * @param weatherForecastDataGroup 気象のデータ
     * @param weatherInfoMode 気象のモード
     */
    public NTWeatherInfoLoadData(long requestId, NTWeatherForecastDataGroup weatherForecastDataGroup, WeatherInfoType weatherInfoMode) {
        // Neither the group nor the mode is checked, so null is stored as given.
        mRequestId = requestId;
        mWeatherForecastDataGroup = weatherForecastDataGroup;
        mWeatherInfoMode = weatherInfoMode;
    }

    /**
     * リクエストIDを取得します
     */
    public long getRequestId() {
        return mRequestId;
    }

    /**
     * 気象のデータを取得します
     */
    public NTWeatherForecastDataGroup getWeatherForecastDataGroup() {
        return mWeatherForecastDataGroup;
    }

    /**
     * 気象のモードを取得します
     */
    public WeatherInfoType getWeatherInfoMode() {
        return mWeatherInfoMode;
    }
}
