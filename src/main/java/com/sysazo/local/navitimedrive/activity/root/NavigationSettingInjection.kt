package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.NavigationSettingUseCase

/**
 * Subclassing keeps NavigationSettingUseCase in the generic superclass signature at runtime.
 */
class NavigationSettingInjection : TypeToken<NavigationSettingUseCase>()
