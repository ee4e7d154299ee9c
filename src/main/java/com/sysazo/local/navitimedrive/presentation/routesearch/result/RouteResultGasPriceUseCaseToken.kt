/*
 * Carries the full GasPriceUseCase type as a Kodein TypeReference for lookup.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase
import org.kodein.di.TypeReference

internal class RouteResultGasPriceUseCaseToken : TypeReference<GasPriceUseCase>()
