/*
 * Voice-control state for magic-word hybrid mode. It reports no dialog talk type, and when a talk
 * starts it refreshes the layout and begins recognition in MAGIC_WORD_HYBRID display mode with the
 * given record parameters.
 */
package voice.dialogue

import android.content.Context
import app.dialog.DialogState
import app.dialog.VoiceControlTalkState
import restparams.VoiceSearchResult
import voice.control.VoiceControlState
import voice.control.VoiceStateContext
import voice.recorder.DialogueMode
import voicecontrol.VoiceControlRecordParams
import voicecontrol.setting.VoiceControlSettings

class MagicWordHybridState(
    context: Context,
    settings: VoiceControlSettings,
    listener: VoiceStateContext
) : VoiceControlState(context, settings, listener) {

    override fun getTalkType(): DialogState {
        return DialogState.NONE
    }

    override fun startTalk(
        param: VoiceControlRecordParams,
        talkStateData: VoiceControlTalkState,
        searchResult: VoiceSearchResult?
    ) {
        changeLayout()
        // The first argument is false here, where SearchPoiState passes true; the talk state data
        // and search result are not used.
        startRecognition(
            false,
            DialogueMode.DisplayType.MAGIC_WORD_HYBRID,
            param
        )
    }
}
