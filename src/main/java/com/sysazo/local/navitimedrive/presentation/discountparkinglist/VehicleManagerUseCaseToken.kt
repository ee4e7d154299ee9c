package com.sysazo.local.navitimedrive.presentation.discountparkinglist

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase

/** Keeps the generic type for the instance lookup. */
class VehicleManagerUseCaseToken : TypeReference<VehicleManagerUseCase>()
