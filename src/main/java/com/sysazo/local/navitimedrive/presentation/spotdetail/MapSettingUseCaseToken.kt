package com.sysazo.local.navitimedrive.presentation.spotdetail

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase

/**
 * A named subclass keeps MapSettingUseCase in its generic superclass signature despite erasure.
 */
class MapSettingUseCaseToken : TypeToken<MapSettingUseCase>()
