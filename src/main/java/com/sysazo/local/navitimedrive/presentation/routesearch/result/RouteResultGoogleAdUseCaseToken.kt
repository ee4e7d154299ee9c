/*
 * Carries the full GoogleAdUseCase type as a Kodein TypeReference for lookup.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.GoogleAdUseCase
import org.kodein.di.TypeReference

internal class RouteResultGoogleAdUseCaseToken : TypeReference<GoogleAdUseCase>()
