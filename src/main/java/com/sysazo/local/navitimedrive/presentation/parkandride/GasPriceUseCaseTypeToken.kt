/*
 * Captures GasPriceUseCase in superType, which the factory wraps with TT to resolve the bound
 * instance.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase

@Suppress("UNCHECKED_CAST")
class GasPriceUseCaseTypeToken : TypeReference<GasPriceUseCase>()
