package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.infra.IntersectionRepository
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.IntersectionResponse
import ju.a_2
import lt.u_2

/**
 * 交差点情報ユースケース
 */
class IntersectionUseCase(private val repository: IntersectionRepository) {

    fun searchIntersection(
        word: String,
        offset: Int,
        limit: Int
    ): u_2<IntersectionResponse> {
        // Word, offset and limit go to the repository unchanged, so paging bounds are the caller's
        // to set.
        return repository
            .searchIntersectionList(
                word,
                offset,
                limit
            )
            .i(mt.a_2.a())
            .l(a_2.c)
    }
}
