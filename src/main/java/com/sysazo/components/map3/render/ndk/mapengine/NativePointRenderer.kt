/*
 * Wraps a native point renderer that draws the points supplied by a data source. The handle is
 * created in init. Initialize and dispose tie it to a graphic context, and setDataSource passes
 * the source's native handle. Draw renders with the camera's native handle and returns the native
 * result. Destroy frees the renderer and resets the handle to 0.
 */
package com.sysazo.components.map3.render.ndk.mapengine

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera

internal class NativePointRenderer : NativeIPointRenderer {

    override var instance: Long
        private set

    init {
        instance = ndkCreate()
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

    override fun draw(graphicContext: NativeGraphicContext, camera: NTNvProjectionCamera): Boolean {
        return ndkDraw(instance, graphicContext.instance, camera.getNative())
    }

    override fun setDataSource(dataSource: NativeIDataSource) {
        ndkSetDataSource(instance, dataSource.instance)
    }

    private external fun ndkCreate(): Long
    private external fun ndkInitialize(inst: Long, graphicContext: Long): Boolean
    private external fun ndkDispose(inst: Long, graphicContext: Long): Boolean
    private external fun ndkDraw(inst: Long, graphicContext: Long, p_camera: Long): Boolean
    private external fun ndkSetDataSource(inst: Long, dataSource: Long): Boolean
    private external fun ndkDestroy(inst: Long): Boolean
}
