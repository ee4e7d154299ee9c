/*
 * Wraps a native geometry collider that answers location queries against a data source. The native
 * object is created along with the Kotlin object. It is given a data source and initialized with a
 * graphic context, then released by dispose with a context and by destroy without one. Each query
 * borrows a short-lived NativeGeometryCollisionResult and lets native code fill it from latitude,
 * longitude and an expansion distance. The result is converted into a TextLabel before its native
 * memory is freed.
 */
package com.sysazo.components.map3.render.ndk.mapengine

import com.sysazo.components.common.location.NTGeoLocation

internal class NativeGeometryCollider : NativeIGeometryCollider {

    override var instance = ndkCreate()
        private set

    override fun destroy() {
        // Setting the handle to 0 afterward means later calls pass 0 rather than the released
        // handle.
        ndkDestroy(instance)
        instance = 0
    }

    override fun dispose(context: NativeGraphicContext) {
        // Unlike destroy, dispose also takes the context handle and leaves this object's handle in
        // place.
        ndkDispose(instance, context.instance)
    }

    override fun initialize(context: NativeGraphicContext) {
        ndkInitialize(instance, context.instance)
    }

    override fun setDataSource(dataSource: NativeIDataSource) {
        ndkSetDataSource(instance, dataSource.instance)
    }

    /**
     * The Boolean from the native query is ignored; the label is built from whatever the result
     * holds afterward.
     */
    override fun findNearestWithExpandLocation(
            location: NTGeoLocation,
            expand: Double
    ) = NativeGeometryCollisionResult.use { collisionResult ->
        ndkFindNearestWithExpandLocation(
                instance,
                location.latitude,
                location.longitude,
                expand,
                collisionResult.instance
        )
        // Conversion has to happen inside the lambda, because use destroys the result as soon as
        // the lambda returns.
        collisionResult.toCollisionResult()
    }

    /**
     * Same flow as findNearestWithExpandLocation; only the native query differs.
     */
    override fun intersectsExpandLocation(
            location: NTGeoLocation,
            expand: Double
    ) = NativeGeometryCollisionResult.use { collisionResult ->
        ndkIntersectsExpandLocation(
                instance,
                location.latitude,
                location.longitude,
                expand,
                collisionResult.instance
        )
        collisionResult.toCollisionResult()
    }


    private external fun ndkCreate(): Long

    private external fun ndkDestroy(inst: Long): Boolean

    private external fun ndkDispose(inst: Long, contextInst: Long): Boolean

    private external fun ndkInitialize(inst: Long, contextInst: Long): Boolean

    private external fun ndkSetDataSource(inst: Long, dataSourceInst: Long): Boolean

    private external fun ndkFindNearestWithExpandLocation(
            inst: Long,
            latitude: Double,
            longitude: Double,
            expand: Double,
            collisionResult: Long
    ): Boolean

    private external fun ndkIntersectsExpandLocation(
            inst: Long,
            latitude: Double,
            longitude: Double,
            expand: Double,
            collisionResult: Long
    ): Boolean
}
