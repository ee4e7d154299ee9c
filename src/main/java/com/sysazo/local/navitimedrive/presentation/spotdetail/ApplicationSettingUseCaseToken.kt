package com.sysazo.local.navitimedrive.presentation.spotdetail

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase

/**
 * A named subclass keeps ApplicationSettingUseCase in its generic superclass signature despite
 * erasure.
 */
class ApplicationSettingUseCaseToken : TypeToken<ApplicationSettingUseCase>()
