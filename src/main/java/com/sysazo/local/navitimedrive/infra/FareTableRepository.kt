/*
 * Hands the fare table request straight to FareTableApi and adds no error handling, caching or
 * thread switch.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.infra.net.api.FareTableApi
import com.sysazo.local.navitimedrive.infra.net.response.FareTable.FareTableResponse

class FareTableRepository(
    private val fareTableApi: FareTableApi,
) {

    suspend fun getFareTable(): FareTableResponse = fareTableApi.getFareTable()
}
