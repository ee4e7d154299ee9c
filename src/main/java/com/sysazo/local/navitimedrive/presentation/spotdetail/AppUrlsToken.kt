/*
 * Kodein TypeReference token capturing AppUrls as a generic type for DI lookups.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

class AppUrlsToken : TypeReference<AppUrls>()
