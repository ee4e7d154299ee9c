/*
 * Holds the DistanceIndicatorLayer whose notifyChanged DistanceIndicator.refresh calls after
 * visibility or location changes.
 */
package app.overlay2;

/**
 * 距離インジケータの変更を {@link DistanceIndicatorLayer} に伝えるホスト
 */
public final class DistanceIndicatorHost implements DistanceIndicator.IndicatorHost  {
    public final DistanceIndicatorLayer layer;

    /**
     * コンストラクタ
     *
     */
    public DistanceIndicatorHost(DistanceIndicatorLayer layer) {
        this.layer = layer;
    }
}
