/*
 * Records SpotUseCase as its generic argument for the factory's Kodein instance lookup.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.SpotUseCase

@Suppress("UNCHECKED_CAST")
class SpotUseCaseTypeToken : TypeReference<SpotUseCase>()
