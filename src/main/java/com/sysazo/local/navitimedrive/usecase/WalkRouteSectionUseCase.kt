/*
 * Stores a walking section, from a starting parking spot to a goal entrance, through
 * WalkRouteSectionRepository, and rebuilds it later. Coordinates are kept as separate latitude and
 * longitude values taken from latitudeMillSec and longitudeMillSec, with -1 marking a missing
 * value.
 */
package com.sysazo.local.navitimedrive.usecase

import app.util3.getDisplayName
import app.util3.toCoord
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.components.routesearch.search.NTWalkSection
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.infra.WalkRouteSectionRepository

class WalkRouteSectionUseCase(private val repository: WalkRouteSectionRepository) {

    fun saveWalkRouteSection(section: NTWalkSection) {
        // destinationSpot must be set, or the !! throws NullPointerException. A destination
        // without a first spot is stored with -1 coordinates, which later makes
        // getWalkRouteSection return null.
        val destination = section.destinationSpot!!
        val goalEntranceName = destination.getDisplayName() ?: ""
        repository.saveGoalEntranceName(goalEntranceName)
        repository.saveGoalEntranceLat(destination.firstSpot?.latitudeMillSec ?: -1)
        repository.saveGoalEntranceLon(destination.firstSpot?.longitudeMillSec ?: -1)
        val origin = section.originSpot.firstSpot
        // When the origin has no first spot, nothing is written, so any start-parking coordinates
        // saved earlier stay in place.
        if (origin != null) {
            repository.saveStartParkingLat(origin.latitudeMillSec)
            repository.saveStartParkingLon(origin.longitudeMillSec)
        }
    }

    fun getWalkRouteSection(): NTWalkSection? {
        val goalEntranceName = repository.getGoalEntranceName()
        val goalEntranceLocation =
            NTGeoLocation(repository.getGoalEntranceLat(), repository.getGoalEntranceLon())
        val startParkingLocation =
            NTGeoLocation(repository.getStartParkingLat(), repository.getStartParkingLon())
        // A section is rebuilt only if the name is non-empty and both locations are valid; the
        // stored name goes back into the destination's code field.
        return if (goalEntranceName.isNotEmpty()
            && goalEntranceLocation.isValidLocation()
            && startParkingLocation.isValidLocation()
        ) {
            NTWalkSection().also { section ->
                section.destinationSpot = RouteSpotInfo(goalEntranceLocation).apply {
                    code = goalEntranceName
                }
                section.originSpot = RouteSpotInfo(startParkingLocation)
            }
        } else {
            null
        }
    }

    fun getGoalEntranceCoord(): Coord? =
        NTGeoLocation(repository.getGoalEntranceLat(), repository.getGoalEntranceLon())
            .takeIf { it.isValidLocation() }
            ?.toCoord()

    /**
     * A location counts as missing if either value is -1; zero is accepted as a valid value.
     */
    private fun NTGeoLocation.isValidLocation(): Boolean =
        latitudeMillSec != -1 && longitudeMillSec != -1

    fun clear() {
        repository.clear()
    }

    fun clearExceptGoalCoord() {
        repository.clearExceptGoalCoord()
    }
}
