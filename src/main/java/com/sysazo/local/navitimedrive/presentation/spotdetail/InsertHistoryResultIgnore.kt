/*
 * Success callback that accepts a MyDataMergeResult and discards it without reading anything.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResult

internal object InsertHistoryResultIgnore : (MyDataMergeResult) -> Unit {
    override fun invoke(result: MyDataMergeResult) = Unit
}
