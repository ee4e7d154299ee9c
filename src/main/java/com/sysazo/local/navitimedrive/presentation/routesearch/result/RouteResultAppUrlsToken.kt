/*
 * Carries the full AppUrls type as a Kodein TypeReference for lookup.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import org.kodein.di.TypeReference

internal class RouteResultAppUrlsToken : TypeReference<AppUrls>()
