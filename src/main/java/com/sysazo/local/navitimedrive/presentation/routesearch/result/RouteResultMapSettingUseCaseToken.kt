/*
 * Carries the full MapSettingUseCase type as a Kodein TypeReference for instance lookup.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import org.kodein.di.TypeReference

internal class RouteResultMapSettingUseCaseToken : TypeReference<MapSettingUseCase>()
