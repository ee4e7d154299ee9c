package com.sysazo.local.navitimedrive.presentation.map.showmap

import com.sysazo.local.navitimedrive.usecase.SpotUseCase

import app.di2.g0_2

/**
 * Each token is its own empty subclass of g0_2 fixed to SpotUseCase, so the type is carried by the
 * class.
 */
class SpotUseCaseToken : g0_2<SpotUseCase>()
