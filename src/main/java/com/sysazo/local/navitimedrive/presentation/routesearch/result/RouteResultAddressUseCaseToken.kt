/*
 * Carries the full AddressUseCase type as a Kodein TypeReference for lookup.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import org.kodein.di.TypeReference

internal class RouteResultAddressUseCaseToken : TypeReference<AddressUseCase>()
