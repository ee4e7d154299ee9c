/*
 * Captures AppUrls in a Kodein TypeReference, whose superType then reports that exact type.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

@Suppress("UNCHECKED_CAST")
class AppUrlsTypeToken : TypeReference<AppUrls>()
