/*
 * Carries TrafficUseCase in superType, read by the factory to fetch that binding.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase

@Suppress("UNCHECKED_CAST")
class TrafficUseCaseTypeToken : TypeReference<TrafficUseCase>()
