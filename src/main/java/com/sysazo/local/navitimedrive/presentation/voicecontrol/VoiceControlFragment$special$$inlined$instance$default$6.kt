package com.sysazo.local.navitimedrive.presentation.voicecontrol

import app.di2.g0_2
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase

// Captures the generic type for an instance lookup.
class MapSettingUseCaseToken : g0_2<MapSettingUseCase>()
