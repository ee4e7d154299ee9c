/*
 * Immutable minimum and maximum sensing durations, with defaults of 500 and 2000.
 */
package voicecontrol.setting

data class VoiceControlProximitySensorSetting(
    val sensingDurationMin: Long = 500L,
    val sensingDurationMax: Long = 2000L
) {
    companion object {
    }
}
