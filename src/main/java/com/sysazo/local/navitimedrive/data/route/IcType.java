/*
 * Interchange direction, entrance or exit, each tied to the drawable resource id of its map icon,
 * read with getIconRes.
 */
package com.sysazo.local.navitimedrive.data.route;

import com.sysazo.local.navitimedrive.R;

public enum IcType {

    /**
     * 入口インターチェンジ
     */
    IN(R.drawable.map_icon_ic_in),

    /**
     * 出口インターチェンジ
     */
    OUT(R.drawable.map_icon_ic_exit);

    private final int iconRes;

    IcType(int iconRes) {
        this.iconRes = iconRes;
    }

    public final int getIconRes() {
        return iconRes;
    }
}
