/*
 * Identifies a map tile by x, y and zoom, using the standard Web Mercator tiling, where a zoom
 * level has 2^zoom tiles along each axis. Tiles can be computed from a latitude/longitude, wrapped
 * into the valid range, or walked up to their parent. Equality and hashing use all three fields,
 * so tiles work as map keys.
 */
package app.geo;

import com.sysazo.components.common.location.NTGeoLocation;

/**
 * 地図タイル上の位置.
 */
@SuppressWarnings("ALL")
public final class TileKey {

    public int x = 0, y = 0, zoom = 0;

    /**
     * コンストラクタ.
     */
    public TileKey() {
    }

    /**
     * 経緯度の一般コンストラクタ.
     *
     * @param pos  経緯度
     * @param zoom ズームレベル
     */
    public TileKey(NTGeoLocation pos, int zoom) {
        final double lat = pos.getLatitude();
        final double lng = pos.getLongitude();
        final double sin_phi = Math.sin(lat * (Math.PI / 180));
        // Clamping sin(latitude) to ±0.9999 keeps the logarithm finite at and near the poles.
        final double lat2 = Math.min(Math.max(sin_phi, -0.9999), 0.9999);

        // Casting truncates toward zero. For example, longitude 0 and latitude 0 at zoom 1 give x
        // = 2*(0+1)/2 = 1 and y = 2*(0+1)/2 = 1. Longitude 180 gives x = 2^zoom, one past the last
        // tile; wrapped maps that back to 0.
        final int x = (int) (Math.pow(2, zoom) * (lng * (1 / 180.0) + 1) / 2);
        final int y = (int) (Math.pow(2, zoom) * (Math.log((1 + lat2) / (1 - lat2)) * 0.5 * (-1 / Math.PI) + 1.0) / 2);
        this.set(x, y, zoom);
    }

    /**
     * タイル座標の一般コンストラクタ.
     */
    public TileKey(final int x, final int y, final int zoom) {
        this.set(x, y, zoom);
    }

    /**
     * タイル座標を0以上2^zoom未満の範囲に正規化する.
     *
     * @return タイル座標
     */
    public TileKey wrapped() {
        int x = this.x;
        int y = this.y;
        // For example, at zoom 2 there are 4 tiles per axis, so x = -1 becomes 3 and x = 5 becomes
        // 1. Each loop step moves the value by one full span.
        final int tiles = (int) Math.pow(2, this.zoom);
        while (x < 0) {
            x += tiles;
        }
        while (x >= tiles) {
            x -= tiles;
        }
        while (y < 0) {
            y += tiles;
        }
        while (y >= tiles) {
            y -= tiles;
        }
        return new TileKey(x, y, this.zoom);
    }

    /**
     * タイル座標設定.
     *
     * @param x     x
     * @param y     y
     * @param zoom  ズームレベル
     */
    public final void set(int x, int y, int zoom) {
        this.x = x;
        this.y = y;
        this.zoom = zoom;
    }

    /**
     * 同位置に対する、前のズームレベルの親のタイルを返す.
     * <p>
     * 例: (174, 110, 9)に対して(87, 55, 8)を返す.
     * <p>
     * 例: (174, 110, 1)に対して(87, 55, 0)を返す.
     * <p>
     * 例: (174, 110, 0)に対してnullを返す.
     *
     * @return タイル座標
     */
    public TileKey parent() {
        final int zoom = this.zoom - 1;
        if (zoom < 0) {
            return null;
        }

        // The divisor is always 2. Java integer division truncates toward zero, so a negative
        // coordinate such as -1 maps to 0; wrap the tile first to get its true parent.
        final int unit = (int) Math.pow(2, 1);
        int x = this.x / unit;
        int y = this.y / unit;
        return new TileKey(x, y, zoom);
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof TileKey)) {
            return false;
        }
        final TileKey key = (TileKey) obj;
        return this.x == key.x && this.y == key.y && this.zoom == key.zoom;
    }

    @Override
    public int hashCode() {
        // Combines x, y and zoom in that order, matching the three fields compared in equals.
        int result = 5;
        result = result * 31 + x;
        result = result * 31 + y;
        result = result * 31 + zoom;
        return result;
    }

    @Override
    public String toString() {
        return "t[" + x + "," + y + "," + zoom + "]";
    }
}
