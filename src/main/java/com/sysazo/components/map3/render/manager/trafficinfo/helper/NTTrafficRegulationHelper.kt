package com.sysazo.components.map3.render.manager.trafficinfo.helper

import cache.LruCache
import com.sysazo.components.map3.options.access.loader.INTTrafficRegulationLoader
import com.sysazo.components.map3.render.NTMapGLContext
import com.sysazo.components.map3.render.manager.trafficinfo.INTTrafficInfoManager
import com.sysazo.components.map3.render.manager.trafficinfo.type.NTTrafficRegulationItem
import app.map.types.RegulationRequestMode
import java.util.Date

/**
 * Keeps the traffic regulation items of the meshes in view, one per mesh, for the traffic
 * information manager: update records the request (id, date, mode, meshes, visibility), and the
 * manager reads the item of each mesh with getCacheData.
 *
 * The regulation loader declares no request methods, so nothing here fetches or parses regulation
 * data and the cache stays as the manager leaves it.
 */
class NTTrafficRegulationHelper(
    private val mapGLContext: NTMapGLContext?,
    private val trafficInfoManager: INTTrafficInfoManager,
    private val loader: INTTrafficRegulationLoader?
) {
    /** Regulation items by mesh code. */
    private val itemCache = LruCache<String, NTTrafficRegulationItem>(CACHE_SIZE)

    /** The last request: its id, date, mode, meshes and whether regulation is shown. */
    private var requestId: Long = 0L
    private var requestDate: Date? = null
    private var requestMode: RegulationRequestMode? = null
    private val requestMeshList = ArrayList<String>()
    private var visible = false

    /** Scale of the regulation icons. */
    private var iconScale = 1.0f

    @Synchronized
    fun update(
        requestId: Long,
        requestDate: Date?,
        requestMode: RegulationRequestMode?,
        standardMeshList: List<String>,
        visible: Boolean
    ) {
        this.requestId = requestId
        this.requestDate = requestDate
        this.requestMode = requestMode
        requestMeshList.clear()
        requestMeshList.addAll(standardMeshList)
        this.visible = visible
    }

    /** The regulation item of a mesh, or null when none is cached. */
    fun getCacheData(mesh: String): NTTrafficRegulationItem? = itemCache.get(mesh)

    fun clearCache() {
        itemCache.clear()
    }

    @Synchronized
    fun setIconScale(scale: Float) {
        iconScale = scale
    }

    companion object {
        private const val CACHE_SIZE = 64
    }
}
