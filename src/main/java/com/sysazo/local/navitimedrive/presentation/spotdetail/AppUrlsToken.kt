package com.sysazo.local.navitimedrive.presentation.spotdetail

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

/**
 * A named subclass keeps AppUrls in its generic superclass signature despite erasure.
 */
class AppUrlsToken : TypeToken<AppUrls>()
