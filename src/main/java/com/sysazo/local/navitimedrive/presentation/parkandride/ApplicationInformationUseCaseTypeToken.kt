/*
 * Holds ApplicationInformationUseCase as its generic argument, which the factory wraps with TT
 * from superType to resolve that instance.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase

@Suppress("UNCHECKED_CAST")
class ApplicationInformationUseCaseTypeToken : TypeReference<ApplicationInformationUseCase>()
