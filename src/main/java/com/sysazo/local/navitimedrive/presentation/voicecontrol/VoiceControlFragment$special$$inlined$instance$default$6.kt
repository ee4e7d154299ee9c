package com.sysazo.local.navitimedrive.presentation.voicecontrol

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase

// Captures the generic type for an instance lookup.
class MapSettingUseCaseToken : TypeReference<MapSettingUseCase>()
