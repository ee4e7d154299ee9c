/*
 * Reads and writes voice control tuning values in the CONFIG_VOICE_CONTROL_SETTINGS_V7 preference
 * store through PrefUtils. Every getter has a matching setter that uses the same key, and each
 * getter passes its own default: 0.3 for the four confidence levels, 5000 for the timeout, 240000
 * for the recommend delay and span, and true for log sending. Clearing the store makes every
 * getter fall back to those defaults. The defaults from getVoiceControlSettingDefault come from
 * pref.defaultSettings and are separate from these values.
 */
package com.sysazo.local.navitimedrive.infra

import app.pref.AppSettingsHolder as VoiceControlSettingPref
import io.reactivex.Observable
import util.PrefUtils

class VoiceControlSettingRepository(
    private val pref: VoiceControlSettingPref
) {
    /**
     * The four confidence getters share the default 0.3f, but each reads its own key, so saving
     * one level leaves the others unchanged.
     */
    fun getConfidenceLevelOfHybrid(): Float =
        PrefUtils.getFloat(pref.context, "CONFIG_VOICE_CONTROL_SETTINGS_V7", "PREF_KEY_CONFIDENCE_LEVEL_HYBRID", 0.3f)

    fun getConfidenceLevelOfSpeakingSysazo(): Float =
        PrefUtils.getFloat(pref.context, "CONFIG_VOICE_CONTROL_SETTINGS_V7", "PREF_KEY_CONFIDENCE_LEVEL_SYSAZO", 0.3f)

    fun getConfidenceLevelOfSpeakingVoiceControl(): Float =
        PrefUtils.getFloat(pref.context, "CONFIG_VOICE_CONTROL_SETTINGS_V7", "PREF_KEY_CONFIDENCE_LEVEL_VOICECONTROL", 0.3f)

    fun getConfidenceLevelOfMagicWord(): Float =
        PrefUtils.getFloat(pref.context, "CONFIG_VOICE_CONTROL_SETTINGS_V7", "PREF_KEY_CONFIDENCE_LEVEL_MAGIC", 0.3f)

    fun getInputTimeOut(): Int =
        PrefUtils.getInt(pref.context, "CONFIG_VOICE_CONTROL_SETTINGS_V7", "PREF_KEY_TIMEOUT", 5000)

    /**
     * The value is a space-separated list of name=value pairs. The DSR and standalone getters
     * share the same default string but use separate keys.
     */
    fun getSegmentProperty(): String =
        PrefUtils.getString(
            pref.context, "CONFIG_VOICE_CONTROL_SETTINGS_V7", "PREF_KEY_DSR_SEGMENTER_PARAM",
            "preTime=150 postTime=700 threshold=6000 preForcedTime=400 postForcedTime=400 melodyFilter=1"
        )

    fun getStandSegmentProperty(): String =
        PrefUtils.getString(
            pref.context, "CONFIG_VOICE_CONTROL_SETTINGS_V7", "PREF_KEY_STANDALONE_SEGMENTER_PARAM",
            "preTime=150 postTime=700 threshold=6000 preForcedTime=400 postForcedTime=400 melodyFilter=1"
        )

    /**
     * The retry interval is stored under PREF_KEY_RECOMMEND_DELAY, so any code touching that key
     * reads or writes this value.
     */
    fun getRecommendRetryInterval(): Long =
        PrefUtils.getLong(pref.context, "CONFIG_VOICE_CONTROL_SETTINGS_V7", "PREF_KEY_RECOMMEND_DELAY", 240000L)

    fun getRecommendSpan(): Long =
        PrefUtils.getLong(pref.context, "CONFIG_VOICE_CONTROL_SETTINGS_V7", "PREF_KEY_RECOMMEND_SPAN", 240000L)

    /**
     * The key is spelled PREF_KEY_LOG_SEND_ENANLE both here and in saveLogSendEnable. Both must
     * stay identical, or a saved value would no longer be read back.
     */
    fun isLogSendEnable(): Boolean =
        PrefUtils.getBoolean(pref.context, "CONFIG_VOICE_CONTROL_SETTINGS_V7", "PREF_KEY_LOG_SEND_ENANLE", true)

    fun saveConfidenceLevelOfHybrid(value: Float) {
        PrefUtils.putFloat(pref.context, "CONFIG_VOICE_CONTROL_SETTINGS_V7", "PREF_KEY_CONFIDENCE_LEVEL_HYBRID", value)
    }

    fun saveConfidenceLevelOfSpeakingSysazo(value: Float) {
        PrefUtils.putFloat(pref.context, "CONFIG_VOICE_CONTROL_SETTINGS_V7", "PREF_KEY_CONFIDENCE_LEVEL_SYSAZO", value)
    }

    fun saveConfidenceLevelOfSpeakingVoiceControl(value: Float) {
        PrefUtils.putFloat(pref.context, "CONFIG_VOICE_CONTROL_SETTINGS_V7", "PREF_KEY_CONFIDENCE_LEVEL_VOICECONTROL", value)
    }

    fun saveConfidenceLevelOfMagicWord(value: Float) {
        PrefUtils.putFloat(pref.context, "CONFIG_VOICE_CONTROL_SETTINGS_V7", "PREF_KEY_CONFIDENCE_LEVEL_MAGIC", value)
    }

    fun saveInputTimeOut(value: Int) {
        PrefUtils.putInt(pref.context, "CONFIG_VOICE_CONTROL_SETTINGS_V7", "PREF_KEY_TIMEOUT", value)
    }

    fun saveSegmentProperty(value: String) {
        PrefUtils.putString(pref.context, "CONFIG_VOICE_CONTROL_SETTINGS_V7", "PREF_KEY_DSR_SEGMENTER_PARAM", value)
    }

    fun saveStandSegmentProperty(value: String) {
        PrefUtils.putString(pref.context, "CONFIG_VOICE_CONTROL_SETTINGS_V7", "PREF_KEY_STANDALONE_SEGMENTER_PARAM", value)
    }

    fun saveRecommendRetryInterval(value: Long) {
        PrefUtils.putLong(pref.context, "CONFIG_VOICE_CONTROL_SETTINGS_V7", "PREF_KEY_RECOMMEND_DELAY", value)
    }

    fun saveRecommendSpan(value: Long) {
        PrefUtils.putLong(pref.context, "CONFIG_VOICE_CONTROL_SETTINGS_V7", "PREF_KEY_RECOMMEND_SPAN", value)
    }

    fun saveLogSendEnable(value: Boolean) {
        PrefUtils.putBoolean(pref.context, "CONFIG_VOICE_CONTROL_SETTINGS_V7", "PREF_KEY_LOG_SEND_ENANLE", value)
    }

    fun getVoiceControlSettingDefault() = pref.defaultSettings

    /**
     * The store is cleared at once, when clear is called rather than on subscription. The returned
     * Observable then only emits a single Unit after the work is done.
     */
    fun clear(): Observable<Unit> {
        PrefUtils.clear(pref.context, "CONFIG_VOICE_CONTROL_SETTINGS_V7")
        return Observable.just(Unit)
    }
}
