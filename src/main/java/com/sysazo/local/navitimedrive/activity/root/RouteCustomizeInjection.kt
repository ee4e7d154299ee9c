package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import com.sysazo.local.navitimedrive.usecase.RouteCustomizeUseCase

/**
 * Subclassing keeps RouteCustomizeUseCase in the generic superclass signature at runtime.
 */
class RouteCustomizeInjection : TypeToken<RouteCustomizeUseCase>()
