/*
 * Forwards event traffic requests to EventTrafficRepository as suspend calls that return
 * CallResult, so callers must run inside a coroutine.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.eventtraffic.EventTraffic
import com.sysazo.local.navitimedrive.infra.EventTrafficRepository
import com.sysazo.local.navitimedrive.infra.net.response.CallResult
import okhttp3.ResponseBody

/**
 * The congestion chart arguments go to fetchEventTrafficChart unchanged, and the polygon JSON
 * comes back as a raw ResponseBody for the caller to read.
 */
class EventTrafficUseCase(
    private val repository: EventTrafficRepository
) {

    // イベント交通情報：渋滞チャート取得
    suspend fun fetchEventCongestionChart(
        eventId: String,
        baseDate: String,
        trafficLevel: Int
    ): CallResult<EventTraffic> = repository.fetchEventTrafficChart(eventId, baseDate, trafficLevel)

    // イベント交通情報：多角形json取得
    suspend fun fetchEventTrafficPolygonJson(): CallResult<ResponseBody> =
        repository.fetchEventTrafficPolygonJson()
}
