package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.infra.MyCarQrDetectRepository
import com.sysazo.local.navitimedrive.infra.net.response.mycarqr.MyCarQrResult
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.MainThreadObserver
import ju.a_2
import lt.u_2

class MyCarQrUseCase(private val repository: MyCarQrDetectRepository) {
    /**
     * The stream is built with a_2.d here, whereas the other repository calls in these use cases
     * use a_2.c.
     */
    fun getCarSpec(typeDesignation: String, classification: String, typeName: String): u_2<MyCarQrResult> {
        return MainThreadObserver.observeOnMainThread(
            repository.getCarSpec(typeDesignation, classification, typeName).l(a_2.d),
            "repository.getCarSpec(ty\u2026dSchedulers.mainThread())"
        )
    }
}
