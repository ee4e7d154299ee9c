/*
 * Carries the full DetourRouteAdUseCase type as a Kodein TypeReference for instance lookup.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.DetourRouteAdUseCase
import org.kodein.di.TypeReference

internal class RouteResultDetourRouteAdUseCaseToken : TypeReference<DetourRouteAdUseCase>()
