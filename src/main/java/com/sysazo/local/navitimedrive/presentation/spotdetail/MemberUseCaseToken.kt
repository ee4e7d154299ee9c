/*
 * Kodein TypeReference token capturing MemberUseCase as a generic type for DI lookups.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.MemberUseCase

class MemberUseCaseToken : TypeReference<MemberUseCase>()
