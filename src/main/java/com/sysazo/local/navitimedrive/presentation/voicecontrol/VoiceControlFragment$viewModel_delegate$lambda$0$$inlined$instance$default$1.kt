package com.sysazo.local.navitimedrive.presentation.voicecontrol

import app.di2.g0_2
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase

// Captures the generic type for an instance lookup.
class ViewModelMyDataUseCaseToken : g0_2<MyDataUseCase>()
