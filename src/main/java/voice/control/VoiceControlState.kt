/*
 * Base state for voice control that subclasses specialize through the open hooks, while shared
 * helpers drive the dialogue. handleTalkResult decides from a recognition result whether to hand
 * off to a new dialogue, speak a reply or close the layout. playTtsThenResume and startRecognition
 * chain speech, an optional start beep and the next recognition, and endTalk tears it all down.
 * changeLayout, startRecognition, endTalk and the dialogue branch of handleTalkResult cast
 * stateContext to VoiceControlManager, so it must be one; a beep setting of -1 skips that sound.
 */
package voice.control

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.dialog.DialogButton
import app.dialog.DialogState
import app.dialog.VoiceControlLayoutElement
import app.dialog.VoiceControlTalkState
import app.voice.OnReadyCallback
import app.voice.VoiceControlManager
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Item
import media.playback.AudioItem
import app.context.AppContextHolder.RouteListener
import restparams.VoiceSearchResult
import voice.command.CommandAction
import voice.command.CommandDetail
import voice.command.NaviItem
import voicecontrol.DialogueRequest
import voicecontrol.TtsPhrase
import voicecontrol.VoiceControlRecordParams
import voice.recorder.DialogueMode
import voice.recorder.DialogueMode.DisplayType
import voicecontrol.setting.VoiceControlSettings

/**
 * 音声操作UIの表示・状態遷移を管理する抽象ステートクラス。
 *
 * - 音声合成（TTS）や音声認識（ASR）の開始・終了処理
 * - UIレイアウトの更新（認識中、結果提示、終了など）
 * - 音声コマンドの実行結果に基づいた状態遷移
 * などを担う。
 */
abstract class VoiceControlState(
    @JvmField val appContext: Context,
    /** 現在の音声設定。 */
    @JvmField val voiceSettings: VoiceControlSettings,
    /** 実際の効果音再生やロジック処理を委譲する。 */
    @JvmField val stateContext: VoiceStateContext
) {
    /**
     * handleTalkResult copies replacingGoal into this when it is non-null.
     */
    @JvmField var talkState: VoiceControlTalkState? = null
    @JvmField internal var talkTip: String? = null
    /**
     * Held for createRecognisingState and set together with talkTip by setTalkTips.
     */
    @JvmField internal var talkTips: List<String>? = null

    @JvmField protected var busy: Boolean = false

    // --- 状態遷移のフック ---

    open fun onTalkStart() {}
    open fun onTalkStateChanged(param: VoiceControlRecordParams?, talkStateData: VoiceControlTalkState?) {}
    open fun onTalkFinished(param: VoiceControlRecordParams, talkStateData: VoiceControlTalkState, result: DialogueRequest) {}
    open fun startTalk(param: VoiceControlRecordParams, talkStateData: VoiceControlTalkState, requestInfo: VoiceSearchResult? = null) {}
    open fun onVoiceTalkState(voiceControlTalkStateData: VoiceControlTalkState?) {}
    open fun onTalkEnd() {}
    open fun onTalkStop() {}
    open fun onReset() {}
    open fun onPreTalk(param: DialogButton) {}
    open fun onTalkResult(result: DialogueRequest?) {}

    /** 状態に応じたダイアログUIの種類を返す。 */
    open fun getTalkType(): DialogState? = null

    /** 再生完了音を鳴らし、その後実行する。 */
    fun playSoundAndRun(runnable: Runnable?) {
        // The runnable runs right after the sound is requested, since no completion callback is
        // passed; with a setting of -1 only the runnable runs.
        val completeBeep = voiceSettings.beepSoundSetting.completeRecognition
        if (completeBeep != -1) {
            stateContext.playSoundMedia(completeBeep)
        }
        runnable?.run()
    }

    /** 常にメインスレッドで実行する。 */
    fun runOnMainThread(runnable: Runnable) {
        // Posts even when already on the main thread, so the runnable always runs later, never
        // inline.
        Handler(Looper.getMainLooper()).post(runnable)
    }

    /** 音声認識（ASR）の最終的な結果を処理する。 */
    open fun handleTalkResult(
        result: VoiceSearchResult?, ttsListener: RouteListener
    ): Boolean {
        // A null result closes the layout and returns false. A follow-up dialogue is handed to the
        // manager and returns true, and a missing or invalid TTS closes the layout and returns
        // false.
        if (result == null) {
            changeLayout()
            return false
        }
        // Set before the later checks, so it sticks even when a branch below returns false.
        talkState?.replacingGoal = result.resultItem.isReplacingGoal
        if (result.resultItem.dialogue != null) {
            (stateContext as VoiceControlManager).startTalk(result)
            return true
        }

        val tts = getTtsMessage(result.resultItem, result.isSuccessCommand)
        if (tts == null || !tts.isValid()) {
            changeLayout()
            return false
        }

        val commandParam = result.commandParam
        val targetParam = commandParam.target
        val actionParam = commandParam.action
        val scopeParam = commandParam.scope

        // Two command shapes return false without playing TTS or changing the layout: START with
        // HOME scope on ROUTE, and SWITCH with HIGHWAY or LOCAL scope on ROAD. For example,
        // SWITCH/LOCAL/ROAD returns false, while SWITCH/LOCAL on another target speaks.
        if (CommandAction[actionParam] == CommandAction.START) {
            val start = CommandDetail.lookup.from(scopeParam) == CommandDetail.HOME
            if (start && NaviItem[targetParam] == NaviItem.ROUTE) {
                return false
            }
        }
        if (CommandAction[actionParam] == CommandAction.SWITCH) {
            if (CommandDetail.lookup.from(
                    scopeParam
                ) == CommandDetail.HIGHWAY || CommandDetail.lookup.from(scopeParam) == CommandDetail.LOCAL
            ) {
                if (NaviItem[targetParam] == NaviItem.ROAD) {
                    return false
                }
            }
        }
        // The caller's listener receives the playback callbacks, and true means the reply is being
        // spoken.
        stateContext.playTts(tts, ttsListener)

        return true
    }

    /** 表示するヒントを設定する。 */
    fun setTalkTips(tip: String?, talkTipsList: List<String>) {
        talkTip = tip
        talkTips = talkTipsList
    }

    /** 音声認識の結果部分から TTS メッセージの合成処理指示を取得する。 */
    fun getTtsMessage(item: Item?, isSuccessCommand: Boolean): TtsPhrase? {
        // A null item or itemTts yields null, which handleTalkResult and playTtsThenResume treat
        // as nothing to speak.
        val itemTts = item?.itemTts
        return if (itemTts != null) {
            val utter = if (isSuccessCommand) itemTts.success else itemTts.error
            TtsPhrase(utter)
        } else {
            null
        }
    }

    /** Hides the voice control panel: the layout becomes null. */
    fun dismissLayout() {
        changeLayout(null)
    }

    /** 通知ダイアログ UI レイアウトの更新を要求する。 */
    @JvmOverloads
    fun changeLayout(state: VoiceControlLayoutElement? = null) {
        val manager = stateContext as VoiceControlManager
        manager.listener.onChangeLayout(state)
    }

    fun createRecognisingState(): VoiceControlLayoutElement {
        // The tips are whatever setTalkTips stored last, or null if it was never called.
        return VoiceControlLayoutElement(
            DialogState.RECOGNISING,
            "",
            talkTip,
            talkTips
        )
    }

    fun createTalkState(type: DialogState): VoiceControlLayoutElement {
        return VoiceControlLayoutElement(type)
    }

    /** TTS 再生後に自動的に音声認識を再開する。 */
    fun playTtsThenResume(msg: TtsPhrase?, params: VoiceControlRecordParams) {
        // With nothing to speak, recognition restarts at once with the start beep.
        if (msg == null || !msg.isValid()) {
            startRecognition(true, DisplayType.HYBRID, params)
            return
        }
        // Recognition restarts on the updated and arrived callbacks. The started and cancelled
        // callbacks do nothing, so cancelled playback leaves recognition off.
        stateContext.playTts(msg, object : RouteListener {

            override fun onRouteStarted(playMedia: AudioItem) {}

            override fun onRouteUpdated(playMedia: AudioItem) {
                startRecognition(true, DisplayType.HYBRID, params)
            }

            override fun onRouteArrived(playMedia: AudioItem) {
                startRecognition(true, DisplayType.HYBRID, params)
            }

            override fun onRouteCancelled(playMedia: AudioItem) {}

            override fun onGuidanceEnded() {}
        })

    }

    /** 認識開始音再生後に音声認識を再開する。 */

    open fun startRecognition(
        playSound: Boolean, displayType: DisplayType, params: VoiceControlRecordParams?
    ) {
        val beep = voiceSettings.beepSoundSetting
        // With a start beep configured, recognition starts only inside onReady after the sound;
        // the return keeps it from also starting below.
        if (playSound) {
            val startBeep = beep.startRecording
            if (startBeep != -1) {
                val onReady = object : OnReadyCallback {
                    override fun onReady() {
                        val manager = stateContext as VoiceControlManager
                        if (displayType == DialogueMode.DisplayType.HYBRID) {
                            manager.listener.onPreResumeRecording()
                        }
                        manager.dialogueManager.startRecognition(displayType, params)
                    }
                }
                (stateContext as VoiceControlManager).playSound(startBeep, onReady)

                return
            }
        }
        val manager = stateContext as VoiceControlManager
        // HYBRID display first notifies the listener that recording is about to resume.
        if (displayType == DialogueMode.DisplayType.HYBRID) {
            manager.listener.onPreResumeRecording()
        }
        manager.dialogueManager.startRecognition(displayType, params)
    }

    /** 音声操作対話（録音・再生）を完全に終了させる。 */
    fun endTalk(beep: Boolean) {
        // The order is: clear busy, cancel speech, optionally play the finish beep, close the
        // layout, then stop recording and reset the manager.
        busy = false
        (stateContext as VoiceControlManager).cancelTts()
        if (beep) {
            val complete = voiceSettings.beepSoundSetting.finishVoiceControl
            if (complete != -1) {
                stateContext.playSoundMedia(complete)
            }
        }
        changeLayout()
        (stateContext as VoiceControlManager).stopRecording()
        (stateContext as VoiceControlManager).resetState()
    }
}
