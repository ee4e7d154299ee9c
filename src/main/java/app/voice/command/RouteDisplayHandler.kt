/*
 * Starts or shows routes by voice: START picks a home or office route, or a reroute with highway,
 * free or congestion-avoiding priority, and DISPLAY shows the whole route map. Each branch yields
 * a Boolean that becomes isStarted, while isFinished depends only on the action.
 */
package app.voice.command

import android.os.Handler
import android.os.Looper

import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType
import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlNavigator

import voice.command.CommandAction
import voice.command.CommandDetail
import voice.command.ParsedCommand

import app.dialog.VoiceControlCommandParam

class RouteDisplayHandler(navigator: VoiceControlNavigator) : VoiceCommandHandler(navigator) {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    override fun execute(command: ParsedCommand, param: VoiceControlCommandParam) {
        val result = when (command.action) {
            CommandAction.START -> {
                when (command.detail) {
                    CommandDetail.HOME_ROUTE -> {
                        navigator.goMyAreaDirectly(MyAreaType.HOME)
                    }
                    CommandDetail.OFFICE_ROUTE -> {
                        navigator.goMyAreaDirectly(MyAreaType.OFFICE)
                    }
                    CommandDetail.HIGHWAY_PRIORITY_ROUTE-> {
                        showRouteWithPriority(RoutePriority.HIGHWAY)
                    }
                    CommandDetail.FREE_ROUTE -> {
                        showRouteWithPriority(RoutePriority.FREE)
                    }
                    CommandDetail.AVOIDING_TRAFFIC_JAM_ROUTE -> {
                        showRouteWithPriority(RoutePriority.AVOID_CONGESTION)
                    }
                    else -> {
                        false
                    }
                }
            }
            CommandAction.DISPLAY -> {
                navigator.showWholeRouteMap()
            }
            else -> {
                // Actions other than START and DISPLAY still count as started.
                true
            }
        }
        param.isStarted = result
        // True for every START, even when the chosen branch returned false, as it does for an
        // unknown detail.
        param.isFinished = command.action == CommandAction.START
    }

    /**
     * Returns false outside navigation; otherwise it queues the reroute on the main thread and
     * returns true before the reroute runs, so true means scheduled rather than completed.
     */
    fun showRouteWithPriority(priority: RoutePriority): Boolean {
        if (isNavigating().not()) return false

        Handler(Looper.getMainLooper()).post {
            navigator.rerouteChangePriority(priority)
        }

        return true
    }
}
