/*
 * Carries the full TrafficUseCase type as a Kodein TypeReference for lookup.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.TrafficUseCase
import org.kodein.di.TypeReference

internal class RouteResultTrafficUseCaseToken : TypeReference<TrafficUseCase>()
