/*
 * Formats a coordinate as its lat-lon string wrapped in square brackets.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.Coord

internal object ShapeCoordLatLonText : (Coord) -> CharSequence {
    override fun invoke(coord: Coord): CharSequence {
        return "[${coord.toStringLatLon()}]"
    }
}
