/*
 * Applies playback-style controls to a navigation session that is running: STOP, START, PAUSE and
 * PLAY map to stopping, resuming, pausing and speaking the next guidance again at the current
 * position. Outside navigation, or for any other action, the command is left unstarted.
 */
package app.voice.command

import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlNavigator

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import voice.command.CommandAction
import voice.command.ParsedCommand

import app.dialog.VoiceControlCommandParam

class NavigationControlHandler(navigator: VoiceControlNavigator) :
    VoiceCommandHandler(navigator) {

    override fun execute(command: ParsedCommand, param: VoiceControlCommandParam) {
        if (isNavigating().not()) return
        when (command.action) {
            CommandAction.STOP -> {
                navigator.stopNavigation()
                param.isStarted = true
            }
            CommandAction.START -> {
                navigator.resumeNavigation()
                param.isStarted = true
            }
            CommandAction.PAUSE -> {
                navigator.pauseNavigation()
                param.isStarted = true
            }
            CommandAction.PLAY -> {
                // Speech runs in a coroutine, so execute returns and reports the command started
                // before the guidance is spoken.
                GlobalScope.launch {
                    navigator.speakNextGuideVoiceAtCurrentPosition()
                }
                param.isStarted = true
            }
            else -> {}
        }
    }
}
