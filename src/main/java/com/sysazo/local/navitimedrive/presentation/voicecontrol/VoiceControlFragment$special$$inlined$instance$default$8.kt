package com.sysazo.local.navitimedrive.presentation.voicecontrol

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase

// Captures the generic type for an instance lookup.
class RouteSpotUseCaseToken : TypeReference<RouteSpotUseCase>()
