/*
 * Kodein TypeReference token capturing RouteSpotUseCase as a generic type for DI lookups.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase

class RouteSpotUseCaseToken : TypeReference<RouteSpotUseCase>()
