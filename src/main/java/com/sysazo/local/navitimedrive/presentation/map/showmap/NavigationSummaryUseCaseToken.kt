package com.sysazo.local.navitimedrive.presentation.map.showmap

import com.sysazo.local.navitimedrive.usecase.NavigationSummaryUseCase

import app.di2.g0_2

/**
 * Each token is its own empty subclass of g0_2 fixed to NavigationSummaryUseCase, so the type is
 * carried by the class.
 */
class NavigationSummaryUseCaseToken : g0_2<NavigationSummaryUseCase>()
