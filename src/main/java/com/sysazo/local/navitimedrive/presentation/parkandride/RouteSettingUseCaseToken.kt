/*
 * Subclassing Kodein's TypeReference captures RouteSettingUseCase as a type token for dependency
 * lookup.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import org.kodein.di.TypeReference

class RouteSettingUseCaseToken : TypeReference<RouteSettingUseCase>()
