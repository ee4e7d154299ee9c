/*
 * Drives a local speech recognizer for a dialogue flow. startRecognition builds the recognizer
 * from the recorder settings and wraps it in a SpeechSession, whose callbacks go to the listener,
 * cast to DialogueMode. Route and guidance events from the audio player restart recognition on a
 * new thread and count the retries. pause and releaseSession only stop recognition, while release
 * frees the recorder and recognizer and clears the session. shutdown stops the session, then
 * releases it and notifies its callback on another thread, and a final result is parsed on its own
 * thread.
 */
package speech

import android.content.Context
import app.callbacks5.CarRequestParser
import com.peldato.speech.AmiSpeechRecognizer
import dialogue.ShutdownCallback
import voice.recorder.DialogueMode
import media.playback.AudioItem
import app.context.AppContextHolder as AudioPlayer
import java.util.Objects
import voiceinput.VoiceInputSettings
import voicecontrol.setting.VoiceControlRecorderSetting as RecorderSetting
import voicecontrol.setting.VoiceControlRecorderServerConfig

class SpeechRecognitionEngine(
    context: Context?,
    recorderSetting: RecorderSetting?,
    speechListener: PollListener?
) : SpeechBase(context, recorderSetting, speechListener),
    SpeechSession.SpeechCallback, AudioPlayer.RouteListener {

    /**
     * Null until createRecognizer gets a session, and null again after release; most calls here do
     * nothing while it is null.
     */
    var recognizerSession: SpeechSession? = null
    /**
     * Counts restarts caused by route and guidance events; resume sets it back to 0.
     */
    var retryCount = 0
    var isListening = false
    var activeEngine: SpeechRecognitionEngine? = null

    override fun onPartialResult(strings: Array<String>) {
        // 処理なし
    }

    override fun onStatusChanged(errorCode: Int, message: String) {
        // エラーコード名を取得する（結果は使わない）
        VoiceInputSettings.getErrorName(errorCode).length
    }

    override fun onUtteranceStarted() {
        // Throws if listener is not a DialogueMode or its eventListener is null.
        Objects.requireNonNull((listener as DialogueMode).eventListener)
    }

    override fun onUtteranceEnded() {
        (listener as DialogueMode).onSpeechEnded()
    }

    override fun onResultFinal(strings: Array<String>?) {
        // The possibly null results are parsed on a new thread, so this callback returns at once.
        Thread(CarRequestParser(this, strings, 5)).start()
    }

    /**
     * Route start, update and arrival and guidance end all restart recognition; cancellation does
     * not.
     */
    override fun onRouteStarted(audioItem: AudioItem) {
        onRecognitionRetry()
    }

    override fun onRouteUpdated(audioItem: AudioItem) {
        onRecognitionRetry()
    }

    override fun onRouteArrived(audioItem: AudioItem) {
        onRecognitionRetry()
    }

    override fun onRouteCancelled(audioItem: AudioItem) {
        // 処理なし
    }

    override fun onGuidanceEnded() {
        onRecognitionRetry()
    }

    override fun onRecognitionFailed() {
        // The session is stopped before the listener hears of the failure.
        releaseSession()
        (listener as DialogueMode).onSpeechFailed()
    }

    override fun onLevelChanged(level: Float) {
        (listener as DialogueMode).onVolumeChanged(level)
    }

    override fun inputTimeout() {
        // 処理なし 
    }
    override fun onResultMapReady(stringStringMap: Map<*, *>) {
        // 処理なし 
    }

    override fun startRecognition() {
        // メインスレッド上での呼び出しは Runnable を同じスレッドで実行する
        if (Thread.currentThread() == context!!.mainLooper.thread) {
            val runnableTask = Runnable { createRecognizer() }
            Thread(runnableTask).run()
        } else {
            createRecognizer()
        }
    }

    override fun pause() {
        // Only stops recognition; the session and its recognizer stay allocated, so resume can
        // start them again.
        recognizerSession?.stopRecognition()
    }

    override fun shutdown(callback: ShutdownCallback?) {
        if (recognizerSession != null) {
            releaseSession()
            // The session is stopped before the release thread starts, which then tells the
            // callback; without a session nothing happens.
            Thread { release(); callback?.onShutdown() }.start()
        }
    }

    override fun release() {
        // The recorder and recognizer are released, and recognizerSession is cleared.
        recognizerSession?.apply {
            recorder.release()
            recognizer.release()
        }
        recognizerSession = null
    }

    /**
     * False when no session exists.
     */
    override val isRecognizing: Boolean
        get() = recognizerSession?.isRecognizing() ?: false

    override fun resume() {
        if (recognizerSession == null) return

        retryCount = 0
        // A false return from startRecognition() hands the restart to a new thread.
        if (!recognizerSession!!.startRecognition()) {
            startRecognitionThread()
        }
    }

    override fun resultCreated() {
        // 処理なし 
    }

    
    fun createRecognizer() {
        // The recognizer is built in local mode, and its language model, grammars, service
        // credentials and license come from setting.
        val recognizer = AmiSpeechRecognizer.createSpeechRecognizer("Local")

        // setting と serverConfig を取得・適用
        setting.serverConfig.let {
            recognizer.engineModeName = it.languageModel
        }
        recognizer.grammars = setting.grammarConfig.standaloneGrammarFileNames
        setting.serverConfig.let { server: VoiceControlRecorderServerConfig ->
            recognizer.serviceId = server.serverId
            recognizer.servicePassword = server.serverPassword
            recognizer.licenseFileName = server.licenseFile
        }

        // The confidence and segmenter settings are applied to the inner recognizer only after
        // setup(context).
        recognizer.setup(context)
        recognizer.recognizer.setConfidenceLevel(setting.confidenceLevelOfHybrid)
        recognizer.recognizer.setSegmenterProperties(setting.segmentProperty)

        // セッションを作成
        release()
        recognizerSession = SpeechSession.Companion.create(
            context!!, recognizer, this
        )
        // If create returns null, no session owns the new recognizer, so it is freed here.
        if (recognizerSession == null) recognizer.release()
        activeEngine = this
    }

    fun startRecognitionThread() {
        // The result of startRecognition is ignored, and nothing happens if no session exists when
        // the thread runs.
        Thread { recognizerSession?.startRecognition() }.start()
    }

    fun onRecognitionRetry() {
        retryCount++
        isListening = false
        startRecognitionThread()
    }

    /**
     * Unlike release, this keeps the session so that resume can restart it.
     */
    fun releaseSession() {
        recognizerSession?.stopRecognition()
    }

    companion object {
        const val STATE_IDLE: Int = 0
    }
}
