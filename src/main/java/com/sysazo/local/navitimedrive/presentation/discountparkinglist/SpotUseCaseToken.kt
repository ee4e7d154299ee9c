package com.sysazo.local.navitimedrive.presentation.discountparkinglist

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.SpotUseCase

/** Keeps the generic type for the instance lookup. */
class SpotUseCaseToken : TypeReference<SpotUseCase>()
