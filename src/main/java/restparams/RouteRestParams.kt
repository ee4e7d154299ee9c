/*
 * Builds rest-type request parameters for a coordinate: road type, navigation on or off, the
 * state's label or an empty string, and fixed text.
 */
package restparams

import app.dialog.VoiceControlRoadState

class RouteRestParams(
    param: VoiceControlRoadState,
    coord: String
) : RestParams() {
    override val params: HashMap<String, String> = hashMapOf(
        "navigation" to if (param.enabled) "on" else "off",
        "coord" to coord,
        "road" to param.currentRoadType.paramValue,
        "text" to "dentsu",
        "type" to "rest",
        "coords" to (param.label ?: ""),
    )
}
