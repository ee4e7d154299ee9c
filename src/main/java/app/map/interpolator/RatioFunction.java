/*
 * Maps a progress value and a duration to a double ratio.
 */
package app.map.interpolator;

public interface RatioFunction {
    double ratio(float progress, float duration);
}
