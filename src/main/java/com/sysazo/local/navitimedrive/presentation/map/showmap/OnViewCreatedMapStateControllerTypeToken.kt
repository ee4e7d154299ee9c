package com.sysazo.local.navitimedrive.presentation.map.showmap

import org.kodein.di.TypeToken
import app.map2.MapStateController

/**
 * A concrete subclass keeps MapStateController in its generic supertype at runtime.
 */
class OnViewCreatedMapStateControllerTypeToken :
    TypeToken<MapStateController>()
