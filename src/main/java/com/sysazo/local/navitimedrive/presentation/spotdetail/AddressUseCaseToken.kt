package com.sysazo.local.navitimedrive.presentation.spotdetail

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.AddressUseCase

/**
 * A named subclass keeps AddressUseCase in its generic superclass signature despite erasure.
 */
class AddressUseCaseToken : TypeToken<AddressUseCase>()
