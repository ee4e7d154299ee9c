/*
 * Success callback for a history merge; it receives the MyDataMergeResult and does nothing with
 * it.
 */
package com.sysazo.local.navitimedrive.presentation.discountparkinglist

import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResult

internal object InsertHistorySuccess : (MyDataMergeResult) -> Unit {
    override fun invoke(result: MyDataMergeResult) {
    }
}
