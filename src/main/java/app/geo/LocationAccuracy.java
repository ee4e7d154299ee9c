package app.geo;

import com.sysazo.components.common.location.NTGeoLocation;

/**
 * 移動中の位置情報. 移動補正・方位補正用
 */
@SuppressWarnings("ALL")
public final class LocationAccuracy {

    /**
     * Shared default instance. The only constructor always replaces it with a new copy.
     */
    public static final NTGeoLocation EMPTY_LOCATION = new NTGeoLocation();

    public NTGeoLocation location = EMPTY_LOCATION;
    public float accuracy = Float.MIN_VALUE;
    public float direction = Float.MIN_VALUE;

    /**
     * コンストラクタ.
     *
     * @param loc ロケーション
     * @param ax  精度 (accuracy)
     * @param ay  方位 (direction)
     */
    public LocationAccuracy(NTGeoLocation loc, float ax, float ay) {
        // Stores a new NTGeoLocation built from loc, so the caller's instance is not kept.
        this.location = new NTGeoLocation(loc);
        this.accuracy = ax;
        this.direction = ay;
    }
}
