/*
 * Carries the full MemberUseCase type as a Kodein TypeReference for lookup.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import org.kodein.di.TypeReference

internal class RouteResultMemberUseCaseToken : TypeReference<MemberUseCase>()
