/*
 * Exposes the string set from StorageRepository.getEasyParking as a Single that runs on the io
 * scheduler and emits on the Android main thread.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.infra.StorageRepository
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

class StorageUseCase(private val repository: StorageRepository) {

    fun getEasyParking(): Single<Set<String>> =
        repository.getEasyParking()
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
}
