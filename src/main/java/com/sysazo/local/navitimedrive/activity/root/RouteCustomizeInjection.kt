/*
 * Kodein TypeReference subclass retaining RouteCustomizeUseCase as its generic type argument at
 * runtime.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeReference
import com.sysazo.local.navitimedrive.usecase.RouteCustomizeUseCase

class RouteCustomizeInjection : TypeReference<RouteCustomizeUseCase>()
