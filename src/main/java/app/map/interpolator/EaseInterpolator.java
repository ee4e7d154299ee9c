package app.map.interpolator;

/**
 * Eases in: starts slowly and speeds up (t squared over the progress clamped to 0..1).
 */
public final class EaseInterpolator implements RatioFunction {
    @Override
    public double ratio(float progress, float duration) {
        double t = SimpleRatio.clampUnit(progress / duration);
        return t * t;
    }
}
