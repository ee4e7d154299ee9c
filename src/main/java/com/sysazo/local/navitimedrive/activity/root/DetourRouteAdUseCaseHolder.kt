/*
 * Subclassing TypeReference keeps DetourRouteAdUseCase readable at runtime as this token's type
 * argument.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeToken
import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.DetourRouteAdUseCase

class DetourRouteAdUseCaseHolder : TypeReference<DetourRouteAdUseCase>()
