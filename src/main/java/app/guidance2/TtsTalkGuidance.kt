/*
 * Base for single-step guidances that speak the current result item's TTS text. canProceed plays
 * the success text and reports true, or else plays any error text and reports false. stepCount is
 * fixed at 1.
 */
package app.guidance2

import app.guidance2.BaseTalkGuidance as TalkHandler

import com.sysazo.local.navitimedrive.data.voicecontrol.response.Talk
import restparams.VoiceSearchResult
import voicecontrol.setting.VoiceControlTalkModeSetting as TalkModeSetting

abstract class TtsTalkGuidance(
    talkModeSetting: TalkModeSetting,
    resultItems: VoiceSearchResult,
    replyTalkMap: Map<String, Talk?>,
    strategyContext: GuidanceCallback
) : TalkHandler(
    talkModeSetting,
    resultItems,
    replyTalkMap,
    strategyContext
) {

    override fun canProceed(): Boolean {
        val itemTts = resultItems.resultItem.itemTts ?: run {
            return false
        }
        // A missing itemTts plays nothing and returns false. A non-empty success text always takes
        // precedence over the error text.
        var string = itemTts.success?.takeIf { it.isNotEmpty() }
        string?.let {
            playTts(it, false)
            return true
        }

        string = itemTts.error?.takeIf { it.isNotEmpty() }
        string?.let {
            playTts(it, false)
        }

        return false
    }

    override val stepCount: Int
        get() = 1
}
