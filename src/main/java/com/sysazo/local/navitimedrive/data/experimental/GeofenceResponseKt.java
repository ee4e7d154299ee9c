/*
 * Holds one private constant equal to Integer.MAX_VALUE.
 */
package com.sysazo.local.navitimedrive.data.experimental;

public final class GeofenceResponseKt {

    /**
     * 無効な座標のparam内の定数
     */
    private static final int INVALID_COORD = 2147483647;
}
