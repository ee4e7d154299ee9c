package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase

/**
 * The empty body is enough, because the type argument MapSettingUseCase is recorded in the
 * superclass signature.
 */
class MapSettingInjection : TypeToken<MapSettingUseCase>()
