/*
 * Searches intersections by keyword through the repository, passing the word, paging offset and
 * limit unchanged, and delivers the response on the main thread.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.infra.IntersectionRepository
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.IntersectionResponse
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

/**
 * 交差点情報ユースケース
 */
class IntersectionUseCase(private val repository: IntersectionRepository) {

    fun searchIntersection(
        word: String,
        offset: Int,
        limit: Int
    ): Single<IntersectionResponse> {
        // subscribeOn takes effect wherever it is placed, so the request still runs on io even
        // though observeOn comes first.
        return repository
            .searchIntersectionList(
                word,
                offset,
                limit
            )
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }
}
