/*
 * Gives the factory CommonLogUseCase as a runtime Type through superType, used for the Kodein
 * lookup.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.CommonLogUseCase

@Suppress("UNCHECKED_CAST")
class CommonLogUseCaseTypeToken : TypeReference<CommonLogUseCase>()
