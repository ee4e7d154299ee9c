/*
 * Carries MapStateController in superType for the factory's Kodein lookup of the map controller.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import org.kodein.di.TypeReference
import app.map2.MapStateController

@Suppress("UNCHECKED_CAST")
class MapStateControllerTypeToken : TypeReference<MapStateController>()
