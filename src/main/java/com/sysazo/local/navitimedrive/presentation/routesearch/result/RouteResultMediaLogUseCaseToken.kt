/*
 * Carries the full MediaLogUseCase type as a Kodein TypeReference for lookup.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.MediaLogUseCase
import org.kodein.di.TypeReference

internal class RouteResultMediaLogUseCaseToken : TypeReference<MediaLogUseCase>()
