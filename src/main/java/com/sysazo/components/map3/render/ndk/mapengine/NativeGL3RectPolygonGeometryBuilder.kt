/*
 * Builds a native rectangle polygon geometry from two geo corners in three steps: create, build,
 * destroy. The constructor is private, so callers go through the companion's builder function. The
 * native builder is created during construction, and build destroys it after producing the
 * geometry, so each object serves a single build.
 */
package com.sysazo.components.map3.render.ndk.mapengine

import com.sysazo.components.common.location.NTGeoLocation

class NativeGL3RectPolygonGeometryBuilder private constructor(
    bottomLeft: NTGeoLocation, topRight: NTGeoLocation
) {

    companion object {
        fun builder(bottomLeft: NTGeoLocation, topRight: NTGeoLocation) =
            NativeGL3RectPolygonGeometryBuilder(
                bottomLeft, topRight
            )
    }

    var instance: Long = 0L
        private set

    init {
        // bottomLeft supplies the minimum and topRight the maximum latitude and longitude,
        // following ndkCreate's parameter names.
        instance = ndkCreate(
            bottomLeft.latitude, bottomLeft.longitude, topRight.latitude,
            topRight.longitude
        )
    }

    /**
     * ndkBuild needs the builder handle, so it runs before ndkDestroy. The returned geometry
     * handle is wrapped only after the builder is freed.
     */
    fun build(): NativeRectPolygonGeometry {
        // build.
        val built = ndkBuild(instance)
        // destroy builder.
        ndkDestroy(instance)
        // return native rect polygon geometry.
        return NativeRectPolygonGeometry(built)
    }

    private external fun ndkCreate(
        minLatitude: Double, minLongitude: Double, maxLatitude: Double, maxLongitude: Double
    ): Long

    private external fun ndkDestroy(inst: Long): Boolean

    private external fun ndkBuild(inst: Long): Long
}
