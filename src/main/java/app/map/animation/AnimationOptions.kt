package app.map.animation

/**
 * How a map camera animation runs: its [duration] in milliseconds and the [easing] curve, given
 * as the 1-based number of the curve (1 linear, 2 ease, 3 ease-out, 4 smooth).
 */
class AnimationOptions(
    @JvmField val duration: Long,
    @JvmField val easing: Int
)
