package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.CategoryUseCase
import app.di2.g0_2

/**
 * Lookup key for CategoryUseCase. It must match the cast in RouteResultViewModelFactory.
 */
internal class RouteResultCategoryUseCaseToken : g0_2<CategoryUseCase>()
