package com.sysazo.local.navitimedrive.presentation.discountparkinglist

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.MemberUseCase

/** Keeps the generic type for the instance lookup. */
class MemberUseCaseToken : TypeReference<MemberUseCase>()
