package com.sysazo.local.navitimedrive.presentation.voicecontrol

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.VoiceControlSettingUseCase

// Captures the generic type for an instance lookup.
class VoiceControlSettingUseCaseToken : TypeReference<VoiceControlSettingUseCase>()
