/*
 * Runs a voice dialogue as one state object per DialogueStage, kept in handlerMap and selected by
 * currentHandler. Recorder and lifecycle events are forwarded to the active state, and the states
 * call back here to change stage, speak, record or run commands. updateSession must run first,
 * because it stores the session and enters STANDBY, which creates the request parameters that
 * changeState needs. startListening starts the idle timer and proximity sensor, and stopIdleTimer
 * tears them down.
 */
package app.voice

import android.content.Context
import app.context.AppContextHolder
import app.dialog.DialogButton
import app.dialog.DialogState
import app.dialog.VoiceControlCommandParam
import app.dialog.VoiceControlRoadState
import app.dialog.VoiceControlTalkState
import app.voice2.VoiceControlLifecycle
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.texttospeech.TtsEngine
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Coord
import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlNavigator
import com.sysazo.local.navitimedrive.usecase.VoiceControlUseCase
import java.util.HashMap
import java.util.Timer
import java.util.UUID
import media.playback.AudioItem
import restparams.VoiceControlPresenter
import restparams.VoiceSearchResult
import voice.control.VoiceControlState
import voice.control.VoiceStateContext
import voice.dialogue.ChatGuideSession
import voice.dialogue.DialogueStage
import voice.dialogue.GoHomeDialogueState
import voice.dialogue.MagicWordHybridState
import voice.dialogue.FuzzSearchState
import voice.dialogue.RecommendDialogueState
import voice.dialogue.SearchPoiState
import voice.dialogue.TalkModeState
import voice.dialogue.TalkGuidePresenter
import voice.dialogue.TalkSettingsState
import voice.recorder.DialogueEventListener
import voice.recorder.DialogueInitTask
import voice.recorder.DialogueMode
import voicecontrol.TtsPhrase
import voicecontrol.VoiceControlRecordParams
import voicecontrol.setting.VoiceControlSettings

/**
 * Implements the lifecycle, recorder-event, state-context, proximity and recommendation
 * interfaces, so this one object is the callback target for the recorder, every state, the sensor
 * handler and the idle timer.
 */
class VoiceControlManager(
    private var context: Context,
    private val settings: VoiceControlSettings,
    @JvmField var listener: VoiceControlListener,
    useCase: VoiceControlUseCase,
    @JvmField val navigator: VoiceControlNavigator

) : VoiceControlLifecycle, DialogueEventListener, VoiceStateContext, ProximitySensorHandler.ProximityListener,
    RecommendationTimer.RecommendationListener {

    /**
     * Null until the first switch to STANDBY. Each such switch replaces it with one holding zeros,
     * a fresh random UUID and false.
     */
    internal var requestParams: VoiceControlTalkState? = null
    /**
     * Set only by updateSession. changeState dereferences it with !!, so a stage change before the
     * first updateSession throws.
     */
    internal var session: VoiceControlRecordParams? = null

    /**
     * Assigned in startListening, so calling stopIdleTimer earlier throws because this lateinit
     * property is not yet initialized.
     */
    private lateinit var sensorHandler: ProximitySensorHandler
    internal var currentHandler = DialogueStage.NONE
    /**
     * True while the enable-voice-control prompt from startVoiceControl is playing. While it is
     * set, further calls only reset the current state and do not speak again.
     */
    private var ttsProcessing = false

    internal val dialogueManager = DialogueMode(context, settings.recorderSetting, this)
    internal val handlerMap = HashMap<DialogueStage, VoiceControlState>()

    init {
        // Initialization runs on its own thread, so the constructor returns without waiting and
        // the states below are registered while it may still be running.
        Thread(DialogueInitTask(dialogueManager)).start()

        val voiceSearchPresenter = VoiceControlPresenter(useCase)

        // Each stage gets one state object, created once and reused, and the search, talk and
        // shortcut states share one presenter. Every stage that this class assigns to
        // currentHandler is registered here, which the !! lookups rely on.
        handlerMap[DialogueStage.NONE] = TalkSettingsState(context, settings, this)
        handlerMap[DialogueStage.STANDBY] = MagicWordHybridState(context, settings, this)

        // 検索 / レコメンド
        handlerMap[DialogueStage.RECEPTION] = FuzzSearchState(context, settings, this, voiceSearchPresenter)
        handlerMap[DialogueStage.RECOMMEND] = RecommendDialogueState(context, settings, this, voiceSearchPresenter)
        handlerMap[DialogueStage.POI_SEARCH] = SearchPoiState(context, settings, this)

        // 対話 / CM
        handlerMap[DialogueStage.TALK] = TalkModeState(context, settings, this, voiceSearchPresenter)
        handlerMap[DialogueStage.AD_TALK] = TalkGuidePresenter(context, settings, this, voiceSearchPresenter)

        // ショートカット
        handlerMap[DialogueStage.GO_HOME_DIRECT] = GoHomeDialogueState(context, settings, this, voiceSearchPresenter)

        // おしゃべりナビ
        handlerMap[DialogueStage.CHAT_GUIDE_RECOMMEND] = ChatGuideSession(context, settings, this, voiceSearchPresenter)
    }

    /**
     * Initializers and init blocks run in source order, so these two fields are still null while
     * the init block builds the states; those constructors must not reach them through this.
     */
    private val ttsPlayer = AppContextHolder(context, settings.beepSoundSetting)
    @JvmField val idleTimer = RecommendationTimer(settings.recommendationSetting, this)

    override fun startListening() {
        // The start time and count are reset on every call. The first task runs immediately, then
        // every value.timerInterval ms.
        idleTimer.lastStartMillis = System.currentTimeMillis()
        idleTimer.repeatCount = 0
        // Each call creates a new Timer and stores it on idleTimer, so that stopIdleTimer can
        // cancel it.
        val timer = Timer()
        idleTimer.timer = timer
        timer.scheduleAtFixedRate(RecommendationTask(idleTimer), 0L, idleTimer.value.timerInterval)
        sensorHandler = ProximitySensorHandler(context, settings.proximitySensorSetting, this)
        sensorHandler.start()
    }

    override fun stopIdleTimer() {
        idleTimer.timer?.cancel()
        idleTimer.timer = null
        val handler = sensorHandler
        synchronized(handler) {
            handler.sensorManager.unregisterListener(handler)
            if (handler.started) {
                // Unregistered only when the handler reports started, since Android throws if a
                // receiver that is not registered is unregistered.
                handler.context.unregisterReceiver(handler.headsetReceiver)
            }
            handler.lastEventMillis = 0L
            handler.started = false
        }
    }

    override fun destroy() {
        val manager = dialogueManager
        if (manager.client != null) {
            manager.recognizers[DialogueMode.DisplayType.MAGIC_WORD_HYBRID]!!.release()
            manager.recognizers[DialogueMode.DisplayType.HYBRID]!!.release()
        }
        TtsEngine.shutdown()
        SoundEffectPlayer.player?.apply {
            stop()
            reset()
            release()
        }
        // Clearing the shared reference keeps a later play() from calling stop() on the released
        // player, which MediaPlayer rejects.
        SoundEffectPlayer.player = null
    }

    /**
     * When the setting is on, STANDBY moves to RECEPTION if canUseVoiceControl(false) allows, and
     * any other stage is reset. When the setting is off, the prompt is spoken if allowed and not
     * already playing; otherwise the current state is reset.
     */
    override fun startVoiceControl() {
        if (listener.isSettingVoiceControl()) {
            if (currentHandler == DialogueStage.STANDBY) {
                if (listener.canUseVoiceControl(false)) {
                    currentHandler = DialogueStage.RECEPTION
                    handlerMap[currentHandler]!!.onTalkStateChanged(session, requestParams)
                }
            } else {
                handlerMap[currentHandler]!!.onReset()
            }
        } else if (ttsProcessing || !listener.canUseVoiceControlWithOutSetting()) {
            handlerMap[currentHandler]!!.onReset()
        } else {
            ttsProcessing = true
            // ttsProcessing is cleared by the started, updated, arrived and ended callbacks.
            navigator.playTtsMessage(
                "カーナビリモコンをご利用になるには、設定からボイスコントロールをONにしてください",
                object : AppContextHolder.RouteListener {
                    override fun onRouteStarted(service: AudioItem) {
                        ttsProcessing = false
                    }

                    override fun onRouteUpdated(service: AudioItem) {
                        ttsProcessing = false
                    }

                    override fun onRouteArrived(service: AudioItem) {
                        ttsProcessing = false
                    }

                    override fun onRouteCancelled(service: AudioItem) {}
                    override fun onGuidanceEnded() {
                        ttsProcessing = false
                    }
                },
                null)
        }
    }

    fun startTalk(searchParams: VoiceSearchResult?) {
        changeState(DialogueStage.TALK, searchParams)
    }

    /**
     * Recognition stops and the listener hears that recording ended before the current state
     * receives the result.
     */
    override fun onResult(state: DialogButton) {
        dialogueManager.exit()
        listener.onStopRecord()
        handlerMap[currentHandler]!!.onPreTalk(state)
    }

    override fun getPendingResult(): DialogState? {
        return handlerMap[currentHandler]!!.getTalkType()
    }

    fun speakMessage(ttsWord: TtsPhrase?, listener: AppContextHolder.RouteListener?, coord: Coord?) {
        // A null phrase is spoken as an empty string, and a null coordinate becomes a null
        // location.
        val message = ttsWord?.value.orEmpty()
        val geoLocation = coord?.let { NTGeoLocation(it.lat, it.lon) }
        navigator.playTtsMessage(message, listener, geoLocation)
    }

    fun stopRecording() {
        dialogueManager.exit()
        listener.onStopRecord()
    }

    /**
     * Leaving the chat-guide stage first calls markStart on the idle timer. The next stage is
     * STANDBY when the setting is on and NONE otherwise, and entering STANDBY also renews
     * requestParams.
     */
    fun resetState() {
        if (currentHandler == DialogueStage.CHAT_GUIDE_RECOMMEND) {
            idleTimer.markStart()
        }
        if (listener.isSettingVoiceControl()) {
            changeState(DialogueStage.STANDBY, null)
        } else {
            changeState(DialogueStage.NONE, null)
        }
    }

    fun cancelTts() {
        navigator.cancelTts()
    }

    fun doCommand(params: VoiceControlCommandParam): VoiceControlCommandParam {
        return listener.doCommand(params)
    }

    fun getSearchContentParam(voiceResult: String?): VoiceControlRoadState {
        return listener.getCurrentSearchContentParam(voiceResult)
    }

    fun isVoiceControlEnabled(): Boolean {
        return listener.isSettingVoiceControl()
    }

    fun moveTo(geoLocation: NTGeoLocation?) {
        listener.moveTo(geoLocation)
    }

    fun startRecording() {
        listener.onStartRecord()
    }

    fun showLoadingError() {
        navigator.snack(R.string.loading_error)
    }

    override fun updateSession(params: VoiceControlRecordParams) {
        // The timeout comes from the recorder settings; only isTalk, which picks TALK or NOTALK,
        // and startTtsWord are taken from params.
        val updatedParams = VoiceControlRecordParams(
            settings.recorderSetting.timeoutMs,
            if (params.isTalk) VoiceControlRecordParams.RecordingMode.TALK else VoiceControlRecordParams.RecordingMode.NOTALK,
            params.startTtsWord
        )
        session = updatedParams
        changeState(DialogueStage.STANDBY, null)
    }

    override fun onRecordEnd(enableRetry: Boolean) {
        val type = DialogueMode.DisplayType.HYBRID

        // The active state learns that recording ended before any retry. With enableRetry,
        // recognition restarts in HYBRID mode using the stored session.
        handlerMap[currentHandler]!!.onTalkEnd()
        if (enableRetry) {
            dialogueManager.startRecognition(type, session)
        }
    }

    override fun startChatGuide(): Boolean {
        return if (currentHandler == DialogueStage.STANDBY) {
            changeState(DialogueStage.CHAT_GUIDE_RECOMMEND, null)
            true
        } else {
            false
        }
    }

    fun changeState(newHandler: DialogueStage, searchParams: VoiceSearchResult?) {
        if (newHandler == DialogueStage.STANDBY) {
            requestParams = VoiceControlTalkState(0, 0, UUID.randomUUID().toString(), false)
        }
        currentHandler = newHandler
        handlerMap[currentHandler]!!.startTalk(session!!, requestParams!!, searchParams)
    }

    override fun stop() {
        // The current state is always reset, but the recognizers are paused and the stage returns
        // to NONE only when a client exists.
        handlerMap[currentHandler]!!.onReset()
        val manager = dialogueManager
        if (manager.client != null) {
            manager.recognizers[DialogueMode.DisplayType.MAGIC_WORD_HYBRID]!!.pause()
            manager.recognizers[DialogueMode.DisplayType.HYBRID]!!.pause()
            (manager.eventListener as VoiceControlManager).currentHandler = DialogueStage.NONE
        }
    }

    override fun goHome() {
        // Works only from STANDBY or NONE, and only when voice control is usable without the
        // setting. It bypasses changeState and passes session and requestParams as they are, even
        // if null.
        if (currentHandler == DialogueStage.STANDBY || currentHandler == DialogueStage.NONE) {
            if (listener.canUseVoiceControlWithOutSetting()) {
                dialogueManager.exit()
                currentHandler = DialogueStage.GO_HOME_DIRECT
                val handler = handlerMap[currentHandler]!!
                handler.onVoiceTalkState(requestParams)
                handler.onTalkStateChanged(session, requestParams)
            }
        }
    }

    override fun stopRecognition() {
        dialogueManager.exit()
    }

    /**
     * Goes through the shared SoundEffectPlayer, so a new sound stops any sound still playing from
     * an earlier call.
     */
    fun playSound(resId: Int, listener: OnReadyCallback?) {
        SoundEffectPlayer.play(ttsPlayer.context, resId, listener)
    }

}
