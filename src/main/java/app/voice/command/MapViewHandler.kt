/*
 * Carries out map view voice commands: DISPLAY picks the tilt, the map mode or the rainfall map
 * from the detail, and the eight SCALE actions go through zoomIn with a signed step of one to four
 * levels. zoomIn reports failure by clearing isStarted when the map is already at the matching
 * zoom limit.
 */
package app.voice.command

import com.sysazo.local.navitimedrive.data.setting.MapMode
import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlNavigator

import voice.command.CommandAction
import voice.command.CommandDetail
import voice.command.ParsedCommand

import app.dialog.VoiceControlCommandParam

class MapViewHandler(navigator: VoiceControlNavigator) : VoiceCommandHandler(navigator) {

    override fun execute(command: ParsedCommand, param: VoiceControlCommandParam) {
        when (command.action) {
            CommandAction.DISPLAY -> {
                val detail : CommandDetail = command.detail
                // Set before the detail is checked, so a DISPLAY with an unlisted detail still
                // counts as started.
                param.isStarted = true
                when (detail) {
                    CommandDetail.BIRD_VIEW -> {
                        navigator.setMapTilt(65f)
                    }
                    CommandDetail.PLANAR_MAP -> {
                        navigator.setMapTilt(0f)
                    }
                    CommandDetail.MAP_MODE_NORMAL -> {
                        navigator.setMapMode(MapMode.NORMAL)
                    }
                    CommandDetail.MAP_MODE_SATELLITE -> {
                        navigator.setMapMode(MapMode.SATELLITE)
                    }
                    CommandDetail.WEATHER_RADAR_RAINFALL -> {
                        navigator.showRainFallMap()
                    }
                    else -> {}
                }
            }
            CommandAction.SCALE_UP_1 -> zoomIn(param, 1)
            CommandAction.SCALE_UP_2 -> zoomIn(param, 2)
            CommandAction.SCALE_UP_3 -> zoomIn(param, 3)
            CommandAction.SCALE_UP_4 -> zoomIn(param, 4)
            CommandAction.SCALE_DOWN_1 -> zoomIn(param,-1)
            CommandAction.SCALE_DOWN_2 -> zoomIn(param, -2)
            CommandAction.SCALE_DOWN_3 -> zoomIn(param, -3)
            CommandAction.SCALE_DOWN_4 -> zoomIn(param, -4)
            else -> {}
        }
    }

    /**
     * A positive zoomValue zooms in and a negative one zooms out; single steps use the navigator's
     * own zoomIn or zoomOut, and larger steps compute a target index. The only bound check is the
     * max or min test, and the computed index is passed on as it is.
     */
    fun zoomIn(param: VoiceControlCommandParam, zoomValue: Int) {
        param.isStarted = true
        if (zoomValue > 0) {
            if (navigator.isMaxZoomIndex()) {
                param.isStarted = false
                return
            }

            when (zoomValue) {
                1 -> {
                    navigator.zoomIn(true)
                }
                else -> {
                    // A fractional index is truncated before the step is added, so 7.4 with a step
                    // of 2 gives 9.
                    val index = navigator.zoomIndex.toInt() + zoomValue
                    navigator.setZoomIndex(index.toFloat(), true)
                }
            }
        } else {
            if (navigator.isMinZoomIndex()) {
                param.isStarted = false
                return
            }

            when (zoomValue) {
                -1 -> {
                    navigator.zoomOut(true)
                }
                else -> {
                    val currentZoom = navigator.zoomIndex
                    var index = currentZoom.toInt()
                    // A fractional index is rounded up before stepping down, so 7.4 with -2
                    // becomes 8 and then 6, while 7.0 with -2 gives 5.
                    index += if (currentZoom - index == 0f) 0 else 1
                    index += zoomValue
                    navigator.setZoomIndex(index.toFloat(), true)
                }
            }
        }
    }
}
