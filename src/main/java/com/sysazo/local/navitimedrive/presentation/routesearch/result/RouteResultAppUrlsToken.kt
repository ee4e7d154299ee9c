package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import app.di2.g0_2

/**
 * Lookup key for AppUrls. It must match the cast in RouteResultViewModelFactory.
 */
internal class RouteResultAppUrlsToken : g0_2<AppUrls>()
