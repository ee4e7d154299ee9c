/*
 * Runs one voice-control dialogue turn by speaking text-to-speech prompts and choosing the next
 * step from the action type. Playback listeners set the shared finished flag when playback
 * arrives, and ask strategyContext to clear spots when guidance ends.
 */
package app.guidance2

import com.sysazo.local.navitimedrive.data.voicecontrol.response.Talk
import app.context.AppContextHolder
import media.playback.AudioItem
import restparams.VoiceSearchResult
import voicecontrol.VoiceControlRecordParams
import voicecontrol.setting.VoiceControlTalkModeSetting as TalkModeSetting

class TalkActionHandler(
    talkModeSetting: TalkModeSetting,
    resultItems: VoiceSearchResult,
    replyTalkMap: Map<String, Talk?>,
    strategyContext: GuidanceCallback,
) : TalkDialogueController(talkModeSetting, resultItems, replyTalkMap, strategyContext,
    isChatGuide = false
)
{
    // 結果項目の TTS を再生し、成功文言を再生した場合は true を返す
    override fun canProceed(): Boolean {
        // If there is no prompt object, nothing is spoken and the caller is told not to proceed.
        val s = resultItems.resultItem.itemTts ?: return false

        s.success?.let { if (it.isNotEmpty()) {
            playTts(it, TalkGuidancePlaybackListener(this, false))
            return true
        }}

        // This runs only when success is null or empty. The error prompt is spoken if it has text,
        // but the result is still false.
        s.error?.let { if (it.isNotEmpty()) playTts(it, TalkGuidancePlaybackListener(this, false)) }
        return false
    }

    override fun onFinished() {
        // Without a non-empty success prompt nothing is played, so the listener below and its
        // follow-up never run.
        val text = itemTts?.success?.takeIf { it.isNotEmpty() } ?: return

        val listener = object : AppContextHolder.RouteListener {
            override fun onRouteStarted(audioItem: AudioItem) {}

            override fun onRouteUpdated(audioItem: AudioItem) {
                val actionCode = resultItems.commandParam.action
                val actionType = ActionType.fromCode(actionCode)

                when (actionType) {
                    // With a null talk, showTalk skips playback and goes straight to
                    // handleTalkMode for CONSENT.
                    ActionType.CONSENT -> showTalk(actionType, null)

                    else -> {
                        val recordParams = VoiceControlRecordParams(
                            5000, VoiceControlRecordParams.RecordingMode.TALK
                        )
                        strategyContext.updateState(recordParams)
                    }
                }
            }

            @Synchronized
            override fun onRouteArrived(audioItem: AudioItem) {
                finished = true
            }

            override fun onRouteCancelled(audioItem: AudioItem) {}

            override fun onGuidanceEnded() {
                strategyContext.clearSpots()
            }
        }

        playTts(text, listener)
    }

    override fun showTalk(actionType: ActionType, talk: Talk?) {
        when (actionType) {
            ActionType.SCHEDULE,
            ActionType.DELETE_VIA,
            ActionType.CONSENT -> {
                // A non-null success string is played even when it is empty. The same dispatch
                // then runs later from TalkMediaListener instead of here.
                talk?.talkTts?.success?.let {
                    playTts(it, TalkMediaListener(this, actionType))
                    return
                }

                when (actionType) {
                    ActionType.CONSENT -> handleTalkMode(actionType)
                    else -> sendTalkAction(actionType)
                }
            }

            ActionType.GO_TRANSFER,
            ActionType.BACK_TRANSFER -> {
                val t = talk ?: return
                val tt = t.talkTts ?: return

                // When both prompts are non-empty, both are passed to playTts. Transfer types have
                // no follow-up action.
                tt.success?.let { if (it.isNotEmpty()) playTts(it, TalkGuidancePlaybackListener(this, false)) }
                tt.error?.let { if (it.isNotEmpty()) playTts(it, TalkGuidancePlaybackListener(this, false)) }
            }

            else -> {}
        }
    }

    /**
     * 経由地の上限数が 0 以下であればエラーメッセージをTTSで通知し、そうでなければ音声コマンドを処理する
     * @param actionType 音声コマンドの種別
     */
    fun handleTalkMode(actionType: ActionType) {
        // For example, a limit of 0 speaks errorMessageViaSpotsMax and skips recordSpotAndSend.
        if (talkModeSetting.maxNumberOfViaSpots <= 0) {
            playTts(talkModeSetting.errorMessageViaSpotsMax, true)
            return
        }

        recordSpotAndSend(actionType)
    }
}
