/*
 * Turns map spot layers on or off by voice: execute turns the action into an on or off request,
 * and updateMapSpots applies it either to every MapSpotTop and MapSpotGroup value for ALL or to
 * the detail's own spot list. Some details also switch the own-position icon. The command is
 * marked started for every action, including unhandled ones.
 */
package app.voice.command

import com.sysazo.local.navitimedrive.data.setting.MapSpotGroup
import com.sysazo.local.navitimedrive.data.setting.MapSpotTop
import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlNavigator

import voice.command.CommandAction
import voice.command.CommandDetail
import voice.command.ParsedCommand

import app.dialog.VoiceControlCommandParam

class MapSpotToggleHandler(navigator: VoiceControlNavigator) : VoiceCommandHandler(navigator) {
    override fun execute(command: ParsedCommand, param: VoiceControlCommandParam) {
        when (command.action) {
            CommandAction.DISPLAY -> updateMapSpots(command.detail, true)
            CommandAction.TOGGLE -> {
                // Everything is cleared first, so after a toggle only the requested detail's spots
                // stay on; swapping these two calls would switch them straight back off.
                updateMapSpots(CommandDetail.ALL, false)
                updateMapSpots(command.detail, true)
            }
            CommandAction.OFF -> updateMapSpots(command.detail, false)
            else -> {}
        }
        param.isStarted = true
    }

    fun updateMapSpots(mapSpot: CommandDetail, isOn: Boolean) {
        if (mapSpot == CommandDetail.ALL) {
            for (top in MapSpotTop.values()) {
                navigator.setMapSpotEnabled(top, isOn)
            }
            for (group in MapSpotGroup.values()) {
                navigator.setMapSpotGroupEnabled(group, isOn)
            }
        } else {
            for (spot in mapSpot.spots) {
                navigator.setMapSpotEnabled(spot, isOn)
            }
        }
        // these details also switch the own-position icon
        when (mapSpot.ordinal) {
            0, 2, 26 -> {
                navigator.setMyIconEnabled(isOn)
            }
            else -> {}
        }
    }
}
