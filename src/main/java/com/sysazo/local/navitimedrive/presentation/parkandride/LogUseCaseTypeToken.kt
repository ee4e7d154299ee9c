/*
 * Records LogUseCase as its generic argument, read back by the factory through superType.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.LogUseCase

@Suppress("UNCHECKED_CAST")
class LogUseCaseTypeToken : TypeReference<LogUseCase>()
