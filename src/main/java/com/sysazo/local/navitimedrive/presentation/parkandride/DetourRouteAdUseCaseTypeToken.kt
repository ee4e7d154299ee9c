/*
 * Carries DetourRouteAdUseCase as its type argument so the factory can fetch the matching Kodein
 * binding.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.DetourRouteAdUseCase

@Suppress("UNCHECKED_CAST")
class DetourRouteAdUseCaseTypeToken : TypeReference<DetourRouteAdUseCase>()
