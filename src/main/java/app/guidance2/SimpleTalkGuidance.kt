/*
 * Handles a plain spoken prompt. Consent finishes the guidance, SPEAK_AGAIN replays the item text
 * through canProceed, and DENY or any other action clears the spots.
 */
package app.guidance2

import com.sysazo.local.navitimedrive.data.voicecontrol.response.Talk
import restparams.VoiceSearchResult
import voicecontrol.setting.VoiceControlTalkModeSetting as TalkModeSetting

class SimpleTalkGuidance(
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
        // DENY and the else branch behave the same, so codes that arrive as NONE also clear the
        // spots.
        when (assistAction) {
            ActionType.CONSENT -> {
                strategyContext.finishGuidance()
                return
            }
            ActionType.SPEAK_AGAIN -> {
                canProceed()
                return
            }
            ActionType.DENY -> {
                strategyContext.clearSpots()
                return
            }
            else -> {
                strategyContext.clearSpots()
                return
            }
        }
    }
}
