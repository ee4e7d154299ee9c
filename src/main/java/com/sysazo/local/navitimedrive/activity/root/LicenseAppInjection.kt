package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.LicenseAppUseCase

/**
 * Subclassing keeps LicenseAppUseCase in the generic superclass signature at runtime.
 */
class LicenseAppInjection : TypeToken<LicenseAppUseCase>()
