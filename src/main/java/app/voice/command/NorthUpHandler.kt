/*
 * Switches the map to 2D north-up orientation on a voice command, marking the command started
 * before asking the navigator to change direction.
 */
package app.voice.command

import com.sysazo.local.navitimedrive.data.MapDirection
import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlNavigator

import voice.command.ParsedCommand

import app.dialog.VoiceControlCommandParam

class NorthUpHandler(navigator: VoiceControlNavigator) : VoiceCommandHandler(navigator) {
    override fun execute(command: ParsedCommand, param: VoiceControlCommandParam) {
        param.isStarted = true
        navigator.changeMapDirection(MapDirection.NorthUp2D)
    }
}
