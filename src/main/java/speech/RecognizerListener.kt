/*
 * Adapts recognizer events to the SpeechCallback held by a SpeechSession. Accepted final results
 * are enriched into a map, flattened to strings and delivered before the final text. Negative
 * completion reasons become a failure, and the other events are forwarded unchanged.
 */
package speech

import com.peldato.speech.AmiResultParser
import com.peldato.speech.AmiSpeechRecognizer
import com.peldato.speech.AmiSpeechRecognizerListener

class RecognizerListener(private val callback: SpeechSession) : AmiSpeechRecognizerListener {

    /**
     * Recurses into elements, comma-joins them and writes null as empty; e.g. ["a", ["b", "c"],
     * null] becomes "a,b,c,".
     */
    private fun flattenToString(value: Any?): String = when (value) {
        is Array<*> -> value.map { flattenToString(it) }.joinToString(",")
        is ArrayList<*> -> value.map { flattenToString(it) }.joinToString(",")
        else -> value?.toString() ?: ""
    }

    override fun resultReceived(sender: AmiSpeechRecognizer, result: Array<String>, accepted: Boolean) {
        val resultMap = AmiResultParser.parse(result, accepted)

        // Rejected results are dropped; for accepted ones the string map is sent before
        // onResultFinal, so the map always arrives before the final text.
        when (accepted) {
            true -> {
                val text = AmiResultParser.written(result[0])
                resultMap["text"] = text
                resultMap["accepted"] = accepted

                // Labels the recognizer by its type: "DSR" gives "dsrc", anything else gives
                // "standalone".
                resultMap["recognizer"] = when (callback.recognizer.recognizerType) {
                    "DSR" -> "dsrc"
                    else -> "standalone"
                }
                resultMap["tokens"] = result.firstOrNull() ?: ""

                // MapをMap<String, String>に変換
                val stringMap = resultMap.mapValues { flattenToString(it.value) }
                callback.callback.onResultMapReady(stringMap)
                callback.callback.onResultFinal(arrayOf(text))
            }
            false -> {}
        }
    }

    override fun complete(sender: AmiSpeechRecognizer, reason: Int) {
        // Negative reasons are the error codes listed in COMPLETE_RESON (e.g. -3 ErrorServer);
        // zero and positive ones such as Stop and Cancel end without a callback.
        when (reason < 0) {
            true -> callback.callback.onRecognitionFailed()
            false -> {/** no-op 正常終了時は何もしない  **/ }
        }
    }

    override fun inputTimeout() {
        callback.callback.inputTimeout()
    }

    override fun resultCreated(sender: AmiSpeechRecognizer) {
        callback.callback.resultCreated()
    }

    override fun resultUpdated(sender: AmiSpeechRecognizer, result: Array<String>) {
        callback.callback.onPartialResult(result)
    }

    override fun statusChanged(sender: AmiSpeechRecognizer, status: Int, message: String) {
        callback.callback.onStatusChanged(status, message)
    }

    override fun utteranceEnded(sender: AmiSpeechRecognizer, result: Array<String>) {
        callback.callback.onUtteranceEnded()

    }

    override fun utteranceStarted(sender: AmiSpeechRecognizer, result: Array<String>) {
        callback.callback.onUtteranceStarted()
    }

}
