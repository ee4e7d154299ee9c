/*
 * Collects geographic locations in a native builder and turns them into a NativePointGeometry
 * around the handle that ndkBuild returns. Each location reaches native code as separate latitude
 * and longitude doubles. Call build once at the end: it releases the native builder, so the object
 * must not be used afterwards.
 */
package com.sysazo.components.map3.render.ndk.mapengine

import com.sysazo.components.common.location.NTGeoLocation

internal class NativePointGeometryBuilder private constructor() {

    companion object {
        fun builder(): NativePointGeometryBuilder {
            return NativePointGeometryBuilder()
        }
    }
    val instance: Long = ndkCreate()

    private external fun ndkCreate(): Long
    private external fun ndkDestroy(inst:Long):Boolean
    private external fun ndkClear(inst:Long):Long
    private external fun ndkAddLocation(inst:Long, latitude:Double, longitude:Double):Long
    private external fun ndkBuild(inst:Long):Long

    fun clear(): NativePointGeometryBuilder {
        ndkClear(instance)
        return this
    }

    fun addLocation(location: NTGeoLocation): NativePointGeometryBuilder {
        ndkAddLocation(instance, location.latitude, location.longitude)
        return this
    }

    fun build(): NativePointGeometry {
        val pointGeometryInstance = ndkBuild(instance)
        ndkDestroy(instance)
        return NativePointGeometry(pointGeometryInstance)
    }
}
