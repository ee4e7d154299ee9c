/*
 * Kodein TypeReference subclass that keeps ApplicationSettingUseCase as its runtime type argument.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase

class ApplicationSettingInjection : TypeReference<ApplicationSettingUseCase>()
