/*
 * Type token that carries AppUrls as its Kodein TypeReference type argument.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeToken
import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

class AppUrlsHolder : TypeReference<AppUrls>()
