package com.sysazo.local.navitimedrive.presentation.map.showmap

import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

import app.di2.g0_2

/**
 * Each token is its own empty subclass of g0_2 fixed to AppUrls, so the type is carried by the
 * class.
 */
class AppUrlsToken : g0_2<AppUrls>()
