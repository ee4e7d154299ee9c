package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase

/**
 * Subclass that binds MyDataUseCase as the TypeToken type argument.
 */
class MyDataUseCaseHolder : TypeToken<MyDataUseCase>()
