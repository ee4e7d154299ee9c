/*
 * Lists the zoom levels the map may be set to, in rising order from 5.00f to 19.68f.
 */
package com.sysazo.local.navitimedrive.data.map;

/**
 * ZOOM_MAX_LEVEL takes the table's last element, 19.68f, when the class loads. It stays the
 * maximum only while ZOOM_TABLE is kept in ascending order.
 */
public class MapConfig {

    /**
     * 設定できるズームレベル
     */
    public static final float[] ZOOM_TABLE = {
            5.00f,
            6.00f,
            6.53f,
            7.53f,
            8.34f,
            9.39f,
            10.37f,
            11.39f,
            12.49f,
            13.29f,
            14.29f,
            15.44f,
            16.45f,
            17.48f,
            18.48f,
            19.68f};

    /**
     * 地図の最大ズームレベル
     */
    public static float ZOOM_MAX_LEVEL = ZOOM_TABLE[ZOOM_TABLE.length - 1];
}
