package voicedefaults

/**
 * Process-wide defaults of the voice control that VoiceRecognitionSettings fills from the voice
 * control settings before the recorder settings are built.
 *
 * The magic words themselves come from the recognizer's magic-phrase grammar
 * (VoiceControlRecorderGrammarConfig.magicWordGrammarFileNames); no word list or per-word
 * confidence is given beside it, so both start empty.
 */
object VoiceControlDefaults {

    /** Confidence needed to accept the wake phrase; set from the voice control settings. */
    @JvmStatic
    var defaultConfidenceSysazo: Float = 0f

    /** Confidence needed to accept a voice control utterance; set from the voice control settings. */
    @JvmStatic
    var defaultConfidenceVoice: Float = 0f

    @JvmStatic
    val magicWords: Array<String> = emptyArray()

    @JvmStatic
    val magicWordConfidenceMap: HashMap<String, Float> = HashMap()
}
