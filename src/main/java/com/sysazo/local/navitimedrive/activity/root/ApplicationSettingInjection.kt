package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase

/**
 * The empty body is enough, because the type argument ApplicationSettingUseCase is recorded in the
 * superclass signature.
 */
class ApplicationSettingInjection : TypeToken<ApplicationSettingUseCase>()
