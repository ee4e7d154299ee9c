package app.soldavio.param

/**
 * Playback speed of the route simulation; [zoomLevel] is the speed factor handed to the demo
 * navigation screens (1 for normal speed, then 2, 4 and 8 times).
 */
enum class SimulationSpeed(val zoomLevel: Int) {
    NORMAL(1),
    X2(2),
    X4(4),
    X8(8)
}
