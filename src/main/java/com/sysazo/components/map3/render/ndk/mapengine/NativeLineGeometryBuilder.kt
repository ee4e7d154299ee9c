/*
 * Collects coordinate values in a native builder and turns them into a NativeLineGeometry around
 * the handle that ndkBuild returns. Get an object from builder(), chain addLocations and clear,
 * then call build once at the end. Build releases the native builder, so the object must not be
 * used after it.
 */
package com.sysazo.components.map3.render.ndk.mapengine

internal class NativeLineGeometryBuilder private constructor() {

    companion object {
        fun builder(): NativeLineGeometryBuilder {
            return NativeLineGeometryBuilder()
        }
    }
    val instance = ndkCreate()

    private external fun ndkCreate():Long

    private external fun ndkDestroy(inst:Long):Boolean

    private external fun ndkClear(inst:Long):Long

    private external fun ndkAddLocations(inst:Long, array: DoubleArray, toDegree:Boolean):Long

    private external fun ndkBuild(inst:Long):Long

    fun addLocations(locations: List<Double>, toDegree: Boolean = true): NativeLineGeometryBuilder {
        val array = locations.toDoubleArray()
        ndkAddLocations(instance, array, toDegree)
        return this
    }

    fun build(): NativeLineGeometry {
        val lineGeometryInstance =ndkBuild(instance)
        ndkDestroy(instance)
        return NativeLineGeometry(lineGeometryInstance)
    }

    fun clear(): NativeLineGeometryBuilder {
        ndkClear(instance)
        return this
    }
}
