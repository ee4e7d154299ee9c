/*
 * Wraps a native point renderable made from a geometry handle and a material instance handle.
 * Initialize binds it to a graphic context and dispose releases it from that context. Destroy
 * frees it and resets the handle to 0.
 */
package com.sysazo.components.map3.render.ndk.mapengine

internal class NativePointRenderable(
    override val geometry: NativeIPointGeometry,
    override val materialInstance: NativeIMaterialInstance,
    override val priority: Long
) : NativeIPointRenderable {

    private external fun ndkCreate(geometry: Long, materialInstance: Long): Long
    private external fun ndkInitialize(inst: Long, graphicContext: Long): Boolean
    private external fun ndkDispose(inst: Long, graphicContext: Long): Boolean
    private external fun ndkDestroy(inst: Long): Boolean

    override var instance: Long
        private set

    init {
        // The priority is kept on the Kotlin side and is not passed to native creation.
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
        instance = 0
    }
}
