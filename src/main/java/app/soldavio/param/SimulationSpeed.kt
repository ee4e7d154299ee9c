package app.soldavio.param

import com.sysazo.local.navitimedrive.R

/**
 * Playback speed of the route simulation; [zoomLevel] is the speed value handed to the demo
 * navigation screens (60 for normal speed, as the demo parts' start label hands it, then 2, 4 and 8
 * times that); [textResId] is the label the simulation menu shows for it.
 */
enum class SimulationSpeed(val zoomLevel: Int, val textResId: Int) {
    NORMAL(60, R.string.route_simulation_speed_1x),
    X2(120, R.string.route_simulation_speed_2x),
    X4(240, R.string.route_simulation_speed_4x),
    X8(480, R.string.route_simulation_speed_8x)
}
