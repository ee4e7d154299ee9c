/*
 * Wraps a native line renderable built from a geometry handle, a material instance handle and a
 * priority, and forwards lifecycle calls and per-line styling to native code through the stored
 * handle. The constructor creates the native object at once. Initialize binds it to a graphic
 * context and dispose releases it from that context. Destroy frees it and resets the handle to 0.
 */
package com.sysazo.components.map3.render.ndk.mapengine

internal class NativeLineRenderable(
    override val geometry: NativeILineGeometry,
    override val materialInstance: NativeIMaterialInstance,
    override val priority: Long
) : NativeILineRenderable {

    override var instance: Long
        private set

    init {
        // The geometry and material must hold live handles here, because their current instance
        // values are read once and passed to native creation.
        instance = ndkCreate(geometry.instance, materialInstance.instance, priority)
    }

    override fun destroy() {
        ndkDestroy(instance)
        instance = 0
    }

    override fun initialize(graphicContext: NativeGraphicContext) {
        ndkInitialize(instance, graphicContext.instance)
    }

    override fun dispose(graphicContext: NativeGraphicContext) {
        ndkDispose(instance, graphicContext.instance)
    }

    fun setLineWidthArray(widthArray: List<Float>) {
        ndkSetLineWidthArray(instance, widthArray.toFloatArray())
    }

    fun setLineColorArray(colorArray: List<Int>) {
        ndkSetLineColorArray(instance, colorArray.toIntArray())
    }

    fun useCap(useCap: Boolean) {
        ndkUseCaps(instance, useCap)
    }

    fun useArrow(useArrow: Boolean) {
        ndkUseArrow(instance, useArrow)
    }

    private external fun ndkCreate(geometry: Long, materialInstance: Long, priority: Long): Long
    private external fun ndkInitialize(inst: Long, graphicContext: Long): Boolean
    private external fun ndkDispose(inst: Long, graphicContext: Long): Boolean
    private external fun ndkSetLineWidthArray(inst: Long, widthArray: FloatArray): Boolean
    private external fun ndkSetLineColorArray(inst: Long, colorArray: IntArray): Boolean
    private external fun ndkUseCaps(inst: Long, useCap: Boolean): Boolean
    private external fun ndkUseArrow(inst: Long, useArrow: Boolean): Boolean
    private external fun ndkDestroy(inst: Long): Boolean
}
