package com.sysazo.local.navitimedrive.presentation.spotdetail

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.MemberUseCase

/**
 * A named subclass keeps MemberUseCase in its generic superclass signature despite erasure.
 */
class MemberUseCaseToken : TypeToken<MemberUseCase>()
