package com.sysazo.local.navitimedrive.activity.root

import app.di2.TypeToken
import app.map2.MapStateController

/**
 * Fixes MapStateController as the TypeToken type argument for lookups.
 */
class MapStateControllerHolder : TypeToken<MapStateController>()
