/*
 * Holds the step-navigation state shared by talk guidances: an index that starts at -1 and walks
 * through stepCount steps, plus a finished flag. Subclasses supply canProceed, showTalk and
 * stepCount, while this class moves the index and tells the GuidanceCallback to start or resume
 * guidance. Speech goes through strategyContext.showSpot, usually with a
 * TalkGuidancePlaybackListener that later sets finished and reads the position back.
 */
package app.guidance2

import app.context.AppContextHolder
import app.dialog.DialogState
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Coord
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Item
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Talk
import restparams.VoiceSearchResult
import voicecontrol.TtsPhrase
import voicecontrol.setting.VoiceControlTalkModeSetting as TalkModeSetting

abstract class BaseTalkGuidance(
    val talkModeSetting: TalkModeSetting,
    val resultItems: VoiceSearchResult,
    val replyTalkMap: Map<String, Talk?>,
    val strategyContext : GuidanceCallback
) {
    /**
     * -1 means no step has begun, so confirmCurrent returns false until moveNext has moved the
     * index to 0 or beyond.
     */
    @JvmField internal var index = -1

    @JvmField var finished = false

    abstract fun canProceed(): Boolean

    abstract fun showTalk(actionType: ActionType, talk: Talk?)

    abstract val stepCount: Int

    open val contentsType = DialogState.TALK_CONTENTS

    open fun bindItem(item : Item) {}

    open val talkContext: SpotInfo? = null

    open fun isInterruptible() = false

    val isAtStart: Boolean
        get() = index <= 0

    val isAtEnd: Boolean
        get() = index >= (stepCount - 1)

    open fun onFinished() {

    }

    fun moveNext(): Boolean {
        if (isAtEnd) return false

        // startGuidance is signalled and the index advanced before finishStep runs, so a false
        // return leaves the index on the new step without resuming.
        strategyContext.startGuidance()
        this.index++

        return finishStep(true)
    }

    fun movePrevious(): Boolean {
        if (isAtStart) return false

        this.index--

        canProceed()
        // The result of canProceed is ignored here, so stepping back always resumes guidance.
        strategyContext.resumeGuidance()

        return true
    }

    fun speakMessage(message: String, listener : AppContextHolder.RouteListener, coord: Coord? = null) {
        strategyContext.showSpot(TtsPhrase(message), listener, coord)
    }

    protected fun playTts(message: String, needContents : Boolean, coord: Coord? = null) {
        this.speakMessage(message, TalkGuidancePlaybackListener(this, needContents), coord)
    }

    /** Speaks message with a listener of the caller's own; the same as speakMessage. */
    protected fun playTts(message: String, listener: AppContextHolder.RouteListener, coord: Coord? = null) {
        this.speakMessage(message, listener, coord)
    }

    fun speakError(talk: Talk?, needContents : Boolean) {
        talk?.talkTts?.error?.let { playTts(it, needContents) }
    }

    fun confirmCurrent(): Boolean {
        if (index >= 0) {
            // onFinished runs whenever moveNext returns false, which happens at the last step and
            // also when canProceed refuses the new step.
            if (!moveNext()) {
                onFinished()
            }

            return true
        }

        return false
    }

    fun finishStep(needToConfirmed: Boolean): Boolean {
        // 確定済みの場合はステップ完了待ちせず次に移るようにする
        if (needToConfirmed && !this.canProceed()) {
            return false
        }
        strategyContext.resumeGuidance()
        return true
    }
}
