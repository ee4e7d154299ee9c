package com.sysazo.local.navitimedrive.presentation.discountparkinglist

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase

/** Keeps the generic type for the instance lookup. */
class MapSettingUseCaseToken : TypeReference<MapSettingUseCase>()
