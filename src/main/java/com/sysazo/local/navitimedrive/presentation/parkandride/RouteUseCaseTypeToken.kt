package com.sysazo.local.navitimedrive.presentation.parkandride

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.RouteUseCase

/**
 * Subclassing fixes RouteUseCase as the type argument that superType exposes.
 */
@Suppress("UNCHECKED_CAST")
class RouteUseCaseTypeToken : TypeToken<RouteUseCase>()
