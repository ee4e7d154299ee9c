package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.infra.StationRepository
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.StationResponse
import ju.a_2
import lt.u_2

class StationUseCase(private val repository: StationRepository) {

    /**
     * Arguments pass to the repository unchanged, and the result goes through i first, then l.
     */
    fun searchStation(word: String, page: Int, size: Int): u_2<StationResponse> =
        repository.searchStationList(word, page, size)
            .i(mt.a_2.a())
            .l(a_2.c)
}
