package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.infra.MyCarQrDetectRepository
import com.sysazo.local.navitimedrive.infra.net.response.mycarqr.MyCarQrResult
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.MainThreadObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

class MyCarQrUseCase(private val repository: MyCarQrDetectRepository) {
    /**
     * The stream is built with Schedulers.newThread() here, whereas the other repository calls in these use cases
     * use Schedulers.io().
     */
    fun getCarSpec(typeDesignation: String, classification: String, typeName: String): Single<MyCarQrResult> {
        return MainThreadObserver.observeOnMainThread(
            repository.getCarSpec(typeDesignation, classification, typeName).subscribeOn(Schedulers.newThread()),
            "repository.getCarSpec(ty\u2026dSchedulers.mainThread())"
        )
    }
}
