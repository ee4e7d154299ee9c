/*
 * Reads and saves one true-or-false flag about the shade parking member promotion, passing each
 * call straight to the repository unchanged.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.infra.ShadeParkingMapRepository

class ShadeParkingMapUseCase(private val repository: ShadeParkingMapRepository) {

    fun isShowedShadeParkingMemberPromote(): Boolean {
        return repository.isShowedShadeParkingMemberPromote()
    }

    /**
     * Passes the value unchanged, so callers can store false as well as true.
     */
    fun saveShowedShadeParkingMemberPromote(isShowed: Boolean) {
        repository.saveShowedShadeParkingMemberPromote(isShowed)
    }

}
