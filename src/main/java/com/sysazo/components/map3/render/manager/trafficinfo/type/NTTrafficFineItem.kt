package com.sysazo.components.map3.render.manager.trafficinfo.type

import app.map.draw.LineRenderable
import app.map.draw.RenderContext
import app.render.TrafficFineCache

/**
 * 詳細渋滞の描画アイテム (one mesh): the line geometries of each detail road type and the
 * renderables made from them, by key.
 *
 * @param vicsFineGeometryGroup 詳細渋滞のジオメトリ (null when the mesh has no lines)
 * @param mesh メッシュ名
 */
class NTTrafficFineItem(
    val vicsFineGeometryGroup: TrafficFineCache?,
    val mesh: String
) {
    private val renderables = HashMap<String, LineRenderable>()

    @Synchronized
    fun getRenderable(key: String): LineRenderable? = renderables[key]

    @Synchronized
    fun addRenderable(key: String, renderable: LineRenderable) {
        renderables[key] = renderable
    }

    /**
     * Frees the renderables; the geometries stay, so renderables can be made again.
     */
    @Synchronized
    fun clearRenderable(context: RenderContext?) {
        for (renderable in renderables.values) {
            renderable.destroy(context)
        }
        renderables.clear()
    }

    /**
     * Frees the renderables and the geometries; the item must not be used afterwards.
     */
    @Synchronized
    fun destroy(context: RenderContext?) {
        clearRenderable(context)
        vicsFineGeometryGroup?.entries?.values?.forEach { it.fineList.destroy() }
        vicsFineGeometryGroup?.entries?.clear()
    }
}
