package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.DataSettingUseCase

/**
 * Subclass that binds DataSettingUseCase as the TypeToken type argument.
 */
class DataSettingUseCaseHolder : TypeToken<DataSettingUseCase>()
