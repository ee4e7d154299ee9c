/*
 * Kodein TypeReference token capturing VehicleManagerUseCase as a generic type for DI lookups.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase

class VehicleManagerUseCaseToken : TypeReference<VehicleManagerUseCase>()
