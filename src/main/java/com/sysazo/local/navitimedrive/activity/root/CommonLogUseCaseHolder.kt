package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.CommonLogUseCase

/**
 * Binds CommonLogUseCase; CommonLogUseCaseAltHolder binds the same type separately.
 */
class CommonLogUseCaseHolder : TypeToken<CommonLogUseCase>()
