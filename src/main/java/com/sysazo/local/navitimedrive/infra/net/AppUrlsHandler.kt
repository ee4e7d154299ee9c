package com.sysazo.local.navitimedrive.infra.net

import app.pref.DebugSettings
import com.sysazo.local.navitimedrive.infra.net.url.AppUrlDefinition
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.AppUrlsLocal

/**
 * Applies the chosen URL set: the local stand-in when the system property local.api.port is set,
 * else the set that the debug menu stored.
 */
class AppUrlsHandler internal constructor(private val debugSettings: DebugSettings) {

    val urls: AppUrls
        get() = if (System.getProperty(AppUrlsLocal.PORT_PROPERTY) != null) AppUrlDefinition.LOCAL.url
        else AppUrlDefinition.get(debugSettings.getContentsUrlKey()).url

    fun change(definition: AppUrlDefinition) {
        debugSettings.setContentsUrlKey(definition.key)
    }
}
