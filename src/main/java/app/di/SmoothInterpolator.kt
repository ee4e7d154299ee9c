package app.di

import app.map.interpolator.RatioFunction
import app.map.interpolator.SimpleRatio

/**
 * Smooth start and smooth stop (smoothstep, 3t² - 2t³) over the progress clamped to 0..1.
 */
class SmoothInterpolator : RatioFunction {
    override fun ratio(progress: Float, duration: Float): Double {
        val t = SimpleRatio.clampUnit(progress / duration).toDouble()
        return t * t * (3.0 - 2.0 * t)
    }
}
