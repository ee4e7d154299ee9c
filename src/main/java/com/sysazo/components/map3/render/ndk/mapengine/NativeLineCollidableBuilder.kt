/*
 * Collects a priority and a flat list of location coordinates into a native builder, then turns it
 * into a NativeLineCollidable. The setters return this for chaining and ignore native results.
 * build hands the native result to the collidable and then destroys the builder, so the setters
 * belong before build.
 */
package com.sysazo.components.map3.render.ndk.mapengine

internal class NativeLineCollidableBuilder private constructor() {
    var instance: Long = ndkCreate()
        private set

    fun clear(): NativeLineCollidableBuilder {
        // Returns this whatever Long the native call gives back.
        ndkClear(instance)
        return this
    }

    fun setPriority(priority: Long): NativeLineCollidableBuilder {
        ndkSetPriority(instance, priority)
        return this
    }

    fun setLocations(locations: List<Double>, toDegree: Boolean): NativeLineCollidableBuilder {
        // The list is copied into a DoubleArray for the call, and toDegree is passed through
        // unchanged for native code to act on.
        ndkSetLocations(instance, locations.toDoubleArray(), toDegree)
        return this
    }

    // The native builder is destroyed once the collidable has been built.
    fun build() = NativeLineCollidable(
            ndkBuild(instance).also { ndkDestroy(instance) }
    )

    private external fun ndkCreate(): Long
    private external fun ndkDestroy(inst: Long): Boolean
    private external fun ndkClear(inst: Long): Long
    private external fun ndkSetLocations(
            inst: Long,
            nativeLocations: DoubleArray,
            toDegree: Boolean
    ): Boolean

    private external fun ndkSetPriority(inst: Long, priority: Long): Boolean
    private external fun ndkBuild(inst: Long): Long

    companion object {
        /**
         * The private constructor makes this the only way in, and each call allocates a new native
         * builder.
         */
        fun builder() = NativeLineCollidableBuilder()
    }
}
