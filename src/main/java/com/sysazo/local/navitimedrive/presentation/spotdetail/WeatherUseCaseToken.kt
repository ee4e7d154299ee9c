package com.sysazo.local.navitimedrive.presentation.spotdetail

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.WeatherUseCase

/**
 * A named subclass keeps WeatherUseCase in its generic superclass signature despite erasure.
 */
class WeatherUseCaseToken : TypeToken<WeatherUseCase>()
