/*
 * Accepts only commands whose action is NONE and marks them started; any other action returns
 * without touching the parameter, so isStarted keeps its earlier value.
 */
package app.voice.command

import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlNavigator

import voice.command.CommandAction
import voice.command.ParsedCommand

import app.dialog.VoiceControlCommandParam

class NoneCommandHandler(navigator: VoiceControlNavigator) : VoiceCommandHandler(navigator) {
    override fun execute(command: ParsedCommand, param: VoiceControlCommandParam) {
        if (command.action != CommandAction.NONE) return
        param.isStarted = true
    }
}
