/*
 * Wraps TrafficApi calls for traffic text and live camera searches, reducing each response to its
 * item list or an item and count pair. The traffic text methods derive their road parameters from
 * one ordinary or highway flag through RoadType, so tree, road and road info queries made with the
 * same flag send the same type string. Live camera methods add the current app language, read at
 * each call, wherever the API call takes one. Most methods return an RxJava Single or Observable;
 * the detail list lookup is a coroutine that returns null on failure.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.AppLanguage
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Count
import com.sysazo.local.navitimedrive.data.livecamera.LiveCameraAreaData
import com.sysazo.local.navitimedrive.data.livecamera.LiveCameraSpotData
import com.sysazo.local.navitimedrive.data.traffic.TrafficListInfoType
import com.sysazo.local.navitimedrive.data.traffic.TrafficListSortType
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextArea
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoad
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoadInfo
import com.sysazo.local.navitimedrive.infra.net.api.TrafficApi
import kotlinx.coroutines.withContext
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers

class TrafficRepository(
    private val trafficApi: TrafficApi
) {
    /**
     * applyTrafficMapper just calls mapper with value and returns its result, with no threading or
     * error handling of its own.
     */
    companion object {
        @JvmStatic
        fun <T, R> applyTrafficMapper(mapper: (T) -> R, value: T): R = mapper(value)
    }

    /**
     * Each constant bundles the query values sent for one road class; level goes only to the tree
     * search, and minJam goes to the road and road info searches, e.g. Ordinary sends "local" with
     * a minJam of 500.
     */
    enum class RoadType(
        val type: String,
        val level: String,
        val minJam: Int
    ) {
        Highway("highway", "area", 1000),
        Ordinary("local", "prefectural", 500);

        companion object {
            fun getType(isOrdinary: Boolean) = if (isOrdinary) Ordinary else Highway
        }
    }

    /**
     * For example, isOrdinary = true requests the tree with type "local" and level "prefectural".
     */
    fun searchTrafficTextTree(isOrdinary: Boolean): Single<List<TrafficTextArea>> {
        val roadType = RoadType.getType(isOrdinary)

        return trafficApi.searchTrafficTextTree(roadType.type, roadType.level)
            .map { it.items }
    }

    fun searchTrafficTextRoad(isOrdinary: Boolean, area: String): Single<List<TrafficTextRoad>> {
        val roadType = RoadType.getType(isOrdinary)

        return trafficApi.searchTrafficTextRoad(roadType.type, roadType.minJam, area)
            .map { it.items }
    }

    /**
     * sort defaults to CONGESTION ordering, and a null type is forwarded as a null parameter. The
     * Single result is converted to an Observable, which emits one pair and then completes.
     */
    fun searchTrafficTextRoadInfo(
        page: Int,
        isOrdinary: Boolean,
        area: String,
        roadName: String,
        sort: TrafficListSortType = TrafficListSortType.CONGESTION,
        type: TrafficListInfoType? = null
    ): Observable<Pair<List<TrafficTextRoadInfo>, Count>> {
        val roadType = RoadType.getType(isOrdinary)

        return trafficApi.searchTrafficTextRoadInfo(page, roadType.type, roadType.minJam, area, sort.param, type?.param, roadName)
            .map { it.items to it.count }.toObservable()
    }

    fun searchLiveCameraArea(
        level: String,
        roadType: String,
        limit: Int,
        division: String
    ): Single<List<LiveCameraAreaData>> {
        // limit is sent as a string, and the language is read on every call, so a language change
        // applies from the next request.
        return trafficApi.searchLiveCameraArea(level, roadType, limit.toString(), AppLanguage.getAppLanguage().lang, division)
            .map { it.items }
    }

    fun searchLiveCameraSpotList(
        center: Coord?,
        radius: Int,
        sort: String,
        offset: Int,
        limit: Int,
        division: String
    ): Single<Pair<List<LiveCameraSpotData>, Count>> {
        // A null center is sent as an empty string. This overload pages by offset and limit
        // instead of a page number and sends no language.
        return trafficApi.searchLiveCameraSpotList(
            center?.toStringLatLon() ?: "",
            radius,
            sort,
            offset,
            limit,
            division
        ).map { it.items to it.count }
    }

    fun searchLiveCameraSpotList(
        page: Int,
        area: String,
        roadType: String,
        sort: String,
        division: String
    ): Observable<Pair<List<LiveCameraSpotData>, Count>> {
        return trafficApi.searchLiveCameraSpotList(page, area, roadType, sort, AppLanguage.getAppLanguage().lang, division)
            .map { it.items to it.count }
            .toObservable()
    }

    fun searchLiveCameraDetail(id: String): Single<List<LiveCameraSpotData>> {

        return trafficApi.searchLiveCameraDetail(id, AppLanguage.getAppLanguage().lang)
            .map { it.items }
    }

    /**
     * The call runs on the IO dispatcher, and runCatching turns any exception into a null result,
     * so callers receive null instead of an error.
     */
    suspend fun searchLiveCameraDetailList(ids: String): List<LiveCameraSpotData>? = withContext(Dispatchers.IO) {
        runCatching {
            trafficApi.searchLiveCameraDetailList(ids, AppLanguage.getAppLanguage().lang).items
        }.getOrNull()
    }
}
