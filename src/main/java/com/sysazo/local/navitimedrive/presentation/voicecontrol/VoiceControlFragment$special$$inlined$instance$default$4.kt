package com.sysazo.local.navitimedrive.presentation.voicecontrol

import app.di2.g0_2
import com.sysazo.local.navitimedrive.usecase.MemberUseCase

// Captures the generic type for an instance lookup.
class MemberUseCaseToken : g0_2<MemberUseCase>()
