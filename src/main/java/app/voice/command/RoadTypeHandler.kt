/*
 * Switches the road type from the command detail: the highway-priority detail selects HIGHWAY and
 * the free-route detail selects LOCAL. Other details do nothing, and the parameter is never
 * updated here.
 */
package app.voice.command

import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlNavigator

import app.positioning2.RoadType

import voice.command.CommandDetail
import voice.command.ParsedCommand

import app.dialog.VoiceControlCommandParam

class RoadTypeHandler(navigator: VoiceControlNavigator) : VoiceCommandHandler(navigator) {
    override fun execute(command: ParsedCommand, param: VoiceControlCommandParam) {
        when(command.detail) {
            CommandDetail.HIGHWAY_PRIORITY_ROUTE -> {
                navigator.changeRoadType(RoadType.HIGHWAY)
            }
            CommandDetail.FREE_ROUTE -> {
                navigator.changeRoadType(RoadType.LOCAL)
            }
            else -> {}
        }
    }
}
