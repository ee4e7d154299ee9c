/*
 * Carries the full GroupDriveUseCase type as a Kodein TypeReference for instance lookup.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.GroupDriveUseCase
import org.kodein.di.TypeReference

internal class RouteResultGroupDriveUseCaseToken : TypeReference<GroupDriveUseCase>()
