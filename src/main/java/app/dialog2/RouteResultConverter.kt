/*
 * Converts a route search result into MyRouteCoordinates. Each link of each sub route contributes
 * one short segment taken around the link's middle, as longitude-latitude pairs, and the via spots
 * are attached. Collection stops at the first missing sub route or link, keeping what was
 * gathered.
 */
package app.dialog2

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.routesearch.route.RouteResultStore
import com.sysazo.components.routesearch.search.NTRouteSection
import com.sysazo.local.navitimedrive.data.my.MyRouteCoordinates
import com.sysazo.local.navitimedrive.data.my.ShapeCoordinates
import com.sysazo.local.navitimedrive.data.my.ViaSpot

object RouteResultConverter {

    @JvmStatic
    fun toMyRouteCoordinates(searchResult: RouteResultStore): MyRouteCoordinates {
        // When the route result or route is absent, the count falls to 0. The single pass then
        // breaks on the null lookup, so the shape list comes out empty.
        val linksPerRoute = searchResult.routeResult?.theRoute?.subRouteCount ?: 0

        // A missing sub route or link ends the whole collection
        val shapeCoordinatesList = buildList {
            routes@ for (i in 0..linksPerRoute) {
                val theRoute = searchResult.routeResult?.theRoute?.getSubRoute(i) ?: break
                val linksPerLink = theRoute.linkCount
                for (j in 0 until linksPerLink) {
                    val theRouteLink = theRoute.getLink(j) ?: break@routes
                    // Takes the two coordinates around the middle of the link. coordCount 5 gives
                    // indices 1 and 2. coordCount 0 or 1 gives middleIndex 0, so such links add
                    // nothing.
                    val middleIndex = theRouteLink.coordCount / 2

                    if (middleIndex >= 1) {
                        val startCoord: NTGeoLocation = theRouteLink.getCoord(middleIndex - 1)
                        val finishCoord: NTGeoLocation = theRouteLink.getCoord(middleIndex)

                        // Each point is ordered longitude first, then latitude.
                        val startPoint = listOf(
                            startCoord.getLongitude(),
                            startCoord.getLatitude()
                        )
                        val finishPoint = listOf(
                            finishCoord.getLongitude(),
                            finishCoord.getLatitude()
                        )
                        add(ShapeCoordinates(startPoint, finishPoint).myRouteCoordinates)
                    }
                }
            }
        }


        // A null section or a null via list, including the case where one via spot lacks a
        // location, gives no via spots at all.
        val viaSpotList = searchResult.routeSection.viaSpots() ?: emptyList()

        return MyRouteCoordinates(shapeCoordinatesList, viaSpotList)
    }


    private fun NTRouteSection?.viaSpots(): List<ViaSpot>? {
        return this?.viaSpotList?.map {
            // Because map is inline, this return leaves viaSpots itself, so one via spot without a
            // location discards the whole list, not just that entry.
            val spotLocation = it.spotLocations?.firstOrNull() ?: return null
            // The conversion from millisecond values to latitude and longitude is left to
            // NTGeoLocation; a missing code becomes "".
            val coordinate = NTGeoLocation(spotLocation.latitudeMillSec, spotLocation.longitudeMillSec)
            ViaSpot(it.code ?: "", coordinate.latitude, coordinate.longitude)
        }
    }
}
