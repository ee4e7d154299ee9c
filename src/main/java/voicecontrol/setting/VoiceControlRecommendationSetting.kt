/*
 * Timing defaults: timer 5000, distance 500, and span and retry 240000 ms.
 */
package voicecontrol.setting

data class VoiceControlRecommendationSetting(
    val timerInterval: Long = 5 * 1000L,
    val enableMinGpDistance: Int = 500,
    val recommendSpanMs: Long = 4 * 60 * 1000,
    val retryIntervalMs: Long = 4 * 60 * 1000
)
