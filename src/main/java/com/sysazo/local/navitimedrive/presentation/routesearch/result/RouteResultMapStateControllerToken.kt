/*
 * Carries the MapStateController type, imported as d_2, for Kodein lookup.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import org.kodein.di.TypeReference
import app.map2.MapStateController as d_2

internal class RouteResultMapStateControllerToken : TypeReference<d_2>()
