package com.sysazo.local.navitimedrive.data.weather;

import app.resources.DrawableRes;

/**
 * Each weather kind maps to exactly one drawable resource id, set once when the constant is built.
 */
public enum WeatherType {

    SUNNY(DrawableRes.weather_ic_sunny),
    CLOUDY(DrawableRes.weather_ic_cloudy),
    RAINY(DrawableRes.weather_ic_rainy),
    SNOWY(DrawableRes.weather_ic_snowy),
    RAIN_SNOW(DrawableRes.weather_ic_rain_snow);

    WeatherType(int imageResId) {
        this.imageResId = imageResId;
    }

    private final int imageResId;

    public final int getImageResId() {
        return imageResId;
    }
}
