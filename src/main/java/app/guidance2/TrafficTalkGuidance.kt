/*
 * Speaks congestion and regulation entries one at a time, with the inherited index selecting the
 * current entry of contentList. bindItem has to run before canProceed, because it sets the
 * lateinit text lists and the part map that speech building reads. canProceed assembles one
 * sentence per entry from a one-time success text, a random conjunction, up to seven wrapped value
 * slots and, before the last entry, a random driving advice. talkContext gives the matching
 * display summary. showTalk moves the index on navigation actions, and playback callbacks go
 * through playbackListener or the listener in onFinished to clear spots, pause guidance or set
 * finished.
 */
package app.guidance2

import app.guidance2.BaseTalkGuidance as TalkHandler

import app.context.AppContextHolder
import app.dialog.DialogState
import app.guidance2.CongestionInfo.CongestionLevel
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Item
import com.sysazo.local.navitimedrive.data.voicecontrol.response.ItemTts
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Talk
import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter
import media.playback.AudioItem
import restparams.VoiceSearchResult
import voicecontrol.setting.VoiceControlTalkModeSetting as TalkModeSetting

class TrafficTalkGuidance(
    talkModeSetting: TalkModeSetting,
    resultItems: VoiceSearchResult,
    replyTalkMap: Map<String, Talk?>,
    strategyContext: GuidanceCallback,
) : TalkHandler(
    talkModeSetting,
    resultItems,
    replyTalkMap,
    strategyContext
) {

    /**
     * Attached only when errorText is spoken for an empty list. It clears spots on cancel or end
     * and sets finished on update.
     */
    private val playbackListener = PlaybackListener(strategyContext, this)

    /**
     * Set by bindItem when the item carries TTS data, and read for both the success lead-in and
     * the onFinished error.
     */
    private var itemTts: ItemTts? = null
    /**
     * Replaced only by bindItem, and empty until then. Null entries produce no context and no
     * content text.
     */
    private var contentList: ArrayList<CongestionInfo?> = ArrayList()
    /**
     * Copied from itemTts.error in bindItem and kept after itemTts is cleared, so an empty list
     * can still speak it.
     */
    private var errorText: String? = null
    /**
     * Conjunctions chosen at random between entries. The list is empty when the traffic data has
     * none.
     */
    private lateinit var conjuctionTextList: List<String>
    /**
     * Advice appended at random to every entry except the last. It is assigned only when
     * speakRegulations is present.
     */
    private lateinit var driveAdviceTextList: List<String>
    /**
     * Maps a part property to (followingWord, preceedingWord), and is read by wrapPart.
     */
    private lateinit var guidanceTalkParts: Map<String, Pair<String, String>>

    override fun showTalk(
        assistAction: ActionType,
        talkResponse: Talk?
    ) {
        when (assistAction) {
            ActionType.NEXT -> {
                // NEXT and PREVIOUS pass true to speakError when the move is refused, while FIRST
                // and LAST pass false.
                if (!moveNext()) { speakError(talkResponse, true) }
                return
            }
            ActionType.PREVIOUS -> {
                if (!movePrevious()) { speakError(talkResponse, true) }
                return
            }
            ActionType.FIRST -> {
                // Jumps only when not already at the start. Guidance resumes even when canProceed
                // returns false.
                if (!isAtStart) {
                    index = 0
                    canProceed()
                    strategyContext.resumeGuidance()
                } else {
                    speakError(talkResponse, false)
                }
                return
            }
            ActionType.LAST -> {
                if (!isAtEnd) {
                    // With five entries the index becomes 4.
                    index = contentList.size - 1
                    canProceed()
                    strategyContext.resumeGuidance()
                } else {
                    speakError(talkResponse, false)
                }
                return
            }
            ActionType.DENY -> {
                strategyContext.clearSpots()
                return
            }
            else -> return
        }
    }

    override fun canProceed(): Boolean {
        val text: String?

        if (contentList.isEmpty()) {
            if (errorText != null) {
                playTts(errorText!!, playbackListener)
            }
            return false
        }

        val random = java.util.Random()
        // At the last entry no advice is added. Elsewhere one advice string is picked at random,
        // or "" when the list is empty, and joined by TextFormatter.concat.
        text = if (isAtEnd) {
            buildSpeechText()
        } else {
            val joinTxt: String = driveAdviceTextList.takeIf { it.isNotEmpty() }
                ?.let { list -> list[random.nextInt(list.size)] } ?: run { "" }
            TextFormatter.concat(buildSpeechText(), joinTxt)
        }
        playTts(text, false)
        return true
    }

    /**
     * Builds the display summary for the current entry, such as "[label][distance][duration]"
     * followed by the description. When the description is empty, the formatted length plus "先" is
     * used instead. Returns null for an out-of-range index or a null entry.
     */
    override val talkContext: SpotInfo? get() {
        return if (this.index >= 0 && this.index < this.contentList.size) {
            val info: CongestionInfo = this.contentList[this.index] ?: return null
            val builder = StringBuilder()
            if (info.level != CongestionLevel.REGULATION) {
                builder.append("[").append(info.level.label).append("]")
            } else {
                builder.append("[").append(info.level.shortLabel).append("]")
            }
            // Zero values leave their bracket out. For example, level label L, distance 0, minutes
            // 5 and detail "" give "[L][duration]" followed by the formatted length and "先".
            if (info.distance != 0) {
                builder.append("[").append(
                    info.formatDistance(info.distance, 10000)
                ).append("]")
            }
            if (info.minutes != 0) {
                builder.append("[").append(info.formatDuration()).append("]")
            }
            if (info.detail == "") {
                builder.append(
                    info.formatDistance(info.length, 100000)
                ).append("先")
            } else {
                builder.append(info.detail)
            }
            SpotInfo(builder.toString(), info.name, info.location)
        } else {
            null
        }
    }

    override fun bindItem(item: Item) {
        // Without traffic data nothing is replaced, so earlier entries, texts and lists stay as
        // they were.
        val traffic = item.traffic ?: return
        // itemTts and errorText change only when the item carries TTS data.
        item.itemTts?.let {
            itemTts = it
            errorText = it.error
        }
        conjuctionTextList = traffic.conjunctions ?: emptyList<String>()
        // Null parts are dropped, and when a property repeats, toMap keeps the later part.
        guidanceTalkParts = (traffic.parts
            ?.takeIf { it.isNotEmpty() }
            ?.asSequence()
            ?.filterNotNull()
            ?.map(PartToPairMapper)
            ?.toMap()
        ) ?: emptyMap<String, Pair<String, String>>()

        // contentList is replaced with an empty list only when speakRegulations is set,
        // iterateOver and trafficTolerance are non-zero, and a guidance parameter exists. reset()
        // is then called once if the range holds any value of 1 or more. For example, 0 until 3
        // resets at i = 1, while 0 until 1 does not reset.
        if (traffic.speakRegulations != null) {
            traffic.iterateOver.takeIf { it != 0 }?.let {
                traffic.trafficTolerance.takeIf { it != 0 }?.let {
                    strategyContext.getCurrentGuidanceParam()?.let { guidanceParam ->
                        val currentGuidePointIndex = guidanceParam.currentGuidePointIndex
                        val currentDistanceToGoal = guidanceParam.currentDistanceToGoal
                        traffic.limit
                        contentList = ArrayList()
                        for (i in currentGuidePointIndex until currentDistanceToGoal) {
                            if (i >= 1) {
                                strategyContext.reset()
                                break
                            }
                        }
                    }
                }
            }
            // This is the only assignment of driveAdviceTextList, and it sits inside the
            // speakRegulations check.
            driveAdviceTextList = traffic.drivingAdvices ?: emptyList<String>()
        }
    }

    override fun onFinished() {
        // Only a non-empty error text is spoken. Because buildSpeechText clears itemTts, nothing
        // plays here once an entry has been spoken.
        itemTts?.error?.let { error ->
            error.takeIf { it.isNotEmpty() }
        }?.let { text ->
            playTts(text, object : AppContextHolder.RouteListener {
                override fun onRouteStarted(playMedia: AudioItem) {}
                override fun onRouteArrived(playMedia: AudioItem) {}
                override fun onRouteCancelled(playMedia: AudioItem) {
                    // Cancellation here pauses guidance, whereas playbackListener clears the
                    // spots.
                    strategyContext.pauseGuidance()
                }
                // The lock is the anonymous listener object, not the guidance.
                @Synchronized
                override fun onRouteUpdated(playMedia: AudioItem) {
                    finished = true
                }
                override fun onGuidanceEnded() {
                    strategyContext.clearSpots()
                }
            })
        }
    }

    private fun buildSpeechText(): String {
        val builder = StringBuilder()

        //渋滞案内文言
        itemTts?.success?.takeIf { it.isNotEmpty() }?.let { builder.append(it) }
        // Clearing itemTts makes the success text a lead-in to the first built sentence only.
        itemTts = null

        val random = java.util.Random()

        //接続詞
        if (conjuctionTextList.isNotEmpty() && this.index != 0) {
            builder.append(conjuctionTextList[random.nextInt(conjuctionTextList.size)])
                .append("、")
        }

        //内容
        val info = contentList[this.index]

        if (info != null) {
            // Slots run in order from 1 and the loop ends at slot 7. Each value goes through
            // wrapPart with its slot number, and a slot whose part is absent adds nothing.
            build@ for (i in 1 .. 10) {
                when (i) {
                    1 -> {
                        builder.append(
                            wrapPart(
                                info.formatDistance(
                                    info.length,
                                    100000
                                ), 1
                            )
                        )
                    }
                    2 -> {
                        builder.append(wrapPart(info.name, 2))
                    }
                    3 -> {
                        // A null or empty detail skips slot 3.
                        info.detail?.takeIf { it.isNotEmpty() }?.let {
                            builder.append(
                                wrapPart(
                                    it, 3
                                )
                            )
                        }
                    }
                    4 -> {
                        // Slot 4 appears only for REGULATION and uses the short label.
                        if (info.level == CongestionLevel.REGULATION) {
                            builder.append(wrapPart(info.level.shortLabel, 4))
                        }
                    }
                    5 -> {
                        val impactDistance = info.formatDistance(
                            info.distance,
                            10000
                        )
                        // A distance that formats to "0m" is left out of the sentence.
                        if (impactDistance != null && impactDistance != "0m") {
                            builder.append(wrapPart(impactDistance, 5))
                        }
                    }
                    6 -> {
                        info.level?.label?.let { builder.append(wrapPart(it, 6)) }
                    }
                    7 -> {
                        // Zero minutes skip slot 7.
                        if (info.minutes != 0) {
                            val formatPassingTime: String = info.formatDuration()
                            builder.append(wrapPart(formatPassingTime, 7))
                        }
                        break@build
                    }
                }
            }
        }
        return builder.toString()
    }

    private fun wrapPart(s: String, i: Int): String {
        // Slot i reads PART_PROPERTIES[i - 1], so slot 1 reads "length". A missing part drops the
        // value entirely.
        val pair = guidanceTalkParts[PART_PROPERTIES[i - 1]] ?: return ""
        // With preceding word "P", following word "F" and value "V", the result is "PVF、".
        return pair.second + s + pair.first + "、"
    }

    override val stepCount: Int
        get() = contentList.size

    /**
     * The guidance can be interrupted only at the last entry of a non-empty list.
     */
    override fun isInterruptible(): Boolean =
        contentList.isNotEmpty() && isAtEnd

    override val contentsType: DialogState
        get() = DialogState.TALK_GUIDANCE

    companion object TrafficTalkCompanion {
        /** The part property of each slot 1 to 7 of buildSpeechText, named after the CongestionInfo value it wraps. */
        private val PART_PROPERTIES = arrayOf("length", "name", "detail", "regulation", "distance", "level", "minutes")
    }
}
