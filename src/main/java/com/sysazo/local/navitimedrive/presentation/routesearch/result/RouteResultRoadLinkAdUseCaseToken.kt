/*
 * Carries the full RoadLinkAdUseCase type as a Kodein TypeReference for instance lookup.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.RoadLinkAdUseCase
import org.kodein.di.TypeReference

internal class RouteResultRoadLinkAdUseCaseToken : TypeReference<RoadLinkAdUseCase>()
