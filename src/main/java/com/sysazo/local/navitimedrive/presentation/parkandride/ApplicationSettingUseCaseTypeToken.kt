/*
 * Records ApplicationSettingUseCase in superType; the factory turns it into a TypeToken and
 * requests the bound instance.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase

@Suppress("UNCHECKED_CAST")
class ApplicationSettingUseCaseTypeToken : TypeReference<ApplicationSettingUseCase>()
