package com.sysazo.local.navitimedrive.presentation.spotdetail

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.RoadTypeUseCase

/**
 * A named subclass keeps RoadTypeUseCase in its generic superclass signature despite erasure.
 */
class RoadTypeUseCaseToken : TypeToken<RoadTypeUseCase>()
