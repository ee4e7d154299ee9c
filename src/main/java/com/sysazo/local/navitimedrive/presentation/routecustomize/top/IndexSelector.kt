/*
 * Holds a function that maps a route location to its index.
 */
package com.sysazo.local.navitimedrive.presentation.routecustomize.top

import com.sysazo.components.routesearch.route.IndexedLocation

private val indexSelector: (IndexedLocation) -> Int = { indexedLocation -> indexedLocation.index }
