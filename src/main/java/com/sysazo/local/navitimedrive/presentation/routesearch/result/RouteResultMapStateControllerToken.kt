package com.sysazo.local.navitimedrive.presentation.routesearch.result

import app.di2.g0_2
import app.map2.d_2

/**
 * Lookup key for d_2. It must match the cast in RouteResultViewModelFactory.
 */
internal class RouteResultMapStateControllerToken : g0_2<d_2>()
