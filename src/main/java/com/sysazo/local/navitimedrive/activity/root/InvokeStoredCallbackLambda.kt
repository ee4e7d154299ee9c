/*
 * Returns a coroutine block that runs the dialog data's positive action when the block executes,
 * not when it is built.
 */
package com.sysazo.local.navitimedrive.activity.root

import app.billing.BillingErrorDialogData
import kotlinx.coroutines.CoroutineScope

internal fun invokeStoredCallback(data: BillingErrorDialogData): suspend CoroutineScope.() -> Unit = {
    data.positive.invoke()
}
