/*
 * Carries the full EventTrafficUseCase type as a Kodein TypeReference for instance lookup.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.EventTrafficUseCase
import org.kodein.di.TypeReference

internal class RouteResultEventTrafficUseCaseToken : TypeReference<EventTrafficUseCase>()
