package com.sysazo.local.navitimedrive.presentation.parkandride

import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import app.di2.TypeToken

/**
 * Concrete subclass fixing the type argument to RouteSettingUseCase; adds no members.
 */
class RouteSettingUseCaseToken : TypeToken<RouteSettingUseCase>()
