package app.geo;

/**
 * 距離マーカー.
 */
@SuppressWarnings("ALL")
public final class DistanceMarker {

    /**
     * 一般コンストラクタ.
     *
     * @param dist   距離
     * @param length 長さ
     */
    public DistanceMarker(ScaledDecimal dist, float length) {
        this.span = dist;
        this.distance = length;
    }

    /**
     * 距離.
     */
    public ScaledDecimal span;
    /**
     * 長さ.
     */
    public float distance;
}
