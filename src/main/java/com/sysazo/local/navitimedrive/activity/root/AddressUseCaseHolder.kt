package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.AddressUseCase

/**
 * AddressUseCaseクラス
 */
class AddressUseCaseHolder : TypeToken<AddressUseCase>()
