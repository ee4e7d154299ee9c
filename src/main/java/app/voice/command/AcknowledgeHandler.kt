/*
 * Acknowledges a voice command by marking it started, without asking the navigator to do anything.
 */
package app.voice.command

import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlNavigator

import voice.command.ParsedCommand

import app.dialog.VoiceControlCommandParam

class AcknowledgeHandler(navigator: VoiceControlNavigator) : VoiceCommandHandler(navigator) {
    override fun execute(command: ParsedCommand, param: VoiceControlCommandParam) {
        param.isStarted = true
    }
}
