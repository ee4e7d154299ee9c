package com.sysazo.local.navitimedrive.presentation.discountparkinglist

import com.sysazo.local.navitimedrive.infra.net.url.AppUrlDefinition

/**
 * Where the positioning logs of a log type (PosLogOptions.sessionId, 1 or 2: see StorageSetup)
 * are sent: the common-log server of the app's URL set. The sources hold no key for that server,
 * so the key is empty for both types.
 */
object ArgsConstructorMarker {
    @JvmStatic
    fun getApiUrl(logType: Int): String = AppUrlDefinition.get("").url.commonLogUrl

    @JvmStatic
    fun getApiKey(logType: Int): String = ""
}
