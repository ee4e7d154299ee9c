package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

/**
 * Subclassing keeps AppUrls in the generic superclass signature at runtime.
 */
class AppUrlsInjection : TypeToken<AppUrls>()
