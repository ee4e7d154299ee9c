package app.geo;

import com.sysazo.components.common.location.NTGeoLocation;

/**
 * 移動中の位置情報. 移動補正や方位補正用
 */
@SuppressWarnings("ALL")
public final class LocationFix {
    public NTGeoLocation location;
    public float offsetX;
    public float offsetY;
    public float scaleX;
    public float scaleY;

    /**
     * コンストラクタ.
     *
     * @param loc     ロケーション
     * @param offsetX x方向移動補正
     * @param offsetY y方向移動補正
     * @param angleX  x方向方位補正
     * @param angleY  y方向方位補正
     */
    public LocationFix(NTGeoLocation loc, float offsetX, float offsetY, float angleX, float angleY) {
        // A null loc leaves location null. Otherwise a new NTGeoLocation built from loc is stored,
        // not loc itself.
        if (loc != null) {
            this.location = new NTGeoLocation(loc);
        }
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scaleX = angleX;
        this.scaleY = angleY;
    }

    /**
     * ロケーション設定.
     *
     * @param loc ロケーション
     */
    public final void setLocation(NTGeoLocation loc) {
        // Always stores a new NTGeoLocation built from loc rather than the caller's instance.
        this.location = new NTGeoLocation(loc);
    }

    /** Sets the centre, as {@link #setLocation}. */
    public final void setCenter(NTGeoLocation loc) {
        setLocation(loc);
    }

    /** The zoom level: the first value after the location (offsetX). */
    public final float getZoom() {
        return offsetX;
    }

    /** Sets the zoom level (offsetX). */
    public final void setZoom(float zoom) {
        this.offsetX = zoom;
    }
}
