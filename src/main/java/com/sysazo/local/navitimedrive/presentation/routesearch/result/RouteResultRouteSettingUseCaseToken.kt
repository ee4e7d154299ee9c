/*
 * Carries the full RouteSettingUseCase type as a Kodein TypeReference for instance lookup.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import org.kodein.di.TypeReference

internal class RouteResultRouteSettingUseCaseToken : TypeReference<RouteSettingUseCase>()
