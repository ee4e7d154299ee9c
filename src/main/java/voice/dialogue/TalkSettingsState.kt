/*
 * Voice-control state that adds nothing to its base class; it only passes the context, settings
 * and listener up.
 */
package voice.dialogue

import android.content.Context
import voice.control.VoiceControlState
import voice.control.VoiceStateContext
import voicecontrol.setting.VoiceControlSettings

class TalkSettingsState(
    context: Context,
    values: VoiceControlSettings,
    listener: VoiceStateContext
) : VoiceControlState(context, values, listener) {

}
