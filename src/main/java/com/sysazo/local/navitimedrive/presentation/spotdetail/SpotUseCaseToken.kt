package com.sysazo.local.navitimedrive.presentation.spotdetail

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.SpotUseCase

/**
 * A named subclass keeps SpotUseCase in its generic superclass signature despite erasure.
 */
class SpotUseCaseToken : TypeToken<SpotUseCase>()
