/*
 * Ties each of five weather conditions, including a combined rain-and-snow case, to an Android
 * drawable resource id, which getImageResId returns so callers can show the matching icon.
 */
package com.sysazo.local.navitimedrive.data.weather;

import com.sysazo.local.navitimedrive.R;

public enum WeatherType {

    SUNNY(R.drawable.weather_ic_sunny),
    CLOUDY(R.drawable.weather_ic_cloudy),
    RAINY(R.drawable.weather_ic_rainy),
    SNOWY(R.drawable.weather_ic_snowy),
    RAIN_SNOW(R.drawable.weather_ic_rain_snow);

    WeatherType(int imageResId) {
        this.imageResId = imageResId;
    }

    private final int imageResId;

    public final int getImageResId() {
        return imageResId;
    }
}
