/*
 * Wraps a native polygon renderable made from a geometry handle and a material instance handle,
 * while the priority stays on the Kotlin side. Initialize binds it to a graphic context and
 * dispose releases it from that context.
 */
package com.sysazo.components.map3.render.ndk.mapengine

internal class NativePolygonRenderable(
    override val geometry: NativeIPolygonGeometry,
    override val materialInstance: NativeIMaterialInstance,
    override val priority: Long
) : NativeIPolygonRenderable {

    override var instance: Long
        private set

    private external fun ndkCreate(geometry: Long, materialInstance: Long): Long
    private external fun ndkInitialize(inst: Long, graphicContext: Long): Boolean
    private external fun ndkDispose(inst: Long, graphicContext: Long): Boolean
    private external fun ndkDestroy(inst: Long): Boolean

    init {
        // This reads the current instance values of the geometry and the material, so both must be
        // live when the renderable is built.
        instance = ndkCreate(geometry.instance, materialInstance.instance)
    }

    override fun initialize(graphicContext: NativeGraphicContext) {
        ndkInitialize(instance, graphicContext.instance)
    }

    override fun dispose(graphicContext: NativeGraphicContext) {
        ndkDispose(instance, graphicContext.instance)
    }

    override fun destroy() {
        ndkDestroy(instance)
    }
}
