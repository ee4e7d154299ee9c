/*
 * Captures MemberUseCase in a TypeReference; the factory reads superType to resolve that binding.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.MemberUseCase

@Suppress("UNCHECKED_CAST")
class MemberUseCaseTypeToken : TypeReference<MemberUseCase>()
