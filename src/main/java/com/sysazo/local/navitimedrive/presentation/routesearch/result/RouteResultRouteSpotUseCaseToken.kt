/*
 * Carries the full RouteSpotUseCase type as a Kodein TypeReference for instance lookup.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import org.kodein.di.TypeReference

internal class RouteResultRouteSpotUseCaseToken : TypeReference<RouteSpotUseCase>()
