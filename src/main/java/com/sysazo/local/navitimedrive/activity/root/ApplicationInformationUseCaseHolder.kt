package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase

/**
 * Subclass that binds ApplicationInformationUseCase as the TypeToken type argument.
 */
class ApplicationInformationUseCaseHolder : TypeToken<ApplicationInformationUseCase>()
