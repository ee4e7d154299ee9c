package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.LogUseCase

/** LogUseCase */
class LogUseCaseHolder : TypeReference<LogUseCase>()
