package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.LogUseCase

/**
 * Same type argument as LogUseCaseHolder, but a distinct subclass.
 */
class LogUseCaseAltHolder : TypeToken<LogUseCase>()
