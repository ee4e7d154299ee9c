/*
 * Maps a looked-up spot's opening-hours status to a message and stores it in the model's
 * openingHoursItemMap under every given route priority.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.presentation.routesearch.result.data.OpeningHoursMessage

/**
 * スポット検索結果時の営業時間アラートコールバック
 */
internal class OpeningHoursAlertSpotCallback(
    private val routePriorityList: List<RoutePriority>,
    private val model: ParkAndRideViewModel,
) : (Spot) -> Unit {
    override fun invoke(spot: Spot) {
        OpeningHoursMessage.findByStatus(spot.openingHours?.status ?: "")?.let {
            // The message is stored when isOpen is false or null, or for CLOSING_SOON even while
            // the spot is open; earlier entries are overwritten.
            if (spot.isOpen != true || it == OpeningHoursMessage.CLOSING_SOON) {
                routePriorityList.forEach { routePriority -> model.openingHoursItemMap[routePriority] = it }
            }
        }
    }
}
