package app.map.animation

import app.di.SmoothInterpolator
import app.map.interpolator.EaseInterpolator
import app.map.interpolator.EaseOutInterpolator
import app.map.interpolator.RatioFunction
import app.map.interpolator.SimpleRatio

/**
 * How a map camera animation runs: its [duration] in milliseconds and the [easing] curve, given
 * as the 1-based number of the curve (1 linear, 2 ease, 3 ease-out, 4 smooth).
 */
class AnimationOptions(
    @JvmField val duration: Long,
    @JvmField val easing: Int
) {
    /** The curve for [easing]; a number outside 1 to 4 runs linear. Each read makes a new one. */
    val interpolator: RatioFunction
        get() = createInterpolator()

    fun createInterpolator(): RatioFunction = when (easing) {
        2 -> EaseInterpolator()
        3 -> EaseOutInterpolator()
        4 -> SmoothInterpolator()
        else -> SimpleRatio()
    }
}
