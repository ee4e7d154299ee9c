/*
 * Skips the next waypoint ahead when at least one remains; with an empty list the command returns
 * early and stays unstarted.
 */
package app.voice.command

import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlNavigator

import voice.command.ParsedCommand

import app.dialog.VoiceControlCommandParam

class SkipViaHandler(navigator: VoiceControlNavigator) : VoiceCommandHandler(navigator) {
    override fun execute(command: ParsedCommand, param: VoiceControlCommandParam) {
        if (navigator.frontViaListSize <= 0) return
        navigator.skipNextVia()
        param.isStarted = true
    }
}
