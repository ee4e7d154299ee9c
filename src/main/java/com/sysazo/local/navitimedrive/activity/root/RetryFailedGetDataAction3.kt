/*
 * No-argument callback that forwards each invocation to RootActivity.retryFailedGetData.
 */
package com.sysazo.local.navitimedrive.activity.root

class RetryFailedGetDataAction3(private val activity: RootActivity) : () -> Unit {
    override fun invoke() = activity.retryFailedGetData()
}
