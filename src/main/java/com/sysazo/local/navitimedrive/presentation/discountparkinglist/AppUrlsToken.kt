package com.sysazo.local.navitimedrive.presentation.discountparkinglist

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

/** Keeps the generic type for the instance lookup. */
class AppUrlsToken : TypeToken<AppUrls>()
