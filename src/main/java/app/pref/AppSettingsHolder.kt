package app.pref

import android.content.Context

/**
 * Holds the context through which the voice-control settings are read and written.
 */
class AppSettingsHolder(val context: Context) {

    /**
     * The value each key of the "CONFIG_VOICE_CONTROL_SETTINGS_V7" file reads as until one is
     * saved; the same literals the repository's getters fall back to.
     */
    val defaultSettings: Map<String, Any> = mapOf(
        "PREF_KEY_CONFIDENCE_LEVEL_HYBRID" to 0.3f,
        "PREF_KEY_CONFIDENCE_LEVEL_SYSAZO" to 0.3f,
        "PREF_KEY_CONFIDENCE_LEVEL_VOICECONTROL" to 0.3f,
        "PREF_KEY_CONFIDENCE_LEVEL_MAGIC" to 0.3f,
        "PREF_KEY_TIMEOUT" to 5000,
        "PREF_KEY_DSR_SEGMENTER_PARAM" to
            "preTime=150 postTime=700 threshold=6000 preForcedTime=400 postForcedTime=400 melodyFilter=1",
        "PREF_KEY_STANDALONE_SEGMENTER_PARAM" to
            "preTime=150 postTime=700 threshold=6000 preForcedTime=400 postForcedTime=400 melodyFilter=1",
        "PREF_KEY_RECOMMEND_DELAY" to 240000L,
        "PREF_KEY_RECOMMEND_SPAN" to 240000L,
        "PREF_KEY_LOG_SEND_ENANLE" to true
    )
}
