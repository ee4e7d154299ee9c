package app.map.interpolator;

/**
 * Eases out: starts fast and slows down to the end (1 - (1 - t) squared over the progress
 * clamped to 0..1).
 */
public final class EaseOutInterpolator implements RatioFunction {
    @Override
    public double ratio(float progress, float duration) {
        double u = 1.0 - SimpleRatio.clampUnit(progress / duration);
        return 1.0 - u * u;
    }
}
