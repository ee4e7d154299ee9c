/*
 * Immutable sound settings: three recording values default to -1, TTS volume to 0.
 */
package voicecontrol.setting

data class VoiceControlBeepSoundSetting(
    val startRecording: Int = -1,
    val finishVoiceControl: Int = -1,
    val completeRecognition: Int = -1,
    val ttsVolume: Int = 0
) {
    companion object {

    }
}
