/*
 * ratio is plain progress divided by duration with no clamping; a zero duration gives infinity or
 * NaN.
 */
package app.map.interpolator;

import kotlin.ranges.RangesKt;

public final class SimpleRatio implements RatioFunction {

    public static final float clampUnit(float value) {
        return RangesKt.coerceIn(value, 0.0F, 1.0F);
    }

    @Override
    public double ratio(float progress, float duration) {
        return 1.0 * progress / duration + 0.0;
    }
}
