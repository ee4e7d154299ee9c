/*
 * Reads route endpoints, times and street names out of a RouteResultStore, returning null wherever
 * a link in the result chain is missing. getArrivalTimes walks the guidance indices and maps each
 * one through getArrivalTimeAt. getArrivalTimeAt offsets the route's arrival time by that index's
 * elapsed time.
 */
@file:JvmName("RouteExtKt")

package app.util3

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.routesearch.route.RouteResultStore
import java.util.Calendar
import java.util.Date

fun RouteResultStore.getDestinationLocation(): NTGeoLocation? = routeSection?.destinationSpot?.spotLocations?.get(0)?.location

fun RouteResultStore.getDepartureTime(): Date? = routeResult?.routeSummary?.departureTime

fun RouteResultStore.getOriginLocation(): NTGeoLocation? = routeSection?.originSpot?.spotLocations?.get(0)?.location

fun RouteResultStore.getArrivalTime(): Date? = routeResult?.routeSummary?.arrivalTime

/**
 * Up to two named streets, preferring the nickname over the official name.
 */
fun RouteResultStore.getStreetNames(): List<String> = summary?.guideSummary?.streetInfoList
    ?.asSequence()
    ?.filter { !it.name?.official.isNullOrEmpty() || !it.name?.nickname.isNullOrEmpty() }
    ?.sortedBy { it.order }
    ?.take(2)
    ?.sortedBy { it.accurateOrder }
    ?.map { it.name?.nickname.takeUnless { name -> name.isNullOrEmpty() } ?: it.name!!.official }
    ?.distinctBy { it }
    ?.toList()
    ?: emptyList()

/**
 * Starts from the route's arrival time, or from now if that is absent, and adds whole minutes, so
 * 150 elapsed seconds adds 2. Requires guidanceResult to be non-null.
 */
fun RouteResultStore.getArrivalTimeAt(index: Int): Date = (getArrivalTime() ?: Date())
        .toCalendar()
        .apply { add(Calendar.MINUTE, guidanceResult!!.getElapsedSeconds(index) / 60) } // seconds to minutes
        .time

/**
 * Returns null without a guidance result, and an empty list when the first search already gives
 * -1.
 */
fun RouteResultStore.getArrivalTimes(): List<Date>? {
    val guidance = guidanceResult ?: return null
    // Collect the indices returned one after another until -1 ends the search.
    val nthTrainGuideIndexList = mutableListOf<Int>()
    var i = 0
    while (i != -1) {
        // Each search starts from the index found by the previous one.
        i = guidance.nextGuideIndex(i)
        if (i >= 0) {
            nthTrainGuideIndexList.add(i)
        }
    }
    return nthTrainGuideIndexList.map { getArrivalTimeAt(it) }
}
