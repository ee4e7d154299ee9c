package com.sysazo.local.navitimedrive.presentation.spotdetail

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase

/**
 * A named subclass keeps TrafficUseCase in its generic superclass signature despite erasure.
 */
class TrafficUseCaseToken : TypeToken<TrafficUseCase>()
