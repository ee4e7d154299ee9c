package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase

/** 車両マネージャーユースケース */
class VehicleManagerUseCaseAltHolder : TypeToken<VehicleManagerUseCase>()
