package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase

/**
 * Subclassing keeps EvvoToUseCase in the generic superclass signature at runtime.
 */
class EvvoToInjection : TypeToken<EvvoToUseCase>()
