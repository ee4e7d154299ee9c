package app.guidance2

import com.sysazo.local.navitimedrive.data.voicecontrol.response.Talk
import restparams.VoiceSearchResult
import voicecontrol.setting.VoiceControlTalkModeSetting as TalkModeSetting

/**
 * Single-step talk of the chat guide mode, which ignores the command's target: the result's TTS is
 * spoken, and each reply speaks the talk's success text, or its error text when it has none.
 */
class ChatGuideTalkGuidance(
    talkModeSetting: TalkModeSetting,
    resultItems: VoiceSearchResult,
    replyTalkMap: Map<String, Talk?>,
    strategyContext: GuidanceCallback
) : TtsTalkGuidance(
    talkModeSetting,
    resultItems,
    replyTalkMap,
    strategyContext
) {

    override fun showTalk(
        assistAction: ActionType,
        talkResponse: Talk?
    ) {
        val success = talkResponse?.talkTts?.success?.takeIf { it.isNotEmpty() }
        if (success != null) {
            playTts(success, false)
        } else {
            speakError(talkResponse, false)
        }
    }
}
