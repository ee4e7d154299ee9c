/*
 * Declares collider queries that take a geographic location and an expansion distance and return a
 * TextLabel, one for the nearest match and one for intersection.
 */
package com.sysazo.components.map3.render.ndk.mapengine

import com.sysazo.components.common.location.NTGeoLocation
import app.map.draw.TextLabel

interface NativeIGeometryCollider : NativeICollider {

    fun findNearestWithExpandLocation(location: NTGeoLocation, expand: Double): TextLabel

    fun intersectsExpandLocation(location: NTGeoLocation, expand: Double): TextLabel
}
