/*
 * Turns per-mesh traffic congestion GeoJSON (VICS and probe) into line renderables and click
 * collidables, and shows them on the map's nearest-POI overlay. Each update() call first looks up
 * data for meshes that are neither cached nor pending. It then moves finished parse results into
 * an LRU cache. Next it rebuilds one of two alternating render data sources from the cached items
 * and the current style maps. Last, it sends the head pending task to a single-thread executor.
 * init() must run before any method that touches the overlay, and entries evicted from the cache
 * are destroyed only after two update cycles without use.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.helper

import android.graphics.PointF
import android.text.TextUtils

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.options.access.loader.INTTrafficCongestionLoader
import com.sysazo.components.map3.options.access.loader.common.value.trafficcongestion.NTTrafficCongestionKey
import com.sysazo.components.map3.options.access.loader.common.value.trafficcongestion.NTTrafficCongestionMainInfo
import com.sysazo.components.map3.options.access.loader.common.value.trafficcongestion.parse.NTTrafficCongestionMultiLineStringFeature
import com.sysazo.components.map3.options.access.loader.common.value.trafficcongestion.parse.NTTrafficCongestionProperty
import com.sysazo.components.map3.options.access.loader.common.value.trafficcongestion.request.NTTrafficCongestionMainRequestParam
import com.sysazo.components.map3.options.access.loader.common.value.trafficcongestion.request.NTTrafficCongestionMainRequestResult
import com.sysazo.components.map3.render.NTMapGLContext
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonRoot
import com.sysazo.components.map3.render.manager.trafficinfo.INTTrafficInfoManager
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficCongestionData
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficCongestionDataKey
import com.sysazo.components.map3.render.manager.trafficinfo.type.NTTrafficCongestionItem

import java.util.Date
import java.util.LinkedList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.math.min

import app.map.draw.DataSource
import app.map.draw.GlLineGeometry
import app.map.draw.LineRenderable
import app.map.draw.NoOpDataSource
import app.map.draw.RenderContext
import app.map.draw.RenderDataSource
import app.map.layer2.MapLayerRenderer
import overlay.CongestionGroup
import overlay.CongestionLine
import app.map.overlay2.NearestPoiOverlay
import app.map.types.TrafficCongestionLevel
import app.map.types.DetailRoadType
import app.map.types.RoadType
import cache.LruCache
import map.stroke.StrokeStyle

/**
 * 渋滞情報のヘルパクラス
 */
internal class NTTrafficCongestionHelper(
    private val mMapGLContext: NTMapGLContext,
    private val mTrafficInfoManager: INTTrafficInfoManager,
    private val mLoader: INTTrafficCongestionLoader?
) : CongestionLine.OnCongestionClickListener {

    /**
     * Set only by init(). updateDataSource, clearRenderable and destroy lock on it and read it, so
     * calling them before init() throws UninitializedPropertyAccessException.
     */
    private lateinit var congestionLayer: NearestPoiOverlay
    /**
     * Maps a mesh code to its parsed item. It starts with capacity 1, and update() raises that
     * capacity from the number of visible meshes before anything is fetched or stored.
     */
    private val mItemCache = LruCache<String, NTTrafficCongestionItem>(DEFAULT_CACHE_SIZE)
    /**
     * Items evicted from mItemCache wait here instead of being destroyed at once. A renderable
     * taken from them may still be in the data source the overlay is drawing. updateDataSource or
     * clearCache destroys them later.
     */
    private val removedItemMap = HashMap<String, NTTrafficCongestionItem?>()

    /**
     * Each offset is combined with its variation as offset + variation * deltaZoomLevel to get the
     * line's left shift. For example, offset 2, variation 0.5 and delta 4 give a shift of 4.
     * Ordinary values apply to every detail road type except EXPRESS.
     */
    private var mOrdinaryOffset = 0f
    private var mOrdinaryVariation = 0f
    private var mExpressOffset = 0f
    private var mExpressVariation = 0f

    /**
     * Null, or an ordinal other than 0 or 1, means every detail road type is a drawing candidate
     * (see getCreateFilter).
     */
    private var mRoadTypeFilter: RoadType? = null

    /**
     * A single worker thread, so at most one mesh is parsed at a time. mIsParseBusy keeps a second
     * task from being queued behind it.
     */
    private val mParseExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Pending meshes whose data is in the loader cache but not yet parsed. The head task stays in
     * the list while it is parsed and is removed only when checkParsedTask collects its result, so
     * hasParseTaskList keeps reporting the mesh as pending.
     */
    private val mParseTaskList = LinkedList<NTTrafficCongestionParseTask>()
    /**
     * Written by the executor thread under this object's lock and drained by checkParsedTask on
     * the next update.
     */
    private val mParsedDataMap = HashMap<NTTrafficCongestionParseTask, NTTrafficCongestionItem>()
    /**
     * True from the moment a task is submitted until checkParsedTask collects its result. While
     * true, tryParseItem submits nothing and checkParseTaskList is skipped, so the running task is
     * never pruned.
     */
    private var mIsParseBusy = false

    /**
     * Double buffer: one source stays attached to the overlay as baseLayer while the other is
     * cleared and refilled, then the two swap.
     */
    private val dataSourceArray: Array<RenderDataSource> =
        arrayOf(RenderDataSource(), RenderDataSource())
    /**
     * Incremented before each use, so the first rebuild fills index 1, then index 0, and so on.
     */
    private var dynamicDataSourceIndex = 0
    /**
     * Assigned at the start of each updateDataSource. updateTargetRenderable adds into it, so it
     * is valid only during and after the first rebuild.
     */
    private lateinit var dynamicDataSource: RenderDataSource
    /**
     * Meshes drawn by the previous updateDataSource. Together with the current list, they keep
     * evicted items alive for one more cycle.
     */
    private val mPrevUseMeshSet: MutableSet<String> = HashSet()

    /**
     * Per-jam-level style lists. A level absent from a map draws nothing for that source and road
     * class. A style's position in its list becomes part of the renderable key and the priority.
     */
    private val mVicsOrdinaryStyleMap: MutableMap<TrafficCongestionLevel, List<StrokeStyle>> = HashMap()
    private val mVicsExpressStyleMap: MutableMap<TrafficCongestionLevel, List<StrokeStyle>> = HashMap()
    private val mProbeOrdinaryStyleMap: MutableMap<TrafficCongestionLevel, List<StrokeStyle>> = HashMap()
    private val mProbeExpressStyleMap: MutableMap<TrafficCongestionLevel, List<StrokeStyle>> = HashMap()

    private var vicsArrowEnabled = true
    private var probeArrowEnabled = true

    /**
     * When false, updateTargetRenderable adds no collidables, so the drawn lines cannot be
     * clicked.
     */
    private var isClickable = true
    /**
     * Intersected with the road type filter in updateDataSource. While it is empty, which is the
     * default, no congestion is drawn.
     */
    private var mShowDetailRoadTypeList: MutableList<DetailRoadType> = ArrayList()

    init {
        // Registered before any put, so every evicted entry passes through removedItemMap.
        mItemCache.setListener(createOnLeavedCacheListener())
    }

    /**
     * Priority is the source base plus the road and jam weights plus the style index. For example,
     * VICS with road ordinal 0 (500), jam ordinal 4 (40) and style 1 gives 2000 + 500 + 40 + 1 =
     * 2541. Probe tops out at 1000 + 500 + 40 + style, so VICS outranks probe while the style
     * index stays below 460.
     */
    private fun calcPriority(
        isVics: Boolean,
        detailRoadType: DetailRoadType?,
        jamType: TrafficCongestionLevel?,
        styleCount: Long
    ): Long {
        return if (isVics) {
            VICS_PRIORITY + getDetailRoadTypePriority(detailRoadType) + getJamTypePriority(jamType) + styleCount
        } else {
            PROBE_PRIORITY + getDetailRoadTypePriority(detailRoadType) + getJamTypePriority(jamType) + styleCount
        }
    }

    /**
     * Drops pending tasks from an older request, or for meshes no longer in view. For example,
     * with requestId 7 and meshes [A, B], a task (7, C) or (6, A) is removed, while (7, A) stays.
     */
    @Synchronized
    private fun checkParseTaskList(requestId: Long, meshList: List<String>) {
        if (mParseTaskList.isEmpty()) {
            return
        }

        mParseTaskList.removeAll { item ->
            requestId != item.requestId || !meshList.contains(item.mesh)
        }
    }

    /**
     * Collects finished parses. Results for the current request go into the LRU cache, which may
     * evict and so fill removedItemMap. Results from another request are destroyed at once. Each
     * collected task leaves the pending list. If a parse is still running, the map is empty, the
     * method returns early and the busy flag stays set.
     */
    @Synchronized
    private fun checkParsedTask(requestId: Long, graphicContext: RenderContext) {
        if (!mIsParseBusy) {
            return
        }

        if (mParsedDataMap.isEmpty()) {
            return
        }

        for ((key, value) in mParsedDataMap) {
            if (key.requestId == requestId) {
                mItemCache.put(key.mesh, value)
            } else {
                value.destroy(graphicContext)
            }
            mParseTaskList.remove(key)
        }
        mParsedDataMap.clear()
        mIsParseBusy = false
    }

    /**
     * Road type and detail road type are both decoded from the same roadType code, while the jam
     * level comes from jamType.
     */
    private fun convertCongestionPropertyToData(property: NTTrafficCongestionProperty): NTTrafficCongestionData {
        val builder = NTTrafficCongestionData.builder()
        builder.roadType(RoadType.fromCode(property.roadType))
        builder.detailRoadType(DetailRoadType.fromCode(property.roadType))
        builder.roadName(property.roadName)
        val jamType = property.jamType
        property.level
        builder.jamType(TrafficCongestionLevel.fromCode(jamType))
        builder.fromName(property.fromName)
        builder.toName(property.toName)
        builder.length(property.length)
        builder.travelTime(property.travelTime)
        return builder.build()
    }

    /**
     * Builds one group per GeoJSON root, keeping only features at the three drawable jam levels.
     * Features sharing a data key produce one CongestionLine each, used for clicks, and a single
     * GlLineGeometry made from all their coordinates, used for drawing. updateTargetRenderable
     * later reads the group with keys built from a detail road type and a jam level. A null root
     * gives a null group.
     */
    private fun createCongestionGroup(
        jsonRootData: NTAbstractGeoJsonRoot?,
        isVics: Boolean
    ): CongestionGroup? {
        if (jsonRootData == null) {
            return null
        }
        val group = CongestionGroup()
        // Per key, the coordinate lists of every matching feature are appended in feature order.
        val polylineMap = HashMap<NTTrafficCongestionDataKey, ArrayList<List<Double>>>()
        for (feature in jsonRootData.geoJsonFeatureList) {
            if (feature is NTTrafficCongestionMultiLineStringFeature) {
                val property = feature.trafficCongestionProperty
                val data = convertCongestionPropertyToData(property)
                val jamType = data.jamType

                // 描画対象外の渋滞種別はスキップ
                if (jamType == TrafficCongestionLevel.SUPER_CONGESTION || jamType == TrafficCongestionLevel.CONGESTION || jamType == TrafficCongestionLevel.JAM) {
                    val key = NTTrafficCongestionDataKey(data)
                    val geometry = feature.multiLineStringGeometry
                    val rawLocationList = geometry.rawLocationList

                    val detailRoadType = data.detailRoadType
                    // Lines use style index 0 in their priority, so they rank like the first
                    // style's renderable.
                    val priority = calcPriority(isVics, detailRoadType, data.jamType, 0L)
                    val line = CongestionLine(data, this, rawLocationList, priority)

                    if (!group.lines.containsKey(key)) {
                        group.lines.put(key, ArrayList())
                    }
                    val list = group.lines[key]
                    list?.add(line)
                    if (!polylineMap.containsKey(key)) {
                        val list1 = ArrayList<List<Double>>()
                        list1.addAll(rawLocationList)
                        polylineMap[key] = list1
                    } else {
                        val polyline = polylineMap[key]
                        polyline?.addAll(rawLocationList)
                    }
                }
            }
        }
        for ((key, value) in polylineMap) {
            val geometry = GlLineGeometry(value)
            group.geometries[key] = geometry
        }
        return group
    }

    /**
     * Runs on the executor thread. Parsing happens outside the lock, and only the hand-off into
     * mParsedDataMap is synchronized.
     */
    private fun createDrawData(creatingTask: NTTrafficCongestionParseTask) {
        val vicsDataGroup = createCongestionGroup(creatingTask.vicsGeoJsonRoot, true)
        val probeDataGroup = createCongestionGroup(creatingTask.probeGeoJsonRoot, false)
        val item = NTTrafficCongestionItem(vicsDataGroup, probeDataGroup)
        synchronized(this) {
            mParsedDataMap.put(creatingTask, item)
        }
    }

    /**
     * Meshes already cached or pending are skipped. For the others, a hit in the loader's cache
     * becomes a parse task and triggers a redraw. A miss queues a load request, and since the mesh
     * stays neither cached nor pending, later update() calls look it up again.
     */
    private fun fetchDataIfNeeded(
        requestId: Long,
        requestDate: Date?,
        standardMeshList: List<String>,
        vicsEnabled: Boolean,
        probeEnabled: Boolean
    ) {
        val needFetchSet = HashSet<String>()

        for (mesh in standardMeshList) {
            if (!mItemCache.containsKey(mesh) && !hasParseTaskList(mesh)) {
                needFetchSet.add(mesh)
            }
        }

        if (needFetchSet.isEmpty()) return

        // The lookup key depends on the request date and the two source flags, so changing any of
        // them looks up different cached data.
        val encodedKey = NTTrafficCongestionKey(requestDate, vicsEnabled, probeEnabled)
        for (mesh in needFetchSet) {
            val param = NTTrafficCongestionMainRequestParam(mesh, encodedKey)
            val result: NTTrafficCongestionMainRequestResult? =
                mLoader?.getMainCacheData(param)
            if (result != null) {
                // Called once for each mesh found in the loader cache.
                mTrafficInfoManager.requestUpdateResultDate()
                val info: NTTrafficCongestionMainInfo = result.mainInfo
                mParseTaskList.add(
                    NTTrafficCongestionParseTask(
                        requestId, mesh, info.vicsGeoJsonRoot, info.probeGeoJsonRoot
                    )
                )
                invalidate()
            } else {
                mLoader?.addMainRequestQueue(param)
            }
        }
    }

    /**
     * Ordinal 0 selects the four non-express types and ordinal 1 selects EXPRESS only. Any other
     * value, or no filter, selects all five.
     */
    private fun getCreateFilter(): List<DetailRoadType> {
        mRoadTypeFilter?.let {
            // RoadType is compared by its declaration order
            when (it.ordinal) {
                0 -> {
                    return ORDINARY_DRAW_FILTER_LIST
                }
                1 -> {
                    return EXPRESS_DRAW_FILTER_LIST
                }
                else -> {
                    //nop.
                }
            }
        }
        return ALL_DRAW_FILTER_LIST
    }

    /**
     * Linear scan of the pending tasks, including the one being parsed. TextUtils.equals treats
     * two nulls as equal.
     */
    private fun hasParseTaskList(mesh: String?): Boolean {
        if (mParseTaskList.isEmpty()) {
            return false
        }

        for (item in mParseTaskList) {
            if (TextUtils.equals(item.mesh, mesh)) {
                return true
            }
        }
        return false
    }

    /**
     * Prunes stale tasks, then submits only the head of the list. The task stays queued until
     * checkParsedTask collects it. invalidate() after the parse makes the next frame call
     * update(), which picks up the result. After destroy() shuts the executor down, nothing is
     * submitted and the busy flag stays clear.
     */
    private fun tryParseItem(requestId: Long, meshList: List<String>) {
        if (mIsParseBusy) {
            return
        }

        checkParseTaskList(requestId, meshList)

        if (mParseTaskList.isEmpty()) {
            return
        }

        // The emptiness check above guarantees a head exists, since LinkedList.first throws when
        // the list is empty.
        val creatingTask = mParseTaskList.first ?: return
        if (!mParseExecutor.isShutdown) {
            mIsParseBusy = true
            mParseExecutor.execute {
                createDrawData(creatingTask)
                invalidate()
            }
        }
    }

    @Synchronized
    private fun updateDataSource(
        graphicContext: RenderContext,
        meshList: List<String>,
        deltaZoomLevel: Float,
        worldToPixelScale: PointF
    ) {
        // use double buffer.
        if (++dynamicDataSourceIndex >= dataSourceArray.size) {
            // With two buffers the index alternates 1, 0, 1, 0 across calls.
            dynamicDataSourceIndex = 0
        }
        dynamicDataSource = dataSourceArray[dynamicDataSourceIndex]
        // The buffer being cleared is not the overlay's current baseLayer, which was filled by the
        // previous call.
        dynamicDataSource.clear()

        val createFilter = getCreateFilter()
        // The result keeps the filter's order. For example, filter [EXPRESS] and show list
        // [EXPRESS, NATIONAL] give [EXPRESS], while an ordinary filter with the same show list
        // gives [NATIONAL].
        val drawFilter = ArrayList<DetailRoadType>()
        for (detailRoadType in createFilter) {
            if (mShowDetailRoadTypeList.contains(detailRoadType)) {
                drawFilter.add(detailRoadType)
            }
        }

        for (mesh in meshList) {
            // Meshes whose parse has not finished are skipped this frame and drawn once they are
            // cached.
            val item = mItemCache[mesh] ?: continue
            for (detailRoadType in drawFilter) {
                val offset = if (DetailRoadType.EXPRESS != detailRoadType)
                    mOrdinaryOffset else mExpressOffset
                val variation = if (DetailRoadType.EXPRESS != detailRoadType)
                    mOrdinaryVariation else mExpressVariation
                // For example, express offset 3, variation -0.5 and deltaZoomLevel 2 give a left
                // shift of 3 + (-1) = 2.
                val leftShift = offset + variation * deltaZoomLevel

                val vicsStyles = if (DetailRoadType.EXPRESS != detailRoadType)
                    mVicsOrdinaryStyleMap else mVicsExpressStyleMap
                updateTargetRenderable(
                    graphicContext,
                    mesh,
                    detailRoadType,
                    item.vicsCongestionDataGroup,
                    vicsStyles,
                    TARGET_STRING_VICS,
                    deltaZoomLevel,
                    worldToPixelScale,
                    leftShift
                )

                val probeStyles = if (DetailRoadType.EXPRESS != detailRoadType)
                    mProbeOrdinaryStyleMap else mProbeExpressStyleMap
                updateTargetRenderable(
                    graphicContext,
                    mesh,
                    detailRoadType,
                    item.probeCongestionDataGroup,
                    probeStyles,
                    TARGET_STRING_PROBE,
                    deltaZoomLevel,
                    worldToPixelScale,
                    leftShift
                )
            }
        }

        // The overlay switches to the new buffer only after it is fully built, so it never reads a
        // half-filled source.
        synchronized(congestionLayer) {
            if (congestionLayer.baseLayer != dynamicDataSource) {
                congestionLayer.baseLayer = dynamicDataSource
            }
        }

        // キャッシュから外れたデータのうち、今回と1周期前のどちらでも
        // 使用していないメッシュのデータを破棄する。
        val useMeshSet = meshList.union(mPrevUseMeshSet)
        val deleteMeshList = ArrayList<String>()
        val deleteItemMap = LinkedHashMap<String, NTTrafficCongestionItem?>()
        // Targets are collected first and removed in a separate pass, so removedItemMap is not
        // changed while it is being iterated.
        for ((key, value) in removedItemMap) {
            if (!useMeshSet.contains(key)) {
                deleteItemMap.put(key, value)
            }
        }
        for ((mesh, item) in deleteItemMap) {
            item?.destroy(graphicContext)
            deleteMeshList.add(mesh)
        }
        for (mesh in deleteMeshList) {
            removedItemMap.remove(mesh)
        }
        // This frame's list becomes the protection set for the next call.
        mPrevUseMeshSet.clear()
        mPrevUseMeshSet.addAll(meshList)
    }

    /**
     * Adds one renderable per jam level and style to the current buffer, keyed by mesh + road type
     * + jam level + source + style index. A renderable already held by the cached item is restyled
     * and reused. Otherwise, one is created from the group's merged geometry and stored in the
     * item for later frames. Only VICS data, the first style and a clickable helper add
     * collidables.
     */
    @Synchronized
    private fun updateTargetRenderable(
        graphicContext: RenderContext,
        mesh: String,
        detailRoadType: DetailRoadType,
        dataGroup: CongestionGroup?,
        targetStyleMap: Map<TrafficCongestionLevel, List<StrokeStyle>>,
        targetString: String,
        deltaZoomLevel: Float,
        worldToPixelScale: PointF,
        leftShift: Float
    ) {
        for (jamType in DRAWABLE_JAM_FILTER_LIST) {
            val renderableKey = mesh + detailRoadType.toString() + jamType.toString() + targetString

            val dataKey = NTTrafficCongestionDataKey(detailRoadType, jamType)
            // Null when the group is null or has no lines for this road type and jam level. Then
            // no new renderable is made, but a cached one is still reused.
            val geometry = dataGroup?.geometries?.get(dataKey)

            val styleList = targetStyleMap[jamType]
            if (styleList != null) {
                var styleIndex = 0L
                for (style in styleList) {
                    val finalKey = renderableKey + styleIndex.toString()
                    val item = mItemCache[mesh]
                    val renderable = item?.getRenderable(finalKey)
                    // Reused renderables get the style and the per-frame shift, zoom and scale
                    // values applied again, since those change every frame while the geometry does
                    // not.
                    if (renderable != null) {
                        style.apply(renderable.materialInstance)
                        renderable.materialInstance.setRotation(leftShift)
                        renderable.materialInstance.setOpacity(deltaZoomLevel)
                        renderable.materialInstance.setOffset(worldToPixelScale)
                        style.write(renderable)
                        dynamicDataSource.addRenderable(finalKey, renderable)
                    } else {
                        var newRenderable: LineRenderable? = null
                        if (geometry != null) {
                            val material = style.create(graphicContext)
                            if (material != null) {
                                material.setRotation(leftShift)
                                material.setOpacity(deltaZoomLevel)
                                material.setOffset(worldToPixelScale)
                                // The style's position breaks ties within the same source, road
                                // and jam level, so later styles get higher priority.
                                val stylePriority = styleIndex
                                val priority = calcPriority(
                                    targetString.contentEquals(TARGET_STRING_VICS), detailRoadType, jamType, stylePriority
                                )
                                newRenderable = LineRenderable(geometry, material, priority)
                            }
                        }
                        if (newRenderable != null) {
                            style.write(newRenderable)
                            dynamicDataSource.addRenderable(finalKey, newRenderable)
                            // Kept in the cached item, so the next frame takes the reuse branch.
                            // It is destroyed together with the item.
                            mItemCache[mesh]?.addRenderable(finalKey, newRenderable)
                        }
                    }

                    // Add collidables only first style.
                    if (styleIndex == 0L && isClickable) {
                        if (targetString.contentEquals(TARGET_STRING_VICS)) {
                            // hasRenderable confirms that a renderable was actually added this
                            // pass, so collidables exist only for lines that are drawn.
                            if (dynamicDataSource.hasRenderable(finalKey) && dataGroup != null) {
                                val lines = dataGroup.lines[dataKey]
                                // The counter runs across all lines of the key, so collidable keys
                                // stay unique. For example, two lines with 3 and 2 collidables
                                // give suffixes 0 to 4.
                                var collidableCount = 0L
                                if (lines != null) {
                                    for (line in lines) {
                                        for (collidable in line.collidables) {
                                            val collidableKey = renderableKey + collidableCount.toString()
                                            // 描画のずらし量をワールド座標系に換算して当たり判定にも適用する。
                                            val shiftOffset =
                                                leftShift.toDouble() / min(worldToPixelScale.x, worldToPixelScale.y)
                                            collidable.nativeCollidable.setLineLeftShift(shiftOffset)
                                            dynamicDataSource.addCollidable(
                                                collidableKey, collidable
                                            )
                                            collidableCount++
                                        }
                                    }
                                }
                            }
                        }
                    }
                    styleIndex++
                }
            }
        }
    }

    /**
     * Detaches and clears all rendering, drops every pending task, then destroys both cached and
     * evicted items. The caches end up empty, so the next update fetches every visible mesh again.
     */
    @Synchronized
    fun clearCache(graphicContext: RenderContext?) {
        clearRenderable(graphicContext)

        // キャッシュクリアしたのでペンディングタスクもクリアとする
        mParseTaskList.clear()

        // キャッシュ内のデータと、キャッシュから外れたデータを破棄する
        for (item in mItemCache.values()) {
            item?.destroy(graphicContext)
        }
        mItemCache.clear()
        for ((_, value) in removedItemMap) {
            value?.destroy(graphicContext)
        }
        removedItemMap.clear()
    }

    /**
     * Detaches both overlay layers before clearing the buffers, so nothing drawn still points at
     * cleared sources. Cached items keep their parsed data and only drop their renderables.
     */
    @Synchronized
    fun clearRenderable(graphicContext: RenderContext?) {
        synchronized(congestionLayer) {
            congestionLayer.baseLayer = NoOpDataSource.INSTANCE
            congestionLayer.activeLayer = NoOpDataSource.INSTANCE
        }

        for (dataSource in dataSourceArray) {
            dataSource.clear()
        }

        for (entry in mItemCache.entrySet()) {
            val item = entry.value
            item?.clearRenderable(graphicContext)
        }
    }

    /**
     * Detaches the overlay, destroys both buffers and stops the executor. Cached items are not
     * destroyed here, since clearCache does that.
     */
    @Synchronized
    fun destroy() {
        synchronized(congestionLayer) {
            congestionLayer.baseLayer = NoOpDataSource.INSTANCE
            congestionLayer.activeLayer = NoOpDataSource.INSTANCE
        }

        for (dataSource in dataSourceArray) {
            dataSource.destroy()
        }
        mParseExecutor.shutdown()
    }

    fun init() {
        // Assumes the map settings object is a MapLayerRenderer. Any other type throws
        // ClassCastException.
        congestionLayer = (mMapGLContext.mapSettings as MapLayerRenderer).nearestPoiOverlay
    }

    @Synchronized
    fun setArrowEnabled(vicsArrowEnabled: Boolean, probeArrowEnabled: Boolean) {
        this.vicsArrowEnabled = vicsArrowEnabled
        this.probeArrowEnabled = probeArrowEnabled
    }

    @Synchronized
    fun setClickable(isClickable: Boolean) {
        this.isClickable = isClickable
    }

    /**
     * Not synchronized, unlike the other setters. The new values take effect on the next
     * updateDataSource.
     */
    fun setOffset(
        ordinaryOffset: Float,
        ordinaryVariation: Float,
        expressOffset: Float,
        expressVariation: Float
    ) {
        mOrdinaryOffset = ordinaryOffset
        mOrdinaryVariation = ordinaryVariation
        mExpressOffset = expressOffset
        mExpressVariation = expressVariation
    }

    /**
     * Each setter replaces its whole map. A null or empty list leaves that jam level out, which
     * stops its drawing for this source and road class.
     */
    @Synchronized
    fun setProbeExpressStyleList(
        superCongestionStyleList: List<StrokeStyle>?, congestionStyleList: List<StrokeStyle>?,
        jamStyleList: List<StrokeStyle>?
    ) {
        mProbeExpressStyleMap.clear()
        if (superCongestionStyleList != null && superCongestionStyleList.isNotEmpty()) {
            mProbeExpressStyleMap.put(TrafficCongestionLevel.SUPER_CONGESTION, superCongestionStyleList)
        }
        if (congestionStyleList != null && congestionStyleList.isNotEmpty()) {
            mProbeExpressStyleMap.put(TrafficCongestionLevel.CONGESTION, congestionStyleList)
        }
        if (jamStyleList != null && jamStyleList.isNotEmpty()) {
            mProbeExpressStyleMap.put(TrafficCongestionLevel.JAM, jamStyleList)
        }
    }

    @Synchronized
    fun setProbeOrdinaryStyleList(
        superCongestionStyleList: List<StrokeStyle>?, congestionStyleList: List<StrokeStyle>?,
        jamStyleList: List<StrokeStyle>?
    ) {
        mProbeOrdinaryStyleMap.clear()
        if (superCongestionStyleList != null && superCongestionStyleList.isNotEmpty()) {
            mProbeOrdinaryStyleMap.put(TrafficCongestionLevel.SUPER_CONGESTION, superCongestionStyleList)
        }
        if (congestionStyleList != null && congestionStyleList.isNotEmpty()) {
            mProbeOrdinaryStyleMap.put(TrafficCongestionLevel.CONGESTION, congestionStyleList)
        }
        if (jamStyleList != null && jamStyleList.isNotEmpty()) {
            mProbeOrdinaryStyleMap.put(TrafficCongestionLevel.JAM, jamStyleList)
        }
    }

    @Synchronized
    fun setRoadTypeFilter(roadType: RoadType?) {
        mRoadTypeFilter = roadType
    }

    @Synchronized
    fun setShowDetailRoadTypeList(showDetailRoadTypeList: List<DetailRoadType>?) {
        // Null keeps the current list. A non-null list is copied, so later changes by the caller
        // have no effect here.
        if (showDetailRoadTypeList == null) {
            return
        }
        mShowDetailRoadTypeList = ArrayList(showDetailRoadTypeList)
    }

    @Synchronized
    fun setVicsExpressStyleList(
        superCongestionStyleList: List<StrokeStyle>?, congestionStyleList: List<StrokeStyle>?,
        jamStyleList: List<StrokeStyle>?
    ) {
        mVicsExpressStyleMap.clear()
        if (superCongestionStyleList != null && superCongestionStyleList.isNotEmpty()) {
            mVicsExpressStyleMap.put(TrafficCongestionLevel.SUPER_CONGESTION, superCongestionStyleList)
        }
        if (congestionStyleList != null && congestionStyleList.isNotEmpty()) {
            mVicsExpressStyleMap.put(TrafficCongestionLevel.CONGESTION, congestionStyleList)
        }
        if (jamStyleList != null && jamStyleList.isNotEmpty()) {
            mVicsExpressStyleMap.put(TrafficCongestionLevel.JAM, jamStyleList)
        }
    }

    @Synchronized
    fun setVicsOrdinaryStyleList(
        superCongestionStyleList: List<StrokeStyle>?, congestionStyleList: List<StrokeStyle>?,
        jamStyleList: List<StrokeStyle>?
    ) {
        mVicsOrdinaryStyleMap.clear()
        if (superCongestionStyleList != null && superCongestionStyleList.isNotEmpty()) {
            mVicsOrdinaryStyleMap.put(TrafficCongestionLevel.SUPER_CONGESTION, superCongestionStyleList)
        }
        if (congestionStyleList != null && congestionStyleList.isNotEmpty()) {
            mVicsOrdinaryStyleMap.put(TrafficCongestionLevel.CONGESTION, congestionStyleList)
        }
        if (jamStyleList != null && jamStyleList.isNotEmpty()) {
            mVicsOrdinaryStyleMap.put(TrafficCongestionLevel.JAM, jamStyleList)
        }
    }

    @Synchronized
    fun unload() {
        // Passes a null context, so cached items clear their renderables without one.
        clearRenderable(null)
    }

    /**
     * Order matters: fetch what is missing, collect finished parses, rebuild the buffer from the
     * cache, then start the next parse. Collecting before the rebuild lets a just-finished mesh
     * show in this frame. Without a loader, nothing happens.
     */
    @Synchronized
    fun update(
        graphicContext: RenderContext,
        requestId: Long,
        requestDate: Date?,
        standardMeshList: List<String>,
        vicsEnabled: Boolean,
        probeEnabled: Boolean,
        deltaZoomLevel: Float,
        worldToPixelScale: PointF
    ) {
        if (mLoader == null) {
            return
        }

        // 表示メッシュ数に応じてキャッシュ容量を引き上げる。
        val capacity = (standardMeshList.size * DEFAULT_CACHE_JUMP_UP_SCALE).toInt()
        mItemCache.jumpUpCapacity(capacity)

        // With both sources off nothing new is fetched, but items already cached are still drawn.
        if (vicsEnabled || probeEnabled) {
            fetchDataIfNeeded(requestId, requestDate, standardMeshList, vicsEnabled, probeEnabled)
        }

        checkParsedTask(requestId, graphicContext)
        updateDataSource(graphicContext, standardMeshList, deltaZoomLevel, worldToPixelScale)
        tryParseItem(requestId, standardMeshList)
    }

    // LRUキャッシュから外れたエントリのリスナー
    private fun createOnLeavedCacheListener(): LruCache.LruCacheListener<String, NTTrafficCongestionItem> {
        return object : LruCache.LruCacheListener<String, NTTrafficCongestionItem> {
            /**
             * Runs when the cache evicts an entry. The item is only recorded here and destroyed
             * later in updateDataSource or clearCache.
             */
            override fun onLeavedEntry(entry: Map.Entry<String, NTTrafficCongestionItem>) {
                //キャッシュから外れたデータは後のアップデート周期で破棄する。
                removedItemMap.put(entry.key, entry.value)
            }
        }
    }

    /**
     * Called by a CongestionLine when it is clicked, and forwards the line's data and the clicked
     * location to the manager.
     */
    override fun onTrafficCongestionClickListener(
        data: NTTrafficCongestionData, location: NTGeoLocation
    ) {
        mTrafficInfoManager.onCongestionClick(data, location)
    }

    /**
     * 再描画を要求します。
     */
    private fun invalidate() {
        mTrafficInfoManager.requestInvalidate()
    }

    /**
     * Weights decrease with declaration order: ordinal 0 gives 500, then 400, 300, 200 and 100 for
     * ordinal 4. Null or a higher ordinal gives 0.
     */
    private fun getDetailRoadTypePriority(type: DetailRoadType?): Int {
        return if (type != null) {
            // priority by declaration order of DetailRoadType
            when (type.ordinal) {
                0 -> 500
                1 -> 400
                2 -> 300
                3 -> 200
                4 -> 100
                else -> 0
            }
        } else {
            0
        }
    }

    /**
     * Weights increase with declaration order: ordinal 4 gives 40 down to 10 for ordinal 1. Null,
     * ordinal 0 or a higher ordinal gives 0.
     */
    private fun getJamTypePriority(type: TrafficCongestionLevel?): Int {
        return if (type != null) {
            // priority by declaration order of TrafficCongestionLevel
            when (type.ordinal) {
                4 -> 40
                3 -> 30
                2 -> 20
                1 -> 10
                else -> 0
            }
        } else {
            0
        }
    }

    companion object {
        /**
         * Part of every renderable key, so VICS and probe renderables for the same mesh, road type
         * and jam level never collide.
         */
        private const val TARGET_STRING_VICS = "VICS"
        private const val TARGET_STRING_PROBE = "PROBE"

        /**
         * The base gap of 1000 keeps VICS lines above probe lines in priority (see calcPriority).
         */
        private const val VICS_PRIORITY = 2000L
        private const val PROBE_PRIORITY = 1000L

        /**
         * Starting capacity only, since update() raises it with the 1.5 scale per visible mesh.
         */
        private const val DEFAULT_CACHE_SIZE = 1
        private const val DEFAULT_CACHE_JUMP_UP_SCALE = 1.5f

        private const val JAM_TYPE_MAX_COUNT = 3
        private const val ROAD_TYPE_MAX_COUNT = 5
        private const val STYLE_MAX_COUNT = 2
        private const val DATA_SOURCE_MAX_COUNT = 2

        /**
         * Order sets the order in which road types are visited when the buffer is filled.
         */
        private val ALL_DRAW_FILTER_LIST: List<DetailRoadType> = listOf(
            DetailRoadType.EXPRESS, DetailRoadType.NATIONAL, DetailRoadType.MAJOR_LOCAL, DetailRoadType.PREFECTURE, DetailRoadType.MINOR
        )
        private val EXPRESS_DRAW_FILTER_LIST: List<DetailRoadType> = listOf(DetailRoadType.EXPRESS)
        private val ORDINARY_DRAW_FILTER_LIST: List<DetailRoadType> = listOf(
            DetailRoadType.NATIONAL, DetailRoadType.MAJOR_LOCAL, DetailRoadType.PREFECTURE, DetailRoadType.MINOR
        )
        /**
         * Jam levels visited for each road type. Only these three levels get groups in
         * createCongestionGroup.
         */
        private val DRAWABLE_JAM_FILTER_LIST: List<TrafficCongestionLevel> = listOf(
            TrafficCongestionLevel.JAM, TrafficCongestionLevel.CONGESTION, TrafficCongestionLevel.SUPER_CONGESTION
        )
    }
}
