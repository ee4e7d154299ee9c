package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

/**
 * Subclass that binds AppUrls as the TypeToken type argument.
 */
class AppUrlsHolder : TypeToken<AppUrls>()
