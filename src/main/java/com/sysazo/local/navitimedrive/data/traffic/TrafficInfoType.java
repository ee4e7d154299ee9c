/*
 * Pairs each kind of traffic information with the color resource id from ColorResourceIds that
 * getIconColorRes returns for its icon.
 */
package com.sysazo.local.navitimedrive.data.traffic;

import app.resources.ColorResourceIds;

public enum TrafficInfoType {

    JAM(ColorResourceIds.traffic_map_text_info_type_color_jam),
    CONGESTION(ColorResourceIds.traffic_map_text_info_type_color_congestion),
    CLOSURE(ColorResourceIds.traffic_map_text_info_type_color_closure),
    CHAIN_REGULATION(ColorResourceIds.traffic_map_text_info_type_color_chain_regulation),
    ACCIDENT(ColorResourceIds.traffic_map_text_info_type_color_accident),
    REGULATION(ColorResourceIds.traffic_map_text_info_type_color_regulation),
    ;

    /**
     * Each constant points at its own ColorResourceIds entry, and getIconColorRes passes the value
     * through unchanged.
     */
    private final int iconColorRes;

    TrafficInfoType(int iconColorRes) {
        this.iconColorRes = iconColorRes;
    }

    public final int getIconColorRes() {
        return iconColorRes;
    }

}
