/*
 * Kodein type token that records LogUseCase as its generic type argument.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.LogUseCase

class LogUseCaseAltHolder : TypeReference<LogUseCase>()
