/*
 * Speaks the outcome of a call request using the reply taken from the last bound item. bindItem
 * has to run before showTalk can pick a call message. Whenever no reply or no message is
 * available, showTalk falls back to canProceed from TtsTalkGuidance, which plays the item's
 * success or error text. CONSENT clears the spots, SPEAK_AGAIN replays through canProceed, and
 * every other action does nothing.
 */
package app.guidance2

import android.content.Context
import android.text.TextUtils
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Item
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Reply
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Talk
import restparams.VoiceSearchResult
import voicecontrol.setting.VoiceControlTalkModeSetting as TalkModeSetting
import java.lang.ref.WeakReference

class ReplyTalkGuidance(
    talkModeSetting: TalkModeSetting,
    resultItems: VoiceSearchResult,
    replyTalkMap: Map<String, Talk?>,
    strategyContext: GuidanceCallback,
    context: Context,
) : TtsTalkGuidance(
    talkModeSetting,
    resultItems,
    replyTalkMap,
    strategyContext
) {

    private var reply: Reply? = null
    /**
     * Held through a WeakReference so that this guidance does not keep the Context alive.
     */
    private val context: WeakReference<Context> = WeakReference(context)

    override fun showTalk(
        assistAction: ActionType,
        talkResponse: Talk?
    ) {
        when (assistAction) {
            ActionType.CALL -> {
                // With no bound reply there is no phone number to judge, so the item's own text is
                // played instead.
                if (reply == null) {
                    canProceed()
                    return
                }
                if (talkResponse != null && talkResponse.talkTts != null) {
                    val tts = talkResponse.talkTts
                    val message: String?
                    if (!talkModeSetting.canCall) {
                        // When the setting reports that calling is not possible, this fixed
                        // message is spoken whatever the reply holds.
                        message = "\u304a\u4f7f\u3044\u306e\u7aef\u672b\u306f\u901a\u8a71\u6a5f\u80fd\u304c\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002"
                    } else if (TextUtils.isEmpty(reply!!.phoneNumber)) {
                        // A null or empty phone number selects the error text, and otherwise the
                        // success text is used.
                        message = tts!!.error
                    } else {
                        message = tts!!.success
                    }
                    // A null or empty message falls through to canProceed rather than leaving the
                    // user with silence.
                    if (message != null && !TextUtils.isEmpty(message)) {
                        playTts(message, false)
                        return
                    }
                    canProceed()
                    return
                }
                canProceed()
            }
            ActionType.CONSENT -> {
                strategyContext.clearSpots()
                return
            }
            ActionType.SPEAK_AGAIN -> {
                canProceed()
                return
            }
            else -> {
                return
            }
        }
    }

    override fun bindItem(item: Item) {
        val dialogue = item.dialogue
        // An item without a dialogue clears any earlier reply, so a later CALL goes straight to
        // canProceed.
        this.reply = dialogue?.reply
    }

    companion object ReplyTalkCompanion
}
