package com.sysazo.local.navitimedrive.presentation.parkandride

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase

/**
 * Subclassing fixes GasPriceUseCase as the type argument that superType exposes.
 */
@Suppress("UNCHECKED_CAST")
class GasPriceUseCaseTypeToken : TypeToken<GasPriceUseCase>()
