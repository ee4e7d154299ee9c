package app.geo;

import com.sysazo.components.common.location.NTGeoLocation;

/**
 * 矩形領域.
 *
 * @see android.graphics.Rect
 * @see android.graphics.RectF
 */
@SuppressWarnings({"ALL"})
public final class MillisecondBounds {

    /**
     * 個別プロパティ.
     */
    public final int latMin, latMax, lonMin, lonMax;

    /**
     * 一般コンストラクタ.
     *
     * @param pos0 座標0
     * @param pos1 座標1
     */
    public MillisecondBounds(NTGeoLocation pos0, NTGeoLocation pos1) {
        // Corners are stored exactly as given. The caller must pass the minimum corner first,
        // because nothing is reordered.
        latMin = pos0.getLatitudeMillSec();
        latMax = pos1.getLatitudeMillSec();
        lonMin = pos0.getLongitudeMillSec();
        lonMax = pos1.getLongitudeMillSec();
    }
}
