/*
 * Carries the full CommonLogUseCase type as a Kodein TypeReference for instance lookup.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.CommonLogUseCase
import org.kodein.di.TypeReference

internal class RouteResultCommonLogUseCaseToken : TypeReference<CommonLogUseCase>()
