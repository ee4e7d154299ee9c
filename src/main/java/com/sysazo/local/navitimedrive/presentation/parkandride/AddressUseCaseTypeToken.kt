/*
 * Captures AddressUseCase in superType so the view-model factory can look up its Kodein binding.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.AddressUseCase

@Suppress("UNCHECKED_CAST")
class AddressUseCaseTypeToken : TypeReference<AddressUseCase>()
