/*
 * Passes live camera and traffic text queries through to TrafficRepository and adds thread
 * handling. Each Rx method subscribes on a fresh thread from Schedulers.newThread() and delivers
 * on the Android main thread, so callers can update views from the result. The one suspend method
 * instead filters a caller's camera list against the ids the repository returns. The class holds
 * no state beyond the repository, so its methods can be called in any order.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.components.routesearch.guidance.NTGpInfo
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Count
import com.sysazo.local.navitimedrive.data.livecamera.LiveCameraAreaData
import com.sysazo.local.navitimedrive.data.livecamera.LiveCameraSpotData
import com.sysazo.local.navitimedrive.data.traffic.TrafficListInfoType
import com.sysazo.local.navitimedrive.data.traffic.TrafficListSortType
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextArea
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoad
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoadInfo
import com.sysazo.local.navitimedrive.infra.TrafficRepository
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import io.reactivex.Single

class TrafficUseCase(private val repository: TrafficRepository) {

    /**
     * Returns null when the input is empty or the repository yields null. Otherwise it keeps, in
     * input order, each camera whose id appears in the repository's answer, so an answer with no
     * matching ids gives an empty list rather than null.
     */
    suspend fun searchAvailableLiveCameraDetailList(
        liveCameraDetailList: List<NTGpInfo.NTLiveCameraInfo>,
    ): List<NTGpInfo.NTLiveCameraInfo>? {
        if (liveCameraDetailList.isEmpty()) {
            return null
        }
        // Ids go out as one dot-joined string; for example, cameras with ids A and B give "A.B".
        val ids = liveCameraDetailList.joinToString(separator = ".") { liveCamera -> liveCamera.id }
        val apiCallLiveCameraDetailList =
            repository.searchLiveCameraDetailList(ids) ?: return null

        val result = mutableListOf<NTGpInfo.NTLiveCameraInfo>()
        // Duplicates in the input survive the filter, since each input item is checked on its own.
        liveCameraDetailList.forEach {
            val apiCallIds = apiCallLiveCameraDetailList.map { liveCamera -> liveCamera.id }
            if (apiCallIds.contains(it.id)) {
                result.add(it)
            }
        }

        return result
    }

    /**
     * The third repository argument is always 0, so callers choose only level, road type and
     * division.
     */
    fun searchLiveCameraArea(
        level: String,
        roadType: String,
        division: String
    ): Single<List<LiveCameraAreaData>> =
        repository.searchLiveCameraArea(level, roadType, 0, division)
            .subscribeOn(Schedulers.newThread())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    fun searchLiveCameraDetail(id: String): Single<List<LiveCameraSpotData>> =
        repository.searchLiveCameraDetail(id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())


    /**
     * The sort order is fixed to road_name. This paged form returns Observable and chains p then l
     * instead of l then i.
     */
    fun searchLiveCameraSpotList(
        page: Int,
        code: String,
        roadType: String,
        division: String
    ): Observable<Pair<List<LiveCameraSpotData>, Count>> =
        repository.searchLiveCameraSpotList(
            page = page,
            area = code,
            roadType = roadType,
            sort = "road_name",
            division = division
        ).subscribeOn(Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    /**
     * Unlike the paged Observable form, this one searches by center coordinate with a fixed radius
     * of 0 and returns a Single. The caller sets the offset and limit; for example, start 20 and
     * count 10 pass offset 20 and limit 10.
     */
    fun searchLiveCameraSpotListAtCoord(coord: Coord, start: Int, count: Int, division: String):
            Single<Pair<List<LiveCameraSpotData>, Count>> =
        repository.searchLiveCameraSpotList(
            center = coord,
            radius = 0,
            sort = "road_name",
            offset = start,
            limit = count,
            division = division
        ).subscribeOn(Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    fun searchTrafficTextRoad(
        isAreaMode: Boolean,
        area: String
    ): Single<List<TrafficTextRoad>> =
        repository.searchTrafficTextRoad(isAreaMode, area)
            .subscribeOn(Schedulers.newThread())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    /**
     * Arguments go to the repository by position, so its parameter order must match this one. When
     * they are left out, sort is CONGESTION and the info type is null.
     */
    fun searchTrafficTextRoadInfo(
        page: Int,
        isAreaMode: Boolean,
        area: String,
        roadName: String,
        sort: TrafficListSortType = TrafficListSortType.CONGESTION,
        infoTypeEnum: TrafficListInfoType? = null
    ): Observable<Pair<List<TrafficTextRoadInfo>, Count>> =
        repository.searchTrafficTextRoadInfo(
            page,
            isAreaMode,
            area,
            roadName,
            sort,
            infoTypeEnum
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())


    fun searchTrafficTextTree(isAreaClassification: Boolean): Single<List<TrafficTextArea>> =
        repository.searchTrafficTextTree(isAreaClassification)
            .subscribeOn(Schedulers.newThread())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
}
