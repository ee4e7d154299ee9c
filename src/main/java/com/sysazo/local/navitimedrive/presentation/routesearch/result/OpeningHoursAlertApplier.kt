/*
 * Maps a spot's opening-hours status to an alert message. It records that message in the view
 * model's openingHoursItemMap under every given route priority, replacing earlier entries for
 * those keys.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.presentation.routesearch.result.data.OpeningHoursMessage

internal class OpeningHoursAlertApplier(private val routePriorityList: List<RoutePriority>, private val viewModel: RouteResultViewModel) : (Spot) -> Unit {
    override fun invoke(spot: Spot) {
        val status = spot.openingHours?.status.orEmpty()
        // An unknown status yields no message, so the map is left untouched.
        OpeningHoursMessage.findByStatus(status)?.let { message ->
            // A spot known to be open only gets the closing-soon alert
            if (spot.isOpen != true || message == OpeningHoursMessage.CLOSING_SOON) {
                for (priority in routePriorityList) {
                    viewModel.openingHoursItemMap[priority] = message
                }
            }
        }
    }
}
