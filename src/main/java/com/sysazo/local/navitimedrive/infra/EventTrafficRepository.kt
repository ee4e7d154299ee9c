/*
 * Fetches event traffic data through EventTrafficApi and wraps each suspend call in safeApiCall,
 * so callers receive a CallResult rather than the raw API result.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.eventtraffic.EventTraffic
import com.sysazo.local.navitimedrive.infra.net.api.EventTrafficApi
import com.sysazo.local.navitimedrive.infra.net.response.CallResult
import com.sysazo.local.navitimedrive.infra.net.response.safeApiCall
import okhttp3.ResponseBody

class EventTrafficRepository(private val api: EventTrafficApi) {
    /**
     * 指定日のイベント渋滞情報を取得
     */
    suspend fun fetchEventTrafficChart(provId: String, spotId: String, date: Int): CallResult<EventTraffic> = safeApiCall {
        api.fetchEventTrafficChart(provId, spotId, date)
    }
    /**
     * Returns the polygon data as an unparsed ResponseBody and leaves parsing to the caller.
     */
    suspend fun fetchEventTrafficPolygonJson(): CallResult<ResponseBody> = safeApiCall {
        api.fetchEventTrafficPolygonJson()
    }
}
