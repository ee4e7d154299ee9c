package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import app.di2.g0_2

/**
 * Lookup key for AddressUseCase. It must match the cast in RouteResultViewModelFactory.
 */
internal class RouteResultAddressUseCaseToken : g0_2<AddressUseCase>()
