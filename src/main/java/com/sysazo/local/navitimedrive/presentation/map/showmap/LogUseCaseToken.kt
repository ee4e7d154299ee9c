package com.sysazo.local.navitimedrive.presentation.map.showmap

import com.sysazo.local.navitimedrive.usecase.LogUseCase

import app.di2.g0_2

/**
 * Each token is its own empty subclass of g0_2 fixed to LogUseCase, so the type is carried by the
 * class.
 */
class LogUseCaseToken : g0_2<LogUseCase>()
