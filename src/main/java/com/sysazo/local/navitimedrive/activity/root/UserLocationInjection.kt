package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.UserLocationUseCase

/**
 * Subclassing keeps UserLocationUseCase in the generic superclass signature at runtime.
 */
class UserLocationInjection : TypeToken<UserLocationUseCase>()
