package voiceinput

/**
 * Settings of the voice input shared by the recognizers: the input timeout the recorder settings
 * are built with, and the names of the recognizer's status codes for logging.
 */
object VoiceInputSettings {

    /** The recording timeout in milliseconds; set from the voice control settings before use. */
    @JvmStatic
    var inputTimeOut: Int = 0

    /**
     * The name of a status code that AmiSpeechRecognizer reports through statusChanged: the
     * utterance-too-long (6) and too-loud (7) events, the server errors that cancel the session
     * (12 to 16, 18 to 20, 22), the licence error (23) and a refused licence reply (-1). Any other
     * code is named by its number.
     */
    @JvmStatic
    fun getErrorName(code: Int): String = when (code) {
        -1 -> "ErrorOperation"
        6 -> "UtteranceTooLong"
        7 -> "UtteranceTooLoud"
        12, 13, 14, 15, 16, 18, 19, 20, 22 -> "ErrorServer"
        23 -> "ErrorLicense"
        else -> code.toString()
    }
}
