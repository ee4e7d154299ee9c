package com.sysazo.local.navitimedrive.presentation.voicecontrol

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.MemberUseCase

// Captures the generic type for an instance lookup.
class MemberUseCaseToken : TypeReference<MemberUseCase>()
