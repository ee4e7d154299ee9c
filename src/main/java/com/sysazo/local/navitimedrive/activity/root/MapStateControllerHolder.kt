/*
 * Kodein type token that records MapStateController as its generic type argument.
 */
package com.sysazo.local.navitimedrive.activity.root

import org.kodein.di.TypeToken
import org.kodein.di.TypeReference
import app.map2.MapStateController

class MapStateControllerHolder : TypeReference<MapStateController>()
