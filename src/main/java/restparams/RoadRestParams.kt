/*
 * Builds rest-type request parameters from the road state alone: road type, navigation on or off,
 * and the state serialized as JSON.
 */
package restparams

import app.dialog.VoiceControlRoadState

class RoadRestParams(
    param: VoiceControlRoadState
) : RestParams() {
    override val params: HashMap<String, String> = hashMapOf(
        "road" to param.currentRoadType.paramValue,
        "navigation" to if (param.enabled) "on" else "off",
        "type" to "rest",
        "x-ntj-app-state" to (param.createStateJson().getJson()),
    )
}
