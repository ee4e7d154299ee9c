/*
 * Carries the full RouteUseCase type as a Kodein TypeReference for lookup.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.RouteUseCase
import org.kodein.di.TypeReference

internal class RouteResultRouteUseCaseToken : TypeReference<RouteUseCase>()
