package app.callbacks

/**
 * The map core's snow-depth time listener; type says what target is. Type 9: target is the
 * WeatherOverlay, whose weather callback SnowDepthChangeListener tells of each new snow-depth
 * time.
 */
class OverlayCallback(@JvmField val target: Any, @JvmField val type: Int)
