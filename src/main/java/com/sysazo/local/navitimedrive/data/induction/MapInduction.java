package com.sysazo.local.navitimedrive.data.induction;

import app.resources.DrawableRes;

/**
 * Each constant has its own button image. The semicolon on its own line lets a new entry be added
 * without editing the previous line.
 */
public enum MapInduction {

    CONVENIENCE(DrawableRes.map_induction_button_convenience),
    GAS_STATION(DrawableRes.map_induction_button_gas_station),
    MY_SPOT(DrawableRes.map_induction_button_my_spot),
    PARKING_INFO(DrawableRes.map_induction_button_parking_info),
    PARKING_SEARCH(DrawableRes.map_induction_button_parking_search),
    TRAFFIC(DrawableRes.map_induction_button_traffic),
    ;

    private final int imageResId;

    MapInduction(final int imageResId) {
        this.imageResId = imageResId;
    }

    public final int getImageResId() {
        return imageResId;
    }

}
