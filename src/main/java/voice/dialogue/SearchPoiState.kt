/*
 * Voice-control state for searching a POI by speech. Starting a talk shows the SEARCH_POI layout
 * with a fixed prompt and the tips, starts recording through the manager and begins hybrid
 * recognition. A recognised request is handed, on the main thread, to submitRecognition of the
 * object AppContextHolder returns for the app context, together with that object's
 * dialogueListener. The state then ends its talk; cancel, stop and reset end it too.
 */
package voice.dialogue

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.context.AppContextHolder
import app.dialog.DialogButton
import app.dialog.DialogState
import app.dialog.VoiceControlLayoutElement
import app.dialog.VoiceControlTalkState
import app.voice.VoiceControlManager
import restparams.VoiceSearchResult
import voice.control.VoiceControlState
import voice.control.VoiceStateContext
import voice.recorder.DialogueMode
import voicecontrol.DialogueRequest
import voicecontrol.VoiceControlRecordParams
import voicecontrol.setting.VoiceControlSettings

class SearchPoiState(
    context: Context,
    settings: VoiceControlSettings,
    stateContext: VoiceStateContext
) : VoiceControlState(context, settings, stateContext) {

    override fun getTalkType(): DialogState {
        return DialogState.SEARCH_POI
    }

    override fun onTalkStart() {
        changeLayout(createTalkState(DialogState.SEARCH_POI))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onTalkResult(dialogResult: DialogueRequest?) {
        // A null result skips submission, but the talk still ends below.
        dialogResult?.let {
            // Posted to the main looper, so submission does not happen within this call and
            // endTalk(false) does not wait for it.
            Handler(Looper.getMainLooper()).post {
                val listener = AppContextHolder.withContext(appContext)?.dialogueListener
                AppContextHolder.withContext(appContext)?.submitRecognition(it, listener)
            }
        }
        endTalk(false)
    }

    override fun startTalk(
        param: VoiceControlRecordParams,
        talkStateData: VoiceControlTalkState,
        searchResult: VoiceSearchResult?
    ) {
        changeLayout(
            VoiceControlLayoutElement(
                DialogState.SEARCH_POI,
                "発話してください",
                talkTip,
                talkTips
            )
        )
        (stateContext as VoiceControlManager).startRecording()
        // Recording is started before recognition. The cast assumes the state context is a
        // VoiceControlManager and throws if it is not.
        startRecognition(
            true,
            DialogueMode.DisplayType.HYBRID,
            param
        )
    }

    override fun onPreTalk(button: DialogButton) {
        when (button) {
            DialogButton.CANCEL -> endTalk(false)
            else -> Unit
        }
    }

    override fun onTalkStop() {
        endTalk(false)
    }

    override fun onReset() {
        endTalk(false)
    }
}
