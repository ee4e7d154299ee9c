package com.sysazo.local.navitimedrive.presentation.voicecontrol

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.VoiceControlUseCase

// Captures the generic type for an instance lookup.
class VoiceControlUseCaseToken : TypeReference<VoiceControlUseCase>()
