/*
 * Pairs the current road type, whose paramValue is its lowercase request string, with an AppState
 * that createStateJson wraps for serialization.
 */
package app.dialog

import com.sysazo.local.navitimedrive.data.voicecontrol.request.AppState

class VoiceControlRoadState(
    val currentRoadType: RoadType,
    val enabled: Boolean,
    @JvmField val appState: AppState,
    val label: String?
) {
    enum class RoadType(val paramValue: String) {
        HIGHWAY("highway"),
        LOCAL("local")
    }

    fun createStateJson() = AppStateJson(appState)
}
