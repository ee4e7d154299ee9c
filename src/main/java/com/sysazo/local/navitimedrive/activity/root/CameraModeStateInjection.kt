/*
 * Kodein TypeReference subclass retaining CameraModeStateUseCase in its superclass signature at
 * runtime.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.CameraModeStateUseCase

class CameraModeStateInjection : TypeReference<CameraModeStateUseCase>()
