package com.sysazo.local.navitimedrive.presentation.spotdetail

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase

/**
 * A named subclass keeps VehicleManagerUseCase in its generic superclass signature despite
 * erasure.
 */
class VehicleManagerUseCaseToken : TypeToken<VehicleManagerUseCase>()
