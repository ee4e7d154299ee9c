package com.sysazo.local.navitimedrive.presentation.map.showmap

import com.sysazo.local.navitimedrive.usecase.SpotUseCase

import org.kodein.di.TypeReference

/**
 * Each token is its own empty subclass of TypeReference fixed to SpotUseCase, so the type is carried by the
 * class.
 */
class SpotUseCaseToken : TypeReference<SpotUseCase>()
