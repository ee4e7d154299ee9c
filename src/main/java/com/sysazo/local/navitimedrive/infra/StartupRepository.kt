package com.sysazo.local.navitimedrive.infra

import io.reactivex.Single as ApiCall
import com.sysazo.local.navitimedrive.data.startupinfo.StartupInformation
import com.sysazo.local.navitimedrive.infra.net.api.StartupApi

class StartupRepository(private val api: StartupApi) {

    /**
     * Returns the API call object directly, adding no behaviour of its own.
     */
    fun gettingStarted(): ApiCall<StartupInformation> = api.gettingStarted()
}
