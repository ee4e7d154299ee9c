/*
 * Wraps the station search of StationRepository so the query subscribes on the RxJava io scheduler
 * and its page of results is delivered on the Android main thread.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.infra.StationRepository
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.StationResponse
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

class StationUseCase(private val repository: StationRepository) {

    fun searchStation(word: String, page: Int, size: Int): Single<StationResponse> =
        repository.searchStationList(word, page, size)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
}
