/*
 * Gives each of five via-point slots, indexed 0 to 4, its own drawable icon resource, plus a
 * DEFAULT entry with index -1 and a separate icon.
 */
package com.sysazo.local.navitimedrive.infra.database.route.data;

import com.sysazo.local.navitimedrive.R;

public enum ViaSpotType {
    VIA1(0, R.drawable.route_via1), VIA2(1, R.drawable.route_via2), VIA3(2, R.drawable.route_via3), VIA4(3, R.drawable.route_via4), VIA5(4, R.drawable.route_via5), DEFAULT(-1, R.drawable.route_via_default);

    private final int index;
    private final int iconResId;

    ViaSpotType(int index, int iconRes) {
        this.index = index;
        this.iconResId = iconRes;
    }

    public final int getIconResId() {
        return iconResId;
    }

    public final int getIndex() {
        return index;
    }
}
