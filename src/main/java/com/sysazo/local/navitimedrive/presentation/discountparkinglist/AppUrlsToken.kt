package com.sysazo.local.navitimedrive.presentation.discountparkinglist

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

/** Keeps the generic type for the instance lookup. */
class AppUrlsToken : TypeReference<AppUrls>()
