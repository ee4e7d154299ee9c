package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.DetourRouteAdUseCase

/**
 * Subclass that binds DetourRouteAdUseCase as the TypeToken type argument.
 */
class DetourRouteAdUseCaseHolder : TypeToken<DetourRouteAdUseCase>()
