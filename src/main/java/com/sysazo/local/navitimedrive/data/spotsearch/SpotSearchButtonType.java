/*
 * Lists the four quick route buttons (go, start, via, goal), each holding a drawable resource id
 * and a string resource id.
 */
package com.sysazo.local.navitimedrive.data.spotsearch;

import com.sysazo.local.navitimedrive.R;
import app.resources.StringResources;

public enum SpotSearchButtonType {

    GO(
            R.drawable.ic_quick_go_route,
            StringResources.button_type_spot_detail_go
    ),
    START(
            R.drawable.ic_quick_go_start,
            StringResources.button_type_spot_detail_start
    ),
    VIA(
            R.drawable.ic_quick_go_via,
            StringResources.button_type_spot_detail_via
    ),
    GOAL(
            R.drawable.ic_quick_go_goal,
            StringResources.button_type_spot_detail_goal
    );

    private final int spotSearchResId;
    private final int spotDetailResId;

    /**
     * The first argument, a drawable id, is stored as spotSearchResId, and the second, a string id
     * from StringResources, as spotDetailResId; the getters return them unchanged.
     */
    SpotSearchButtonType(int spotSearchResId, int spotDetailResId) {
        this.spotSearchResId = spotSearchResId;
        this.spotDetailResId = spotDetailResId;
    }

    public final int getSpotDetailResId() {
        return spotDetailResId;
    }

    public final int getSpotSearchResId() {
        return spotSearchResId;
    }
}
