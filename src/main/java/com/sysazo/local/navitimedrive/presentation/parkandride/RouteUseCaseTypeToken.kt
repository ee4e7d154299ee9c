/*
 * Captures RouteUseCase in superType so the factory can resolve its Kodein binding.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.RouteUseCase

@Suppress("UNCHECKED_CAST")
class RouteUseCaseTypeToken : TypeReference<RouteUseCase>()
