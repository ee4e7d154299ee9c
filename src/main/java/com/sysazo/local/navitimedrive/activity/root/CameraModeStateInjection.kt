package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.CameraModeStateUseCase

/**
 * The empty body is enough, because the type argument CameraModeStateUseCase is recorded in the
 * superclass signature.
 */
class CameraModeStateInjection : TypeToken<CameraModeStateUseCase>()
