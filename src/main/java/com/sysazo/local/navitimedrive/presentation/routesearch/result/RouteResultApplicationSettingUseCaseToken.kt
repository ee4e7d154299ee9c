/*
 * Carries the full ApplicationSettingUseCase type as a Kodein TypeReference for instance lookup.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase
import org.kodein.di.TypeReference

internal class RouteResultApplicationSettingUseCaseToken : TypeReference<ApplicationSettingUseCase>()
