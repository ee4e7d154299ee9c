/*
 * Map region stored as a center point plus a span, both in milliseconds of arc. It can be built
 * empty, copied from another region, or built from degrees. getCorner finds one of four corners by
 * adding or subtracting half the span from the center.
 */
package app.map.region;

import com.sysazo.components.common.location.NTCoordinateSpan;
import com.sysazo.components.common.location.NTGeoLocation;

public final class MapRegion {

    /** 地図の中央座標 */
    public NTGeoLocation center = new NTGeoLocation();
    /** 中央座標からの範囲 */
    public NTCoordinateSpan span = new NTCoordinateSpan();

    public MapRegion() {}

    /**
     * 指定のコーナー位置を取得する.
     * @param location コーナー位置（1:左上 2:右上 3:左下 4:右下）
     * @param geoLocation 位置情報
     */
    public final void getCorner(int location, NTGeoLocation geoLocation) {
        // A location of 0 throws NullPointerException. Any other value outside 1 to 4 falls to the
        // default case and leaves geoLocation unchanged.
        if (location == 0) {
            throw new NullPointerException();
        }
        // Half spans use integer division, so an odd span loses one millisecond; for example,
        // span.x 7 gives 3.
        int tmpSpanX = span.x / 2;
        int tmpSpanY = span.y / 2;
        switch (location) {
            // Top-left means a latitude above the center and a smaller longitude.
            case 1:
                geoLocation.set(
                        center.getLatitudeMillSec() + tmpSpanY,
                        center.getLongitudeMillSec() - tmpSpanX);
                break;
            case 2:
                geoLocation.set(
                        center.getLatitudeMillSec() + tmpSpanY,
                        center.getLongitudeMillSec() + tmpSpanX);
                break;
            case 3:
                geoLocation.set(
                        center.getLatitudeMillSec() - tmpSpanY,
                        center.getLongitudeMillSec() - tmpSpanX);
                break;
            case 4:
                geoLocation.set(
                        center.getLatitudeMillSec() - tmpSpanY,
                        center.getLongitudeMillSec() + tmpSpanX);
                break;
            default:
                break;
        }
    }

    /** コピーコンストラクタ */
    public MapRegion(MapRegion region) {
        // A null source leaves the center and span from the field initializers unchanged.
        if (region == null) return;
        this.center.set(region.center);
        NTCoordinateSpan source = region.span;
        if (source == null) {
            // A null source span is reset through a(), the same call used below when no span is
            // given.
            this.span.a();
        } else {
            this.span.x = source.x;
            this.span.y = source.y;
        }
    }

    /**
     * コンストラクタ
     * @param centerLat 中心座標（緯度）
     * @param centerLon 中心座標（経度）
     * @param spanLat 中心座標からの範囲（緯度）、-1.0で範囲なし
     * @param spanLon 中心座標からの範囲（経度）、-1.0で範囲なし
     */
    public MapRegion(double centerLat, double centerLon, double spanLat, double spanLon) {
        this.center.set(centerLat, centerLon);
        // Both spans must differ from -1.0; if either one is -1.0, the span is reset.
        if (-1.0 != spanLat && -1.0 != spanLon) {
            // 度をミリ秒に変換する
            this.span.x = Double.valueOf(spanLon * 3.6E06).intValue();
            this.span.y = Double.valueOf(spanLat * 3.6E06).intValue();
        } else {
            this.span.a();
        }
    }
}
