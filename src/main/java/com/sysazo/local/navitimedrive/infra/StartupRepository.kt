/*
 * Gives callers startup information as a single-value Rx stream by forwarding straight to the
 * startup API.
 */
package com.sysazo.local.navitimedrive.infra

import io.reactivex.Single
import com.sysazo.local.navitimedrive.data.startupinfo.StartupInformation
import com.sysazo.local.navitimedrive.infra.net.api.StartupApi

class StartupRepository(private val api: StartupApi) {

    fun gettingStarted(): Single<StartupInformation> = api.gettingStarted()
}
