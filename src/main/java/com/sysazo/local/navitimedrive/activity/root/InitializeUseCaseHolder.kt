package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.InitializeUseCase

/**
 * InitializeUseCase
 */
class InitializeUseCaseHolder : TypeReference<InitializeUseCase>()
