/*
 * Shows the traffic map through the navigator whatever the parsed command holds, then marks the
 * parameter as started.
 */
package app.voice.command

import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlNavigator
import app.dialog.VoiceControlCommandParam
import voice.command.ParsedCommand

class ShowTrafficMapVoiceHandler(navigator: VoiceControlNavigator) : VoiceCommandHandler(navigator) {
    override fun execute(command: ParsedCommand, param: VoiceControlCommandParam) {
        navigator.showTrafficMap()
        param.isStarted = true
    }
}
