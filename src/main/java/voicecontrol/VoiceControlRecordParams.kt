/*
 * Holds voice-control recording settings, which default to a recording time of 5000, non-talk mode
 * and an empty start phrase.
 */
package voicecontrol

data class VoiceControlRecordParams @JvmOverloads constructor(
        val recordingTime: Int = 5000,
        val recordingMode: RecordingMode = RecordingMode.NOTALK,
        @JvmField val startTtsWord: TtsPhrase = TtsPhrase("")) {
    enum class RecordingMode {
        /** 対話しないタイプのエージェント */
        NOTALK,
        /** 対話するタイプのエージェント */
        TALK,
    }

    /**
     * This is computed once at construction from recordingMode.
     */
    val isTalk = recordingMode == RecordingMode.TALK
}
