package com.sysazo.local.navitimedrive.presentation.spotdetail

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase

/**
 * A named subclass keeps MyDataUseCase in its generic superclass signature despite erasure.
 */
class MyDataUseCaseToken : TypeToken<MyDataUseCase>()
