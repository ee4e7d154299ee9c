/*
 * Carries the full VehicleManagerUseCase type as a Kodein TypeReference for instance lookup.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import org.kodein.di.TypeReference

internal class RouteResultVehicleManagerUseCaseToken : TypeReference<VehicleManagerUseCase>()
