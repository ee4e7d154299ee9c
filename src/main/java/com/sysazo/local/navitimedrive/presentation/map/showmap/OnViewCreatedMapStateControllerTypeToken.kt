/*
 * Supplies Kodein with a type token that carries MapStateController as its generic type.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap

import org.kodein.di.TypeReference
import app.map2.MapStateController

class OnViewCreatedMapStateControllerTypeToken :
    TypeReference<MapStateController>()
