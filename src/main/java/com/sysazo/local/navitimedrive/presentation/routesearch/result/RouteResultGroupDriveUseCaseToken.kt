package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.GroupDriveUseCase
import app.di2.g0_2

/**
 * Lookup key for GroupDriveUseCase. It must match the cast in RouteResultViewModelFactory.
 */
internal class RouteResultGroupDriveUseCaseToken : g0_2<GroupDriveUseCase>()
