/*
 * Pairs each map induction button kind with the drawable resource ID drawn for it. getEventName's
 * counterpart here, getImageResId, returns that fixed ID.
 */
package com.sysazo.local.navitimedrive.data.induction;

import com.sysazo.local.navitimedrive.R;

public enum MapInduction {

    CONVENIENCE(R.drawable.map_induction_button_convenience),
    GAS_STATION(R.drawable.map_induction_button_gas_station),
    MY_SPOT(R.drawable.map_induction_button_my_spot),
    PARKING_INFO(R.drawable.map_induction_button_parking_info),
    PARKING_SEARCH(R.drawable.map_induction_button_parking_search),
    TRAFFIC(R.drawable.map_induction_button_traffic),
    /**
     * The lone semicolon ends the constant list, so new buttons can be added above it without
     * moving the separator.
     */
    ;

    private final int imageResId;

    MapInduction(final int imageResId) {
        this.imageResId = imageResId;
    }

    public final int getImageResId() {
        return imageResId;
    }

}
