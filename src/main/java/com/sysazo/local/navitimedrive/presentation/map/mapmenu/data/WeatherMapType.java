/*
 * Holds a fixed set of map menu entries, each bundling a title string id and icon drawable id with
 * an optional subtitle id and an optional pair of month numbers; the enum only stores these values
 * and returns them through getters.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu.data;

import com.sysazo.local.navitimedrive.R;

import org.jetbrains.annotations.Nullable;

public enum WeatherMapType {
    /**
     * RAINFALL and GAS_PRICE pass null for the subtitle and for both months.
     */
    RAINFALL(
            R.string.map_menu_title_weather_rain,
            null,
            R.drawable.map_menu_weather_rain,
            null,
            null
    ),
    /**
     * SNOW_DEPTH is the only entry whose startMonth (12) is greater than its endMonth (4).
     */
    SNOW_DEPTH(
            R.string.map_menu_title_weather_snow,
            null,
            R.drawable.map_menu_weather_snow,
            12,
            4
    ),
    TYPHOON(
            R.string.map_menu_title_weather_typhoon,
            null,
            R.drawable.map_menu_weather_typhoon,
            5,
            11
    ),
    GAS_PRICE(
            R.string.map_menu_title_gas_price_map,
            null,
            R.drawable.map_menu_gas_price,
            null, null
    ),
    /**
     * SHADE_PARING is the only entry given a subtitle resource.
     */
    SHADE_PARING(
            R.string.map_menu_title_shade,
            R.string.map_menu_sub_title_shade,
            R.drawable.map_menu_shade_parking,
            6,
            9
    );

    private final int title, icon;
    /**
     * Boxed so that null can mark an absent subtitle or month, unlike title and icon, which are
     * always set.
     */
    private final Integer subTitle, startMonth, endMonth;

    WeatherMapType(int title, Integer subTitle, int icon, Integer startMonth, Integer endMonth) {
        this.title = title;
        this.subTitle = subTitle;
        this.icon = icon;
        this.startMonth = startMonth;
        this.endMonth = endMonth;
    }

    public final int getTitle() {
        return title;
    }

    @Nullable
    public final Integer getSubTitle() {
        return subTitle;
    }

    public final int getIcon() {
        return icon;
    }

    @Nullable
    public final Integer getStartMonth() {
        return startMonth;
    }

    @Nullable
    public final Integer getEndMonth() {
        return endMonth;
    }
}
