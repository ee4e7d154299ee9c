/*
 * Searches stations by word with paging by forwarding straight to the station API.
 */
package com.sysazo.local.navitimedrive.infra

import io.reactivex.Single
import com.sysazo.local.navitimedrive.infra.net.api.StationApi
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.StationResponse

class StationRepository(private val stationApi: StationApi) {

    /**
     * Offset and limit go to the API unchanged, with no range check here.
     */
    fun searchStationList(word: String, offset: Int, limit: Int): Single<StationResponse> =
        stationApi.searchStation(word, offset, limit)
}
