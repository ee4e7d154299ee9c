/*
 * Carries the full MyRouteUseCase type as a Kodein TypeReference for lookup.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.MyRouteUseCase
import org.kodein.di.TypeReference

internal class RouteResultMyRouteUseCaseToken : TypeReference<MyRouteUseCase>()
