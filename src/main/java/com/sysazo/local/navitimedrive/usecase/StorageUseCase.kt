package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.infra.StorageRepository
import ju.a_2
import lt.u_2

class StorageUseCase(private val repository: StorageRepository) {

    /**
     * This chain calls i before l, which is the reverse of the order used in TrafficUseCase.
     */
    fun getEasyParking(): u_2<MutableSet<String>> =
        repository.getEasyParking()
            .i(mt.a_2.a())
            .l(a_2.c)
}
