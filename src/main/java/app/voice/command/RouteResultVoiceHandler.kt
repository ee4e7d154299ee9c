/*
 * Turns a voice command about a spot into a route search that starts from the vehicle's last known
 * position. execute first builds a StartNavigationDirectly request from param.spotInfo and
 * navigator.lastPositionData, then picks a path by the command action. REPLACE_GOAL uses that
 * request. CONSENT uses it only when no route exists, and otherwise builds an
 * AddViaNavigationDirectly request. Either request goes to navigator.startRouteResultFragment.
 */
package app.voice.command

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.data.route.RoadCategory
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.presentation.routesearch.result.AddViaNavigationDirectly
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation
import com.sysazo.local.navitimedrive.presentation.routesearch.result.StartNavigationDirectly
import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlNavigator
import app.dialog.VoiceControlCommandParam
import voice.command.CommandAction
import voice.command.ParsedCommand

/**
 * Uses the navigator given to the VoiceCommandHandler base both for the route state and for
 * opening the result screen.
 */
class RouteResultVoiceHandler(navigator: VoiceControlNavigator) : VoiceCommandHandler(navigator) {
    override fun execute(command: ParsedCommand, param: VoiceControlCommandParam) {
        val spotInfo = param.spotInfo
        // The position is read only when a spot exists. With either one missing, no request is
        // built and the action branches below have nothing to start.
        val lastPositionData = if (spotInfo != null) navigator.lastPositionData else null
        // When set, the highway flag goes on the goal location here, and the search type is
        // NORMAL.
        val startNavigation = if (spotInfo != null && lastPositionData != null) {
            // The goal goes through NTGeoLocation so that it gets millisecond-unit coordinates,
            // matching the origin taken from the position source.
            val goalLocation = NTGeoLocation(spotInfo.lat, spotInfo.lon)
            StartNavigationDirectly(
                origin = RouteResultLocation(
                    name = RouteSpotName.Current.name,
                    latMillSec = lastPositionData.positionSource.location.latitudeMillSec,
                    lonMillSec = lastPositionData.positionSource.location.longitudeMillSec,
                    roadCategory = null,
                    null,
                    type = SpotSearchType.NORMAL
                ),
                goal = RouteResultLocation(
                    name = spotInfo.name ?: RouteSpotName.Unknown.name,
                    latMillSec = goalLocation.latitudeMillSec,
                    lonMillSec = goalLocation.longitudeMillSec,
                    roadCategory = if (spotInfo.isHighway) RoadCategory.EXPRESS else null,
                )
            )
        } else {
            null
        }

        when {
            // run passes the request to startRouteResultFragment. A null request skips the call,
            // yet isStarted is still set below.
            command.action == CommandAction.REPLACE_GOAL -> startNavigation?.run(navigator::startRouteResultFragment)
            command.action == CommandAction.CONSENT -> {
                // With a route already set, the spot is added as a via point instead of a new goal
                if (navigator.hasRoute()) {
                    // Spot and position are read again here with the same null handling, shadowing
                    // the values above.
                    val spotInfo = param.spotInfo
                    val lastPositionData = if (spotInfo != null) navigator.lastPositionData else null
                    // The via variant uses SpotSearchType.CURRENT for the start and also puts the
                    // highway category on the goal.
                    val addViaNavigation = if (spotInfo != null && lastPositionData != null) {
                        val goalLocation = NTGeoLocation(spotInfo.lat, spotInfo.lon)
                        AddViaNavigationDirectly(
                            origin = RouteResultLocation(
                                name = RouteSpotName.Current.name,
                                latMillSec = lastPositionData.positionSource.location.latitudeMillSec,
                                lonMillSec = lastPositionData.positionSource.location.longitudeMillSec,
                                roadCategory = null,
                                null,
                                type = SpotSearchType.CURRENT
                            ),
                            goal = RouteResultLocation(
                                name = spotInfo.name ?: RouteSpotName.Unknown.name,
                                latMillSec = goalLocation.latitudeMillSec,
                                lonMillSec = goalLocation.longitudeMillSec,
                                roadCategory = if (spotInfo.isHighway) RoadCategory.EXPRESS else null,
                            )
                        )
                    } else {
                        null
                    }
                    addViaNavigation?.run(navigator::startRouteResultFragment)
                    // Returning here leaves param.isStarted unchanged, unlike every other path
                    // through execute.
                    return
                } else {
                    startNavigation?.run(navigator::startRouteResultFragment)
                }
            }
        }
        // Reached for REPLACE_GOAL, for CONSENT without a route, and for any other action, which
        // otherwise has no effect here.
        param.isStarted = true
    }
}
