/*
 * Carries the full LogUseCase type as a Kodein TypeReference for lookup.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.LogUseCase
import org.kodein.di.TypeReference

internal class RouteResultLogUseCaseToken : TypeReference<LogUseCase>()
