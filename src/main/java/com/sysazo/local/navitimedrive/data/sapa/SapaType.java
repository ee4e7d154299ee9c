/*
 * Expressway rest area kinds, each with a numeric id and the drawable used as its map marker.
 */
package com.sysazo.local.navitimedrive.data.sapa;

import com.sysazo.local.navitimedrive.R;

public enum SapaType {

    /**
     * 不明
     */
    UNKNOWN(0, R.drawable.map_spot_sapa),
    /**
     * サービスエリア
     */
    SERVICE(1, R.drawable.map_spot_sa),
    /**
     * パーキングエリア
     */
    PARKING(2, R.drawable.map_spot_pa);

    /**
     * Ids 0, 1 and 2 match declaration order; UNKNOWN uses its own generic marker drawable.
     */
    private final int id;
    private final int markerResId;

    SapaType(int id, int markerResId) {
        this.id = id;
        this.markerResId = markerResId;
    }

    public final int getId() {
        return id;
    }

    public final int getMarkerResId() {
        return markerResId;
    }
}
