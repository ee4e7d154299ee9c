/*
 * Drives speech recognition for voice dialogue as the SpeechCallback of a SpeechSession that
 * createRecognizer builds. Partial text, volume, speech end and failures go to the DialogueMode
 * listener, and the paused flag silences them. A final result is cut down to one space-free
 * sentence and wrapped in a DialogueRequest. That request goes to the VoiceControlManager's
 * current stage handler, after which recognition restarts on the main thread. resume, pause,
 * shutdown and release start, stop, cancel and free the session, and each returns at once when
 * there is none.
 */
package speech

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.voice.VoiceControlManager
import com.peldato.speech.AmiSpeechRecognizer
import com.cookpad.puree.Puree
import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter
import voice.recorder.DialogueMode
import dialogue.ShutdownCallback
import speechlog.UtteranceStartLog
import voice.dialogue.DialogueStage
import voiceinput.VoiceInputSettings
import voicecontrol.DialogueRequest
import voicecontrol.setting.VoiceControlRecorderSetting as RecorderSetting

class SpeechResultHandler(context: Context?, recorderSetting: RecorderSetting?, pollListener: PollListener?) : SpeechBase(context, recorderSetting, pollListener),
    SpeechSession.SpeechCallback {
    /**
     * Null before createRecognizer succeeds and after release.
     */
    var session: SpeechSession? = null
    /**
     * While true, the callbacks that check it return early, so events arriving after pause,
     * shutdown or release reach no listener.
     */
    var paused = false
    override fun onPartialResult(partial: Array<String>) {
        if (paused) return

        // join the space-separated tokens, dropping trailing empty ones
        val sb = StringBuilder()
        partial.forEach(sb::append)
        val sb1 = StringBuilder()
        // Splitting on single spaces and appending with no separator removes every space; e.g. ["a
        // b", "c "] joins to "a bc ", splits to ["a", "bc"] and yields "abc".
        sb.toString().split(" ".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
            .forEach { token -> sb1.append(token) }

        // Throws ClassCastException unless listener is a DialogueMode whose eventListener is a
        // VoiceControlManager.
        val ivm =
            (listener as DialogueMode).eventListener as VoiceControlManager
        ivm.listener.onResultUpdate(sb1.toString())
    }
    override fun onStatusChanged(reason: Int, message: String) {
        val errorName = VoiceInputSettings.getErrorName(reason)
        errorName.length
    }

    override fun onUtteranceStarted() {
        // log the start of the utterance and send it right away
        Puree.send(UtteranceStartLog())
        Puree.flush()
        if (paused) return
    }

    override fun onLevelChanged(rms: Float) {
        if (paused) return

        (listener as DialogueMode).onVolumeChanged(rms)
    }

    override fun inputTimeout() {
        // Cancellation and the restart are both posted to the main thread, in that order.
        Handler(Looper.getMainLooper()).post {
            session?.cancelRecognition()
            resume()
        }
    }

    override fun onUtteranceEnded() {
        if (paused) return

        (listener as DialogueMode).onSpeechEnded()
    }

    override fun onResultFinal(results: Array<String>?) {
        if (paused) return
        session?.stopRecognition()

        // Null when lastResults is empty; otherwise the first entry, combined with the word after
        // a "%wildcard%" entry when there is one.
        val settings = session?.lastResults?.takeUnless {it.isEmpty()}?.let {
            findWildcardIndex(it).takeIf {it >= 0}?.let {wildcardIndex ->
                val w = it[wildcardIndex + 1]
                TextFormatter.combine(it[0], w)
            } ?: it[0]
        }

        // E.g. ["go to %wildcard%", "%wildcard%", "Kyoto"] gives TextFormatter.combine of the
        // first entry and "Kyoto"; without a wildcard entry it is just the first entry, and null
        // or empty results give "".
        val sentence = results?.takeUnless { it.isEmpty() }?.let {
            findWildcardIndex(it).takeIf { it >= 0 }?.let { wildcardIndex ->
                val w = it[wildcardIndex + 1]
                TextFormatter.combine(it[0], w)
            } ?: it[0]
        } ?: ""

        val withoutWC = if (TextUtils.isEmpty(sentence)) ""
        else sentence.replace("%wildcard%".toRegex(), "")

        // Keeps every character except a space; e.g. "to Kyoto" becomes "toKyoto".
        val sb = StringBuilder()
        for (i in 0 until withoutWC.length) {
            val m = withoutWC[i].toString()
            Log.d("timeout", "[$m]")
            if (m != " " && !m.isEmpty()) {
                sb.append(m)
            }
        }
        val sentenceWithoutSpaces = sb.toString()
        val terminalId = getNormalizedTerminalId(session!!.recognizer.currentTerminalId
            ?: "")
        val request = DialogueRequest(
            sentenceWithoutSpaces,
            terminalId,
            settings
        )

        val ivm =
            (listener as DialogueMode).eventListener as VoiceControlManager

        // leave standby for reception before handing over the request
        if (ivm.currentHandler === DialogueStage.STANDBY) {
            val mode = DialogueStage.RECEPTION
            ivm.currentHandler = mode
            ivm.handlerMap[mode]!!.onVoiceTalkState(ivm.requestParams)
        }

        // The request goes to whichever stage is current after the switch above; the !! throws if
        // handlerMap has no entry for that stage.
        ivm.handlerMap[ivm.currentHandler]!!.onTalkResult(request)

        // Posted rather than called directly, so recognition restarts only after this callback
        // returns.
        Handler(Looper.getMainLooper()).post { resume() }

    }

    override fun onRecognitionFailed() {
        if (paused) return

        (listener as DialogueMode).onSpeechFailed()
    }

    override fun resultCreated() {

    }

    override fun onResultMapReady(stringStringMap: Map<*, *>) {

    }

    override fun startRecognition() {
        if (Thread.currentThread() == context.mainLooper.thread) {
            val thread = Thread { createRecognizer() }
            thread.run()
        } else {
            createRecognizer()
        }
    }

    override val isRecognizing: Boolean
        get() = session?.isRecognizing() ?: false

    override fun shutdown(callback: ShutdownCallback?) {
        val l = session ?: return
        // paused is set before cancelling so that callbacks raised by the cancel are ignored;
        // release then runs on a new thread, and the callback fires only after it.
        paused = true
        l.cancelRecognition()
        Thread {
            release()
            callback?.onShutdown()
        }.start()
    }

    override fun release() {
        val l = session ?: return
        // Clearing session first makes a repeated release, or a later resume or pause, return
        // early.
        session = null
        paused = true

        l.recorder.release()
        l.recognizer.release()
    }

    override fun resume() {
        val l = session ?: return
        paused = false
        l.startRecognition()

    }

    override fun pause() {
        val l = session ?: return
        paused = true
        l.stopRecognition()
    }

    fun createRecognizer() {
        // Configures a DSR recognizer from setting.serverConfig at 16000 samples per second, which
        // SpeechSession also uses for its recorder, with SSL and a 5-second no-input timeout.
        // Confidence, segmenter and device-model properties go to the underlying recognizer after
        // setup.
        val recognizer: AmiSpeechRecognizer = AmiSpeechRecognizer.createSpeechRecognizer("DSR")
        recognizer.grammars = arrayOf("-AmiDnnCarMobile_SysaZo")

        val conf = setting.serverConfig
        recognizer.dsrServerNames = conf.dsrServerNames
        recognizer.httpServerNames = conf.httpServerNames
        recognizer.proxyServerNames = null
        recognizer.sslEnabled = true
        recognizer.segmenterType = "G4"
        recognizer.samplesPerSec = 16000
        recognizer.serviceId = conf.serverId
        recognizer.servicePassword = conf.serverPassword
        recognizer.licenseFileName = conf.licenseFile
        recognizer.noInputTimeout = 5.0f
        recognizer.setup(context)

        recognizer.getRecognizer().setConfidenceLevel(setting.confidenceLevelOfMagicWord)
        recognizer.getRecognizer().setSegmenterProperties(setting.segmentProperty)
        recognizer.getRecognizer().setServerProperties("extension=" + Build.MODEL)

        // The previous session's recorder and recognizer are freed before the replacement. If the
        // new session can't be created, the fresh recognizer is released too and session stays
        // null.
        session?.let {
            it.recorder.release()
            it.recognizer.release()
        }
        this.session = SpeechSession.create(context, recognizer, this)
        if (this.session == null) recognizer.release()
    }

    /**
     * The index of the "%wildcard%" entry of [results] that a recognized word follows, or -1. The
     * first entry is the sentence itself, so the search starts at the second.
     */
    private fun findWildcardIndex(results: Array<String>): Int {
        // The loop stops one short of the end, so wildcardIndex + 1 is always in range; a
        // "%wildcard%" in last place gives -1.
        for (i in 1 until results.size - 1) {
            if (results[i] == "%wildcard%") return i
        }
        return -1
    }

    /**
     * The recognizer's terminal id as the dialogue request carries it: the recognizer's "*" (no id
     * yet) becomes "".
     */
    private fun getNormalizedTerminalId(terminalId: String): String =
        if (terminalId == "*") "" else terminalId
}
