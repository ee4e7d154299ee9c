/*
 * Builds a predicate that keeps route locations whose index differs from the excluded highway
 * property's road id.
 */
package com.sysazo.local.navitimedrive.presentation.routecustomize.top

import com.sysazo.components.routesearch.route.IndexedLocation
import com.sysazo.local.navitimedrive.data.route.customize.HighwayProperty

private fun carSectionFilter(unusedProperty: HighwayProperty) : (IndexedLocation) -> Boolean {
    return { indexedLocation -> indexedLocation.index != unusedProperty.property.roadId }
}
