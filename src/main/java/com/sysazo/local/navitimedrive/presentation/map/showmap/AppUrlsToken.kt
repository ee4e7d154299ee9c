package com.sysazo.local.navitimedrive.presentation.map.showmap

import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

import org.kodein.di.TypeReference

/**
 * Each token is its own empty subclass of TypeReference fixed to AppUrls, so the type is carried by the
 * class.
 */
class AppUrlsToken : TypeReference<AppUrls>()
