/*
 * Runs the guided talk mode of voice control. startTalk builds a talk handler from the talk-mode
 * settings and the search result. Recognised speech is then either matched to a reply in the
 * handler's replyTalkMap or parsed as a FuzzResponse and run as a command. Requests go through the
 * dialogue flow, which must be a VoiceControlPresenter, and stateContext is cast to
 * VoiceControlManager throughout. The state registers itself with AppContextHolder on creation and
 * also serves as guidance callback, dialogue listener and route listener. finishTalk is the common
 * exit: it cancels any request, clears the move target and ends the talk.
 */
package voice.dialogue

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import app.context.AppContextHolder
import app.dialog.DialogButton
import app.dialog.DialogState
import app.dialog.VoiceControlCommandParam
import app.dialog.VoiceControlGuidancePoint
import app.dialog.VoiceControlLayoutElement
import app.dialog.VoiceControlTalkState
import app.guidance2.ActionType
import app.guidance2.GuidanceCallback
import app.guidance2.BaseTalkGuidance as TalkHandler
import app.guidance2.TalkHandlerFactory
import app.guidance2.TalkType
import app.voice.VoiceControlManager
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Coord
import com.sysazo.local.navitimedrive.data.voicecontrol.response.FuzzResponse
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Item
import media.playback.AudioItem
import restparams.VoiceControlPresenter
import restparams.VoiceSearchResult
import com.squareup.moshi.Moshi
import voice.control.VoiceControlState
import voice.control.VoiceStateContext
import voice.recorder.DialogueMode
import voicecontrol.DialogueRequest
import voicecontrol.TtsPhrase
import voicecontrol.VoiceControlRecordParams
import voicecontrol.setting.TalkHistoryInfo
import voicecontrol.setting.VoiceControlSettings

class TalkModeState(
    context: Context,
    voiceControlSettings: VoiceControlSettings,
    stateContext: VoiceStateContext,
    dialogueFlow: DialogueFlow?
) : VoiceControlState(context, voiceControlSettings, stateContext),
    GuidanceCallback,
    DialogueListener,
    AppContextHolder.RouteListener {

    /**
     * Null until startTalk runs, and still null when the factory returns none. Several methods
     * below use !! on it and throw if they are called before a handler exists.
     */
    var talkManager: TalkHandler? = null
    /**
     * The search result passed to startTalk. onTalkResult stops silently while it is null, and
     * resumeGuidance and finishGuidance require it.
     */
    var result: VoiceSearchResult? = null
    /**
     * Record parameters reused whenever recognition restarts; startTalk and updateState replace
     * them.
     */
    var currentParam: VoiceControlRecordParams? = null
    var dialogueFlow: DialogueFlow? = dialogueFlow

    /** The listener of the requests sent for other states (SearchPoiState): this state. */
    val dialogueListener: DialogueListener get() = this

    init {
        AppContextHolder.register(context, this)
    }

    override fun getTalkType(): DialogState? {
        // Without a handler the type falls back to SEARCH; otherwise the handler's contents type
        // is reported.
        val manager = talkManager ?: return DialogState.SEARCH
        return manager.contentsType
    }

    fun submitRecognition(request: DialogueRequest, listener: DialogueListener?) {
        // Builds the request from the manager's parameter for the spoken search content, then
        // appends the current talk state as JSON. talkState must already be set by startTalk. The
        // listener is passed on as given, null included.
        val contentParam = (stateContext as VoiceControlManager).getSearchContentParam(request.searchContent)
        val requestParam = contentParam.createStateJson()
        requestParam.appendJson(talkState!!.toJson2())
        (dialogueFlow as VoiceControlPresenter).requestVoiceControl(
            contentParam,
            requestParam,
            request.text,
            request.metaData,
            listener
        )
    }

    override fun onTalkResult(dialogResult: DialogueRequest?) {
        // Without a handler or a stored result the recognition is ignored entirely, whereas a null
        // recognition ends the talk.
        val talkManager = this.talkManager ?: return
        val searchResult = result ?: return

        if (dialogResult == null) {
            finishTalk()
            return
        }
        // The talk state takes the handler's current index before the reply is processed.
        talkState!!.contentIndex = talkManager.index
        val talkText = dialogResult.text
        changeLayout(
            VoiceControlLayoutElement(
                DialogState.SEARCH,
                talkText,
                talkTip,
                talkTips
            )
        )
        // The rest of the handling runs inside the Runnable given to playSoundAndRun, not in this
        // call.
        playSoundAndRun(
            Runnable {
                val manager = this.talkManager!!
                // An exact text match in the handler's reply map shows that talk, with the action
                // decoded from its code, and the request is still submitted with no listener.
                val talk = manager.replyTalkMap[talkText]
                val handled: Boolean
                if (talk == null) {
                    handled = false
                } else {
                    manager.showTalk(ActionType.fromCode(talk.action), talk)
                    handled = true
                }
                if (!handled) {
                    var response: FuzzResponse? = null
                    try {
                        // Parse failures are swallowed and leave response null, which is then
                        // treated like a missing item or command.
                        response = Moshi.Builder().build().adapter(FuzzResponse::class.java).fromJson(dialogResult.responseJson)
                    } catch (e: Exception) {
                    }
                    val item: Item?
                    val commandParam: VoiceControlCommandParam?
                    if (response != null) {
                        // Only the first item of the result is used.
                        item = if (response.result.items.isEmpty()) null else response.result.items[0]
                        commandParam = VoiceControlCommandParam.fromFuzzResponse(response)
                    } else {
                        commandParam = null
                        item = null
                    }
                    // Without a usable item or command, the request is sent with this state as its
                    // listener.
                    if (item == null || commandParam == null) {
                        submitRecognition(dialogResult, this)
                    } else {
                        // When a command was parsed, the request is still submitted, without a
                        // listener, and the command runs at once. A finished command ends the
                        // talk. Otherwise a new VoiceSearchResult built from the command and the
                        // item goes to handleTalkResult, and a false return ends the talk.
                        submitRecognition(dialogResult, null)
                        val executed = (stateContext as VoiceControlManager).doCommand(commandParam)
                        if (executed.isFinished) {
                            finishTalk()
                        } else if (!handleTalkResult(VoiceSearchResult(executed.isStarted, executed, item), this)) {
                            finishTalk()
                        }
                    }
                } else {
                    submitRecognition(dialogResult, null)
                }
            }
        )
    }

    override fun onTalkStart() {
        changeLayout(
            createTalkState(
                DialogState.RECOGNISING
            )
        )
    }

    /**
     * busy is set by onRouteArrived, so an arrival closes the current step here. A pending
     * finished flag closes a step too and is then reset. talkManager must be non-null.
     */
    override fun onTalkEnd() {
        if (busy) {
            talkManager!!.finishStep(true)
        }
        talkManager!!.let {
            if (it.finished) {
                it.finishStep(true)
            }
            it.finished = false
        }
        busy = false
    }

    override fun onTalkStop() {
        val manager = talkManager
        // When speech stops, an interruptible handler skips to its next step instead of the whole
        // talk ending.
        if (manager != null && manager.isInterruptible()) {
            manager.moveNext()
        } else {
            finishTalk()
        }
    }

    override fun onPreTalk(button: DialogButton) {
        when (button) {
            DialogButton.CANCEL -> finishTalk()
            // PREVIOUS and NEXT do nothing without a handler, unlike DECIDE, which requires one.
            DialogButton.PREVIOUS -> talkManager?.movePrevious()
            DialogButton.NEXT -> talkManager?.moveNext()
            DialogButton.DECIDE -> {
                // When no count remains, a toast is shown and recognition restarts on the main
                // thread. CONSENT below is shown only when a count remains.
                if (voiceSettings.talkModeSetting.maxNumberOfViaSpots <= 0) {
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(appContext, voiceSettings.talkModeSetting.errorMessageViaSpotsMax, Toast.LENGTH_SHORT)
                            .show()
                        (stateContext as VoiceControlManager).stopRecording()
                        startRecognition(
                            false,
                            DialogueMode.DisplayType.HYBRID,
                            currentParam
                        )
                    }
                    return
                }
                talkManager!!.showTalk(ActionType.CONSENT, null)
            }
            else -> Unit
        }
    }

    override fun startTalk(
        param: VoiceControlRecordParams,
        talkStateData: VoiceControlTalkState,
        searchResult: VoiceSearchResult?
    ) {
        currentParam = param
        result = searchResult
        // A null handler or a false confirmCurrent ends the talk at once, so talkState is only
        // replaced once a confirmed handler exists.
        val manager = TalkHandlerFactory.create(
            appContext,
            voiceSettings.talkModeSetting,
            searchResult,
            this,
            talkStateData.replacingGoal
        )
        talkManager = manager
        if (manager == null) {
            finishTalk()
            return
        }
        if (!manager.confirmCurrent()) {
            finishTalk()
            return
        }
        // talkState takes the step count and index from the handler, and the transaction id and
        // replacing-goal flag from the incoming data. submitRecognition and onTalkResult depend on
        // it.
        talkState = VoiceControlTalkState(
            manager.stepCount,
            manager.index,
            talkStateData.transactionId,
            talkStateData.replacingGoal
        )
    }

    /**
     * With a null dialogue flow the nullable cast skips cancelRequest, but the cast to the manager
     * is not nullable.
     */
    fun finishTalk() {
        (dialogueFlow as VoiceControlPresenter?)?.cancelRequest()
        (stateContext as VoiceControlManager).moveTo(null)
        endTalk(true)
    }

    override fun onComplete() {
        dismissLayout()
        finishTalk()
    }

    /**
     * Route start and cancel events are ignored; only updates and arrival affect the talk.
     */
    override fun onRouteStarted(item: AudioItem) = Unit

    override fun onRouteUpdated(routeParams: AudioItem) {
        // On a route update the current step is closed with finishStep(false) and listening
        // resumes in hybrid mode. If the manager's listener says the talk cannot continue, the
        // layout is dismissed and the talk ends instead.
        if ((stateContext as VoiceControlManager).listener.canContinueTalk()) {
            talkManager!!.finishStep(false)
            startRecognition(
                true,
                DialogueMode.DisplayType.HYBRID,
                currentParam
            )
        } else {
            dismissLayout()
            finishTalk()
        }
    }

    override fun onRouteArrived(audioItem: AudioItem) {
        // Only raises the flag; onTalkEnd closes the step later.
        busy = true
    }

    override fun onRouteCancelled(item: AudioItem) = Unit

    override fun onGuidanceEvent(param: VoiceControlCommandParam) {
        (stateContext as VoiceControlManager).doCommand(param)
    }

    override fun doCommand(param: VoiceControlCommandParam): VoiceControlCommandParam {
        return (stateContext as VoiceControlManager).doCommand(param)
    }

    override fun showSpot(phrase: TtsPhrase, listener: AppContextHolder.RouteListener, data: Coord?) {
        (stateContext as VoiceControlManager).cancelTts()
        (stateContext as VoiceControlManager).speakMessage(phrase, listener, data)
    }

    override fun getCurrentGuidanceParam(): VoiceControlGuidancePoint? {
        return (stateContext as VoiceControlManager).listener.getCurrentGuidanceParam()
    }

    override fun onResponse(result: VoiceSearchResult) {
        // A result that handleTalkResult rejects ends the talk.
        if (!handleTalkResult(result, this)) {
            finishTalk()
        }
    }

    override fun pauseGuidance() {
        (dialogueFlow as VoiceControlPresenter?)?.cancelRequest()
        (stateContext as VoiceControlManager).cancelTts()
        (stateContext as VoiceControlManager).stopRecording()
        val voiceManager = stateContext as VoiceControlManager
        // After the request, speech and recording are stopped, the next stage is RECEPTION when
        // the listener reports voice control as set, and NONE otherwise.
        if (voiceManager.listener.isSettingVoiceControl()) {
            voiceManager.changeState(DialogueStage.RECEPTION, null)
        } else {
            voiceManager.changeState(DialogueStage.NONE, null)
        }
    }

    override fun resumeGuidance() {
        // With voice control disabled only the layout is dismissed; the handler is not touched and
        // is not required to exist.
        if (!(stateContext as VoiceControlManager).isVoiceControlEnabled()) {
            dismissLayout()
            return
        }
        val manager = talkManager!!
        val guideText: String
        val guidePoint = manager.talkContext
        // The map moves to the guide point only when the point has a non-empty name.
        if (guidePoint != null && !TextUtils.isEmpty(guidePoint.name)) {
            (stateContext as VoiceControlManager).moveTo(guidePoint.location)
        }
        val target = result!!.commandParam.target
        val spot = manager.talkContext
        var dialogState: DialogState = DialogState.NONE

        // dialogState stays NONE when target is null. Otherwise a spot with an empty name gives
        // QUESTION_NO_BUTTON. TALK and RECOMMEND targets give TALK_GUIDANCE when scope is
        // "traffic" and TALK_CONTENTS otherwise, GUIDANCE gives TALK_GUIDANCE, and any other
        // target gives NONE. For example, target RECOMMEND with scope "traffic" and a named spot
        // yields TALK_GUIDANCE.
        if (target != null) {
            dialogState = if (spot != null && TextUtils.isEmpty(spot.name)) {
                DialogState.QUESTION_NO_BUTTON
            } else if (TextUtils.equals(target, TalkType.TALK.key)) {
                if (TextUtils.equals(result!!.commandParam.scope, "traffic")) {
                    DialogState.TALK_GUIDANCE
                } else {
                    DialogState.TALK_CONTENTS
                }
            } else if (TextUtils.equals(target, TalkType.RECOMMEND.key)) {
                if (TextUtils.equals(result!!.commandParam.scope, "traffic")) {
                    DialogState.TALK_GUIDANCE
                } else {
                    DialogState.TALK_CONTENTS
                }
            } else if (TextUtils.equals(target, TalkType.GUIDANCE.key)) {
                DialogState.TALK_GUIDANCE
            } else {
                DialogState.NONE
            }
        }
        // The text is the spot name when a talk context exists, the voice_control_propose_rest
        // string for a RECOMMEND target without one, and empty otherwise.
        guideText = if (manager.talkContext != null) {
            manager.talkContext!!.name
        } else if (TextUtils.equals(target, TalkType.RECOMMEND.key)) {
            this.appContext.resources.getString(R.string.voice_control_propose_rest)
        } else {
            ""
        }
        // The last two flags are true unless the handler is at its start, and at its end,
        // respectively.
        changeLayout(
            VoiceControlLayoutElement(
                dialogState,
                guideText,
                null,
                null,
                !manager.isAtStart,
                !manager.isAtEnd
            )
        )
    }

    override fun onGuidanceEnded() {
        // Ends the talk directly with endTalk(true), without cancelling the request or clearing
        // the move target as finishTalk does.
        endTalk(true)
    }

    override fun clearSpots() {
        finishTalk()
    }

    override fun startGuidance() {
        (stateContext as VoiceControlManager).stopRecording()
    }

    override fun reset() {}

    override fun finishGuidance() {
        // Rebuilds the stored result with a fresh Item that copies the result item's fields,
        // except the second, which is null. It then restarts the talk through the manager with it.
        // result must be set.
        val searchResult = result!!
        val isSuccessCommand = searchResult.isSuccessCommand
        val commandParam = searchResult.commandParam
        val resultItem = searchResult.resultItem
        val item = Item(
            resultItem.command,
            null,
            resultItem.tips,
            resultItem.dialogue,
            resultItem.isReplacingGoal,
            resultItem.listen,
            resultItem.traffic,
            resultItem.transactionId
        )
        val searchResult2 = VoiceSearchResult(isSuccessCommand, commandParam, item)
        (stateContext as VoiceControlManager).startTalk(searchResult2)
    }

    override fun onCancel() {
        dismissLayout()
        finishTalk()
    }

    override fun updateState(input: VoiceControlRecordParams?) {
        // Stores the new parameters so later restarts reuse them, then starts recording and hybrid
        // recognition.
        currentParam = input
        (stateContext as VoiceControlManager).startRecording()
        startRecognition(
            true,
            DialogueMode.DisplayType.HYBRID,
            input
        )
    }

    override fun setSpotHistory(info: TalkHistoryInfo) {
        (stateContext as VoiceControlManager).listener.setSpotHistory(info)
    }

    override fun startRecognition(
        voiceActivity: Boolean,
        displayType: DialogueMode.DisplayType,
        params: VoiceControlRecordParams?
    ) {
        // Every recognition in this state uses HYBRID display, whatever type the caller passes.
        // When voice control is disabled no recognition starts: an interruptible handler moves to
        // its next step, and a missing or non-interruptible handler ends the talk.
        if ((stateContext as VoiceControlManager).isVoiceControlEnabled()) {
            return super.startRecognition(voiceActivity, DialogueMode.DisplayType.HYBRID, params)
        }
        val manager = talkManager ?: kotlin.run { finishTalk(); return }
        if (manager.isInterruptible()) {
            manager.moveNext()
        } else {
            finishTalk()
        }
    }

    override fun onReset() {
        finishTalk()
    }

    override fun onRecognized(text: String?, vars: List<String>) {
        // Recognised text and its variants only update the talk tips; they do not drive the
        // dialogue.
        setTalkTips(text, vars)
    }

    override fun setOption(layout: VoiceControlLayoutElement) {
        changeLayout(layout)
    }
}
