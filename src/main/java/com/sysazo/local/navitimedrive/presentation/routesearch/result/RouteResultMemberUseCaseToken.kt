package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import app.di2.g0_2

/**
 * Lookup key for MemberUseCase. It must match the cast in RouteResultViewModelFactory.
 */
internal class RouteResultMemberUseCaseToken : g0_2<MemberUseCase>()
