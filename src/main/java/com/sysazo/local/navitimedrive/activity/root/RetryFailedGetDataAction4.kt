/*
 * No-argument callback delegating every invocation to the activity's retryFailedGetData.
 */
package com.sysazo.local.navitimedrive.activity.root

class RetryFailedGetDataAction4(private val activity: RootActivity) : () -> Unit {
    override fun invoke() = activity.retryFailedGetData()
}
