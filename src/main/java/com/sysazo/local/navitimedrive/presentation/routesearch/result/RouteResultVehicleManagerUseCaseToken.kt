package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import app.di2.g0_2

/**
 * Lookup key for VehicleManagerUseCase. It must match the cast in RouteResultViewModelFactory.
 */
internal class RouteResultVehicleManagerUseCaseToken : g0_2<VehicleManagerUseCase>()
