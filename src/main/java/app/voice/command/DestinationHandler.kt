/*
 * Handles a destination command in one of two modes fixed at construction: mode 0 acts only while
 * navigation is running, and any other mode centres the map on the navigator's destination.
 */
package app.voice.command

import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlNavigator

import voice.command.ParsedCommand

import app.dialog.VoiceControlCommandParam

class DestinationHandler(navigator: VoiceControlNavigator, val mode: Int) : VoiceCommandHandler(navigator) {

    override fun execute(command: ParsedCommand, param: VoiceControlCommandParam) {
        when (mode) {
            0 -> if (isNavigating()) {
                // -1 is treated as "no value", so nothing is started here
                val value: Int? = (-1).takeIf { it != -1 }
                value?.let {
                    param.isStarted = true
                }
            }
            else -> {
                // When the navigator has no destination, nothing is shown and the command is left
                // unstarted.
                val coord = navigator.destinationLocation
                coord?.let {
                    navigator.showLocation(it)
                    param.isStarted = true
                }
            }
        }
    }
}
