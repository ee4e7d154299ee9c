package com.sysazo.local.navitimedrive.presentation.map.showmap

import com.sysazo.local.navitimedrive.usecase.RoadTypeUseCase

import app.di2.g0_2

/**
 * Each token is its own empty subclass of g0_2 fixed to RoadTypeUseCase, so the type is carried by
 * the class.
 */
class RoadTypeUseCaseToken : g0_2<RoadTypeUseCase>()
