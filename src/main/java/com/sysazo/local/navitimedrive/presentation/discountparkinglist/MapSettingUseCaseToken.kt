package com.sysazo.local.navitimedrive.presentation.discountparkinglist

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase

/** Keeps the generic type for the instance lookup. */
class MapSettingUseCaseToken : TypeToken<MapSettingUseCase>()
