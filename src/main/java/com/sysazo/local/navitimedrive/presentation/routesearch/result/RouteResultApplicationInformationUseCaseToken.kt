/*
 * Carries the full ApplicationInformationUseCase type as a Kodein TypeReference for instance
 * lookup.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase
import org.kodein.di.TypeReference

internal class RouteResultApplicationInformationUseCaseToken : TypeReference<ApplicationInformationUseCase>()
