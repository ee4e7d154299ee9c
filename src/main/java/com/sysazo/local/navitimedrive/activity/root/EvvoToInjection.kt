package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase

/**
 * Subclassing keeps EvvoToUseCase in the generic superclass signature at runtime.
 */
class EvvoToInjection : TypeReference<EvvoToUseCase>()
