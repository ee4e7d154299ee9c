/*
 * Exposes the fare table through a suspending call that passes the repository's FareTableResponse
 * straight to the caller, adding no logic.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.infra.FareTableRepository
import com.sysazo.local.navitimedrive.infra.net.response.FareTable.FareTableResponse

class FareTableUseCase(
    private val repository: FareTableRepository
) {

    /**
     * Returns the repository result unchanged.
     */
    suspend fun getFareTable(): FareTableResponse =
        repository.getFareTable()
}
