/*
 * Groups the five voice-control setting objects into one value; talkModeSetting is also exposed to
 * Java as a plain field.
 */
package voicecontrol.setting

data class VoiceControlSettings(
        val recorderSetting: VoiceControlRecorderSetting,
        val beepSoundSetting: VoiceControlBeepSoundSetting,
        @JvmField val talkModeSetting: VoiceControlTalkModeSetting,
        val recommendationSetting: VoiceControlRecommendationSetting,
        val proximitySensorSetting: VoiceControlProximitySensorSetting)
