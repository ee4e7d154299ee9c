package com.sysazo.local.navitimedrive.presentation.voicecontrol

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase

// Captures the generic type for an instance lookup.
class ViewModelMyDataUseCaseToken : TypeReference<MyDataUseCase>()
