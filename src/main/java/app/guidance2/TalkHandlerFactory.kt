/*
 * Chooses and builds the BaseTalkGuidance subclass for a voice search result. It maps reply talks
 * by key, then picks the class from the talk mode setting and the command target, and finally
 * binds the result item to the new handler; a null return means no guidance.
 */
package app.guidance2

import android.content.Context
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Talk
import restparams.VoiceSearchResult
import voicecontrol.setting.VoiceControlTalkModeSetting as TalkModeSetting

class TalkHandlerFactory {
    companion object HandlerCreator {
        @JvmStatic
        fun create(
            context: Context,
            talkModeSetting: TalkModeSetting,
            resultItems: VoiceSearchResult?,
            strategyContext : GuidanceCallback,
            noViaPointGuide: Boolean
        ): BaseTalkGuidance? {
            // Only this null return clears the spots; the later returns for a missing or empty
            // target leave them as they are.
            if (resultItems?.commandParam == null) {
                strategyContext.clearSpots()
                return null
            }

            val item = resultItems.resultItem

            // Phone-topic talks are keyed by word and topic, so word "x" with topic poi_phone
            // gives "x_poi_phone"; other talks use the word alone. toMap keeps the last talk for a
            // duplicate key.
            val replyTalkMap = item?.dialogue?.reply?.talks?.map { talk ->
                    val key = if (TalkTopic.fromKey(talk.topic) == TalkTopic.POI_PHONE) {
                        "${talk.word}_${talk.topic}"
                    } else  {
                        talk.word ?: ""
                    }
                    key to talk
                }?.toMap() ?: mapOf<String, Talk>()

            // The chat-guide setting wins, so the target is not checked here.
            val talkHandler = if (talkModeSetting.isChatGuide) {
              ChatGuideTalkGuidance(talkModeSetting, resultItems, replyTalkMap, strategyContext)
            } else {
                val target = resultItems.commandParam?.target ?: return null
                if (target.isEmpty()) return null
                val talkType = TalkType.fromKey(target)
                // && binds tighter than ||, so TALK always lands here and RECOMMEND only without
                // itemTts; PHONE or an unknown target falls to ReplyTalkGuidance.
                when {
                    (talkType == TalkType.TALK) || (talkType == TalkType.RECOMMEND) && (item?.itemTts == null) -> TalkDialogueController(
                        talkModeSetting,
                        resultItems,
                        replyTalkMap,
                        strategyContext,
                        noViaPointGuide
                    )
                    talkType == TalkType.GUIDANCE -> TrafficTalkGuidance(
                        talkModeSetting,
                        resultItems,
                        replyTalkMap,
                        strategyContext
                    )
                    talkType == TalkType.RECOMMEND -> SimpleTalkGuidance(
                        talkModeSetting,
                        resultItems,
                        replyTalkMap,
                        strategyContext
                    )
                    else -> ReplyTalkGuidance(
                        talkModeSetting,
                        resultItems,
                        replyTalkMap,
                        strategyContext,
                        context
                    )
                }
            }
            talkHandler.bindItem(item)
            return talkHandler
        }
    }
}
