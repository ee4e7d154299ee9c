/*
 * Accepts a MyDataMergeResult and ignores it; nothing is read, stored or shown.
 */
package com.sysazo.local.navitimedrive.presentation.category.result

import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResult

internal object InsertHistorySuccessCallback : (MyDataMergeResult) -> Unit {
    override fun invoke(result: MyDataMergeResult) {
        //NOP
    }
}
