package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase

/**
 * Subclass that binds RouteSettingUseCase as the TypeToken type argument.
 */
class RouteSettingUseCaseHolder : TypeToken<RouteSettingUseCase>()
