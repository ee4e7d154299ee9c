package app.soldavio.param

import com.sysazo.local.navitimedrive.R

/**
 * Playback speed of the route simulation; [zoomLevel] is the speed factor handed to the demo
 * navigation screens (1 for normal speed, then 2, 4 and 8 times); [textResId] is the label the
 * simulation menu shows for it.
 */
enum class SimulationSpeed(val zoomLevel: Int, val textResId: Int) {
    NORMAL(1, R.string.route_simulation_speed_1x),
    X2(2, R.string.route_simulation_speed_2x),
    X4(4, R.string.route_simulation_speed_4x),
    X8(8, R.string.route_simulation_speed_8x)
}
