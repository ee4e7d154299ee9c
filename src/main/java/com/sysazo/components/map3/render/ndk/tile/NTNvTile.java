/*
 * Converts a point inside a Web Mercator tile, given as fractions u and v of its width and height,
 * to latitude and longitude. The result is passed through the Tokyo datum change when the datum
 * holder says TOKYO.
 */
package com.sysazo.components.map3.render.ndk.tile;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;

import app.geo.DatumHolder;
import app.geo.TileKey;

/**
 * タイル(Webメルカトルの格子)の計算.
 */
public final class NTNvTile {

    private NTNvTile() {
    }

    /**
     * タイルの中の点の位置.
     *
     * @param tile  タイル
     * @param u     タイルの左端を0、右端を1とした横の位置
     * @param v     タイルの上端を0、下端を1とした縦の位置
     * @param datum 地図の測地系. 東京測地系のときは変換した位置を返します。
     * @return 位置(度)
     */
    public static NTGeoLocation getLocation(TileKey tile, float u, float v, DatumHolder datum) {
        // There are 2^zoom tiles per side; at zoom 1, tile x 1 with u 0 gives longitude 0.
        final double n = Math.pow(2, tile.zoom);
        final double longitude = (tile.x + u) / n * 360.0 - 180.0;
        // Inverse Mercator: tile y 0 with v 0 gives a mercator y of π and a latitude of about
        // 85.05 degrees.
        final double mercatorY = Math.PI * (1.0 - 2.0 * (tile.y + v) / n);
        final double latitude = Math.toDegrees(Math.atan(Math.sinh(mercatorY)));
        final NTGeoLocation location = new NTGeoLocation(latitude, longitude);
        // A null holder is treated like any datum other than Tokyo.
        if (datum != null && datum.datum == NTDatum.TOKYO) {
            return NTLocationUtil.changedLocationTokyo(location);
        }
        return location;
    }
}
