/*
 * Captures MapSettingUseCase so the factory can build a TypeToken from superType and request the
 * instance.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase

@Suppress("UNCHECKED_CAST")
class MapSettingUseCaseTypeToken : TypeReference<MapSettingUseCase>()
