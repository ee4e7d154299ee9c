package com.sysazo.soldavio.callback

import app.navi.callback.MapNavigationView
import navipartscommon.SoldaVioParams

/**
 * What the activity hosting the map parts (SoldaVioFragment) gives them when their view is made:
 * the map and navigation the parts drive, and how the map is to be shown.
 */
interface SoldaVioInitCallback {
    val navigator: MapNavigationView?
    val soldaVioParams: SoldaVioParams?
}
