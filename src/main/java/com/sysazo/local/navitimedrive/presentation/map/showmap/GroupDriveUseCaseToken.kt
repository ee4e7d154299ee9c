package com.sysazo.local.navitimedrive.presentation.map.showmap

import com.sysazo.local.navitimedrive.usecase.GroupDriveUseCase

import org.kodein.di.TypeReference

/**
 * Each token is its own empty subclass of TypeReference fixed to GroupDriveUseCase, so the type is carried
 * by the class.
 */
class GroupDriveUseCaseToken : TypeReference<GroupDriveUseCase>()
