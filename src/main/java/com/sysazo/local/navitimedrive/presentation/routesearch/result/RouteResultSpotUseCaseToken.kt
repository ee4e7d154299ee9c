/*
 * Carries the full SpotUseCase type as a Kodein TypeReference for lookup.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import org.kodein.di.TypeReference

internal class RouteResultSpotUseCaseToken : TypeReference<SpotUseCase>()
