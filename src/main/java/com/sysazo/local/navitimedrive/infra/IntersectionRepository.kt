/*
 * Forwards intersection search requests to IntersectionApi and returns its Single unchanged.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.infra.net.api.IntersectionApi
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.IntersectionResponse
import io.reactivex.Single

class IntersectionRepository(
    private val intersectionApi: IntersectionApi,
) {
    /**
     * 交差点一括取得
     */
    fun searchIntersectionList(
        word: String,
        mapDimension: Int,
        mapMatchLevel: Int,
    ): Single<IntersectionResponse> {
        // No scheduler or error mapping is applied here, so the subscriber chooses the threads and
        // handles errors.
        return intersectionApi.searchIntersection(word, mapDimension, mapMatchLevel)
    }
}
