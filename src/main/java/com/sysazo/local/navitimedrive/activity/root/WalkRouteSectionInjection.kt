package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.WalkRouteSectionUseCase

/**
 * The empty subclass fixes WalkRouteSectionUseCase as TypeToken's type argument, which stays
 * readable through reflection.
 */
class WalkRouteSectionInjection : TypeToken<WalkRouteSectionUseCase>()
