/*
 * Exposes GroupDriveUseCase through superType so the factory can build a token and fetch that
 * binding.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.GroupDriveUseCase

@Suppress("UNCHECKED_CAST")
class GroupDriveUseCaseTypeToken : TypeReference<GroupDriveUseCase>()
