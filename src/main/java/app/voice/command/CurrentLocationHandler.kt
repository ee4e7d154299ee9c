/*
 * Marks the command started and then asks the navigator to show the current location; the flag is
 * set whatever that call does.
 */
package app.voice.command

import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlNavigator

import voice.command.ParsedCommand

import app.dialog.VoiceControlCommandParam

class CurrentLocationHandler(navigagor: VoiceControlNavigator) : VoiceCommandHandler(navigagor) {
    override fun execute(command: ParsedCommand, param: VoiceControlCommandParam) {
        param.isStarted = true
        navigator.showCurrentLocation()
    }
}
