package com.sysazo.components.map3.render.manager.trafficinfo.type

import app.map.draw.LineRenderable
import app.map.draw.RenderContext
import overlay.CongestionGroup

/**
 * 渋滞の描画アイテム (one mesh): the VICS and probe congestion groups and the renderables made
 * from their geometries, by key.
 *
 * @param vicsCongestionDataGroup VICSの渋滞 (null when the mesh has none)
 * @param probeCongestionDataGroup プローブの渋滞 (null when the mesh has none)
 */
class NTTrafficCongestionItem(
    val vicsCongestionDataGroup: CongestionGroup?,
    val probeCongestionDataGroup: CongestionGroup?
) {
    private val renderables = HashMap<String, LineRenderable>()

    @Synchronized
    fun getRenderable(key: String): LineRenderable? = renderables[key]

    @Synchronized
    fun addRenderable(key: String, renderable: LineRenderable) {
        renderables[key] = renderable
    }

    /**
     * Frees the renderables; the groups stay, so renderables can be made again.
     */
    @Synchronized
    fun clearRenderable(context: RenderContext?) {
        for (renderable in renderables.values) {
            renderable.destroy(context)
        }
        renderables.clear()
    }

    /**
     * Frees the renderables and both groups; the item must not be used afterwards.
     */
    @Synchronized
    fun destroy(context: RenderContext?) {
        clearRenderable(context)
        vicsCongestionDataGroup?.destroy()
        probeCongestionDataGroup?.destroy()
    }
}
