/*
 * Carries the full CategoryUseCase type as a Kodein TypeReference for lookup.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.sysazo.local.navitimedrive.usecase.CategoryUseCase
import org.kodein.di.TypeReference

internal class RouteResultCategoryUseCaseToken : TypeReference<CategoryUseCase>()
