/*
 * Draws the fine-grained traffic lines for each map mesh. Each update asks the loader for meta
 * data and then for per-mesh main data. Loaded meshes become parse tasks, and one task at a time
 * is parsed on a single background thread into an NTTrafficFineItem. A later update moves the
 * finished item into an LRU cache keyed by mesh code, then builds line renderables per detail road
 * type and style into a data source that becomes the projection layer's scene. The helper's own
 * lock guards shared state. invalidate() asks the manager for another update, which drives each
 * step forward.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.helper

import android.text.TextUtils
import cache.LruCache
import com.sysazo.components.map3.options.access.loader.INTTrafficFineLoader
import com.sysazo.components.map3.options.access.loader.common.value.trafficfine.parse.NTTrafficFineMultiLineStringFeature
import com.sysazo.components.map3.options.access.loader.common.value.trafficfine.parse.NTTrafficFineProperty
import com.sysazo.components.map3.options.access.loader.common.value.trafficfine.request.NTTrafficFineMainRequestParam
import com.sysazo.components.map3.options.access.loader.common.value.trafficfine.request.NTTrafficFineMetaRequestParam
import com.sysazo.components.map3.options.access.loader.common.value.trafficfine.request.NTTrafficFineMetaRequestResult
import com.sysazo.components.map3.render.NTMapGLContext
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonRoot
import com.sysazo.components.map3.render.manager.trafficinfo.INTTrafficInfoManager
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficFineData
import com.sysazo.components.map3.render.manager.trafficinfo.type.NTTrafficFineItem
import app.map.draw.DataSource
import app.map.draw.LineRenderable
import app.map.draw.NoOpDataSource
import app.map.draw.RenderContext
import app.map.draw.RenderDataSource
import app.map.layer2.MapLayerRenderer
import app.render.ProjectionRenderer
import app.render.TrafficFineCache
import app.render.TrafficFineHolder
import map.stroke.StrokeStyle
import app.map.types.TrafficCongestionLevel
import app.map.types.DetailRoadType
import app.map.types.RoadType
import java.util.LinkedList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 詳細渋滞のヘルパクラス
 */
class NTTrafficFineHelper(mapGLContext: NTMapGLContext, private val trafficInfoManager: INTTrafficInfoManager, private val loader: INTTrafficFineLoader?) {

    /** マップコンテキスト.  */
    private val mapGLContext: NTMapGLContext

    /** データソース.  */
    private val dataSource: DataSource

    /**
     * Gets this helper's data source as its scene on each update, or the no-op source when
     * renderables are cleared.
     */
    private lateinit var fineLayer: ProjectionRenderer

    /**
     * Keyed by mesh code. When an entry leaves, the listener moves its item to removedItemList, so
     * the item is destroyed at the next render pass rather than inside the cache callback.
     */
    private val itemCache: LruCache<String, NTTrafficFineItem>

    /** オーダーリストからの削除済みリスト.  */
    private val removedItemList: MutableList<NTTrafficFineItem>

    /** パース用のExecutor.  */
    private val parseExecutor: ExecutorService

    /**
     * True from the moment a task goes to the executor until checkParsedTask collects the results,
     * so at most one parse runs at a time.
     */
    private var isParseBusy: Boolean = false

    /**
     * Scratch set rebuilt by each fetchDataIfNeeded call; being a set, it requests a mesh listed
     * twice only once.
     */
    private val requestMeshSet = HashSet<String>()

    /**
     * Pending parse tasks; the head is parsed next. The list also marks a mesh as already pending,
     * and its presence decides whether a finished result is still wanted.
     */
    private val parseTaskList: LinkedList<NTTrafficFineParseTask>

    /**
     * Filled on the executor thread under the helper's lock and emptied by checkParsedTask.
     */
    private val parsedDataMap: MutableMap<NTTrafficFineParseTask, NTTrafficFineItem>

    /**
     * Null, or any value other than EXPRESS or ORDINARY, selects all detail road types.
     */
    private var roadTypeFilter: RoadType? = null

    /**
     * Empty by default, so no fine lines are drawn until a list is set.
     */
    private var showDetailRoadTypeList: List<DetailRoadType> = ArrayList()

    /** 普通道路用ラインスタイルリスト.  */
    private val fineOrdinaryStyleList = ArrayList<StrokeStyle>()

    /** 高速道路用ラインスタイルリスト.  */
    private val fineExpressStyleList = ArrayList<StrokeStyle>()

    /**
     * Stays null until the loader has cached meta data; until then no mesh data is fetched. Its
     * serial is compared to detect newer meta.
     */
    private var metaResult: NTTrafficFineMetaRequestResult? = null

    /** 普通道路用ずらし.  */
    private var ordinaryLeftShift: Float = 0.toFloat()
    /** 普通道路用ずらし変化量.  */
    private var ordinaryVariation: Float = 0.toFloat()
    /** 高速道路用ずらし.  */
    private var expressLeftShift: Float = 0.toFloat()
    /** 高速道路用ずらし変化量.  */
    private var expressVariation: Float = 0.toFloat()

    /**
     * The eviction listener is attached before any entry can be put. The single-thread executor
     * runs parses strictly one after another.
     */
    init {
        this.mapGLContext = mapGLContext
        dataSource = RenderDataSource()
        itemCache = LruCache(DEFAULT_CACHE_SIZE)
        itemCache.setListener(createOnLeavedItemCacheListener())
        removedItemList = arrayListOf()
        parseExecutor = Executors.newSingleThreadExecutor()
        parseTaskList = LinkedList()
        parsedDataMap = HashMap()
    }

    fun init() {
        // Must run before update or clearRenderable, because fineLayer is lateinit. Requires
        // mapSettings to be a MapLayerRenderer.
        fineLayer = (mapGLContext.mapSettings as MapLayerRenderer).projectionRenderer
    }

    /**
     * Read on each render pass as shift = leftShift + variation * deltaZoomLevel. For example, an
     * ordinary offset of 2.0 with a variation of 0.5 at a delta zoom of 2 gives a rotation of 3.0.
     */
    fun setOffset(ordinaryOffset: Float, ordinaryVariation: Float, expressOffset: Float, expressVariation: Float) {
        this.ordinaryLeftShift = ordinaryOffset
        this.ordinaryVariation = ordinaryVariation
        this.expressLeftShift = expressOffset
        this.expressVariation = expressVariation
    }

    /**
     * 詳細渋滞の更新.
     *
     * @param requestId   リクエストID
     * @param vicsEnabled 詳細渋滞の有効/無効
     */
    @Synchronized
    fun update(graphicContext: RenderContext, requestId: Long, standardMeshList: List<String>, vicsEnabled: Boolean, deltaZoomLevel: Float) {
        // Without a loader, nothing is fetched, collected or redrawn.
        if (loader == null) {
            return
        }
        // Passes 1.5 times the mesh count, truncated, so 9 visible meshes give 13.
        itemCache.jumpUpCapacity((standardMeshList.size * DEFAULT_CACHE_JUMP_UP_SCALE).toInt())
        // When this is disabled, no new data is requested, but finished parses are still collected
        // and cached meshes are still drawn.
        if (vicsEnabled) {
            fetchMetaRequestIfNeeded(graphicContext)
            fetchDataIfNeeded(requestId, standardMeshList)
        }
        // Finished parses are collected before rendering so newly parsed meshes appear in this
        // frame. The next parse starts last, after the pending list has been pruned against the
        // current meshes.
        checkParsedTask(requestId, graphicContext)
        updateRenderables(graphicContext, standardMeshList, deltaZoomLevel)
        tryParseItem(requestId, standardMeshList)
    }

    /**
     * メッシュ単位のレンダリング処理.
     *
     * @param meshList メッシュコードリスト
     */
    @Synchronized
    private fun updateRenderables(graphicContext: RenderContext, meshList: List<String>, deltaZoomLevel: Float) {
        // The displayed types are the filter list narrowed to the shown list, in filter order. For
        // example, an ORDINARY filter with shown types [EXPRESS, NATIONAL] gives [NATIONAL].
        val createFilterList = getCreateFilter()
        val displayedDetailRoadTypes = ArrayList<DetailRoadType>()
        for (detailRoadType in createFilterList) {
            if (showDetailRoadTypeList.contains(detailRoadType)) {
                displayedDetailRoadTypes.add(detailRoadType)
            }
        }
        // The scene is rebuilt from scratch on each call, so only meshes in meshList that have a
        // cached item are shown.
        dataSource.clear()
        // Items evicted from the cache since the last pass are released here, where a graphics
        // context is available.
        for (removedItem in removedItemList) {
            removedItem.destroy(graphicContext)
        }
        removedItemList.clear()
        for (mesh in meshList) {
            // Meshes not yet parsed, or parsed with no line geometry, are skipped.
            val item = itemCache[mesh] ?: continue
            val fineGroup = item.vicsFineGeometryGroup ?: continue
            val fineDetailList = ArrayList<DetailRoadType>()
            for (type in displayedDetailRoadTypes) {
                if (fineGroup.entries.get(type) != null) {
                    fineDetailList.add(type)
                }
            }
            for (detailRoadType in fineDetailList) {
                //ズームの変化によりVicsの色ずらし量を変える
                val baseShift = if (DetailRoadType.EXPRESS != detailRoadType) ordinaryLeftShift else expressLeftShift
                val variation = if (DetailRoadType.EXPRESS != detailRoadType) ordinaryVariation else expressVariation

                val shift = baseShift + variation * deltaZoomLevel

                // Counts the styles for this mesh and type. The renderable key joins the mesh
                // code, the type's string form and this count, so one key matches one style layer.
                var order = 0L
                val styleList = if (DetailRoadType.EXPRESS != detailRoadType) fineOrdinaryStyleList else fineExpressStyleList
                for (style in styleList) {
                    val key = "$mesh$detailRoadType$order"
                    var renderable = item.getRenderable(key)
                    // An existing renderable is reused: its material is restyled and re-rotated,
                    // and it is re-added to the data source that was cleared above.
                    if (renderable != null) {
                        style.apply(renderable.materialInstance)
                        renderable.materialInstance?.setRotation(shift)
                        if (!dataSource.hasRenderable(key)) {
                            dataSource.addRenderable(key, renderable)
                        }
                        order++
                        continue
                    }
                    val detailHolder = fineGroup.entries.get(detailRoadType)
                    val fineList = detailHolder?.fineList
                    if (fineList != null) {
                        // マテリアルが作成できない場合は順番を進めない
                        var material = style.create(graphicContext) ?: continue
                        material.setRotation(shift)
                        // A new renderable goes both into this frame's data source and into the
                        // item, so the same key finds it on the next pass.
                        renderable = LineRenderable(fineList, material, 0L)
                        renderable.nativeLine.useCap(true)
                        dataSource.addRenderable(key, renderable)
                        item.addRenderable(key, renderable)
                    }
                    order++
                }

            }
        }
        // Replaces the layer's scene with the data source rebuilt above.
        fineLayer.setScene(dataSource)
    }

    /**
     * Stops early when the held serial is reported as latest. Otherwise it asks the loader's
     * cache, using the held serial if there is one. A cached result with a different serial, or a
     * first result, is adopted, and every cached mesh is cleared because it was built under the
     * old meta. On a cache miss the request is queued and retried on a later update.
     */
    private fun fetchMetaRequestIfNeeded(graphicContext: RenderContext) {
        val requestSerial = metaResult?.metaInfo?.serial

        if (requestSerial != null && loader != null && loader.isLatestMeta(requestSerial)) {
            return
        }

        //fetch
        val metaParam = if (requestSerial == null) NTTrafficFineMetaRequestParam() else NTTrafficFineMetaRequestParam(requestSerial)

        val receivedMetaResult = loader?.getMetaCacheData(metaParam)
        if (receivedMetaResult != null) {
            if (metaResult != null && requestSerial == receivedMetaResult.metaInfo.serial) {
                return
            }
            metaResult = receivedMetaResult
            clearCache(graphicContext)
            invalidate()
        } else {
            loader?.addMetaRequestQueue(metaParam)
        }
    }

    /**
     * Only meshes that are neither cached nor already pending are considered. Cached main data
     * becomes a parse task tagged with the current request ID. A miss queues a load request that a
     * later update picks up.
     */
    private fun fetchDataIfNeeded(requestId: Long, meshCodeList: List<String>) {
        if (metaResult == null) {
            return
        }
        requestMeshSet.clear()
        for (itemId in meshCodeList) {
            if (!itemCache.containsKey(itemId) && !hasParseTaskList(itemId)) {
                requestMeshSet.add(itemId)
            }
        }
        if (requestMeshSet.isEmpty()) {
            return
        }
        for (meshCode in requestMeshSet) {
            val requestParam = NTTrafficFineMainRequestParam(meshCode)
            val result = loader?.getMainCacheData(requestParam)

            if (result != null) {
                val geoJsonRoot = result.mainInfo.vicsFineGeoJsonRoot
                parseTaskList.add(NTTrafficFineParseTask(requestId, meshCode, geoJsonRoot))
                invalidate()
            } else {
                loader?.addMainRequestQueue(requestParam)
            }
        }
    }

    /**
     * Returns while the busy flag is set but the parse has not yet stored its result, so the flag
     * stays set until that result arrives.
     */
    private fun checkParsedTask(taskId: Long, graphicContext: RenderContext) {
        if (!isParseBusy) {
            return
        }
        if (parsedDataMap.isEmpty()) {
            return
        }
        for ((task, itemData) in parsedDataMap) {
            // Results made for an older request ID, or whose task was dropped from the pending
            // list by clearCache, are destroyed instead of cached. The task leaves the pending
            // list either way.
            if (task.requestId == taskId && parseTaskList.any { it === task }) {
                itemCache.put(task.mesh, itemData)
            } else {
                itemData.destroy(graphicContext)
            }
            parseTaskList.remove(task)
        }
        parsedDataMap.clear()
        isParseBusy = false
    }

    /**
     * パース待ちのタスクリストの更新.
     *
     * @param taskId    パースタスクのリクエストID
     * @param meshCodes 有効なパースタスクを確認するメッシュコード
     */
    @Synchronized
    private fun checkParseTaskList(taskId: Long, meshCodes: List<String>) {
        // Keeps only tasks that carry the current request ID and whose mesh is still requested. A
        // new request ID drops every older task.
        if (parseTaskList.isEmpty()) {
            return
        }
        // For example, with request ID 5 and meshes [A, B], a task (5, C) or (4, A) is removed.
        parseTaskList.removeAll { parseTask ->
            !(parseTask.requestId == taskId && meshCodes.contains(parseTask.mesh))
        }
    }

    /**
     * Compares mesh codes with TextUtils.equals, which also accepts null strings.
     */
    private fun hasParseTaskList(mesh: String): Boolean {
        if (parseTaskList.isEmpty()) {
            return false
        }
        for (task in parseTaskList) {
            if (TextUtils.equals(task.mesh, mesh)) {
                return true
            }
        }
        return false
    }

    /**
     * Skips while a parse is running. After pruning, the head task goes to the executor.
     * invalidate() after parsing triggers the update that collects the result.
     */
    private fun tryParseItem(taskId: Long, meshCodeList: List<String>) {
        if (isParseBusy) {
            return
        }
        checkParseTaskList(taskId, meshCodeList)
        if (parseTaskList.isEmpty()) {
            return
        }

        val creatingTask = parseTaskList.first() ?: return
        // Once the executor is shut down, the busy flag stays false and the task remains queued.
        if (!parseExecutor.isShutdown) {
            isParseBusy = true
            parseExecutor.execute(object : Runnable {
                override fun run() {
                    createDrawData(creatingTask)
                    invalidate()
                }
            })
        }
    }

    /**
     * 描画データ作成.
     *
     * @param task パース対象となるタスク
     */
    private fun createDrawData(task: NTTrafficFineParseTask) {
        // Runs on the executor thread. Parsing happens outside the lock and only the map insert is
        // locked, so updates are not blocked while a mesh parses. The item may hold a null group
        // when the mesh has no lines.
        val itemData = NTTrafficFineItem(createFineGroup(task.vicsGeoJsonRoot), task.mesh)
        synchronized(this@NTTrafficFineHelper) {
            parsedDataMap.put(task, itemData)
        }
    }

    /**
     * 詳細渋滞表示領域図形の作成.
     *
     * @param jsonRoot GeoJSON
     * @return 詳細渋滞の表示領域ジオメトリ
     */
    private fun createFineGroup(jsonRoot: NTAbstractGeoJsonRoot?): TrafficFineCache? {
        // Features that are not multi-line-string features, and features with no polylines, are
        // ignored. Polylines are grouped by converted property, so features with equal properties
        // share one holder. The group is stored under its detail road type.
        if (jsonRoot == null) {
            return null
        }
        val fineGroup = TrafficFineCache()
        val polylineGroupMap = LinkedHashMap<NTTrafficFineData, MutableList<List<Double>>>()
        val featureList = jsonRoot.geoJsonFeatureList
        for (feature in featureList) {
            if (feature is NTTrafficFineMultiLineStringFeature) {
                val multiFeature = feature
                val property = multiFeature.trafficFineProperty
                val fineData = convertFinePropertyData(property)
                val polylineList = multiFeature.multiLineStringGeometry.rawLocationList
                if (polylineList.isEmpty()) {
                    continue
                }
                if (polylineGroupMap.containsKey(fineData)) {
                    polylineGroupMap.get(fineData)?.addAll(polylineList)
                } else {
                    polylineGroupMap.put(fineData, polylineList)
                }
            }
        }
        for ((key, value) in polylineGroupMap) {
            val vicsFine = TrafficFineHolder(key, value)
            fineGroup.entries.put(key.detailRoadType, vicsFine)
        }
        // A mesh with no usable lines yields null, which updateRenderables then skips.
        return if (fineGroup.entries.isEmpty()) null else fineGroup
    }

    /**
     * プロパティーデータ変換.
     *
     * @param property プロパティ情報
     * @return TrafficFineData
     */
    private fun convertFinePropertyData(property: NTTrafficFineProperty): NTTrafficFineData {
        // Both road types come from the same property value, and the jam level is always FINE.
        val trafficFineData = NTTrafficFineData.builder().apply {
            roadType(RoadType.from(property.roadType))
            detailRoadType(DetailRoadType.from(property.roadType))
            jamType(TrafficCongestionLevel.FINE)
        }.build()
        return trafficFineData
    }

    @Synchronized
    fun clearRenderable(graphicContext: RenderContext?) {
        // The layer is detached first, then the items' renderables are released. The items
        // themselves stay cached, so renderables are rebuilt on the next update.
        fineLayer.setScene(NoOpDataSource.INSTANCE)
        for (trafficFineItem in itemCache.values) {
            trafficFineItem?.clearRenderable(graphicContext)
        }
        dataSource.clear()
    }

    @Synchronized
    fun setShowDetailRoadTypeList(showDetailRoadTypeList: List<DetailRoadType>?) {
        // Null is ignored and the previous list is kept.
        if (showDetailRoadTypeList != null) {
            this.showDetailRoadTypeList = showDetailRoadTypeList
        }
    }

    /**
     * 詳細渋滞の道路種別の指定.
     *
     * @param roadType 道路種別
     */
    @Synchronized
    fun setRoadTypeFilter(roadType: RoadType?) {
        roadTypeFilter = roadType
    }

    /**
     * 詳細渋滞の普通道路用ラインスタイルの指定.
     *
     * @param styleList ラインスタイルリスト
     */
    @Synchronized
    fun setVicsOrdinaryStyleList(styleList: List<StrokeStyle>?) {
        // Null or empty input leaves the list empty, so no ordinary-road fine lines are drawn.
        fineOrdinaryStyleList.clear()
        if (styleList != null && styleList.isNotEmpty()) {
            fineOrdinaryStyleList.addAll(styleList)
        }
    }

    /**
     * 詳細渋滞の高速道路用ラインスタイルの指定.
     *
     * @param styleList ラインスタイルリスト
     */
    @Synchronized
    fun setVicsExpressStyleList(styleList: List<StrokeStyle>?) {
        // Null or empty input leaves the list empty, so no expressway fine lines are drawn.
        fineExpressStyleList.clear()
        if (styleList != null && styleList.isNotEmpty()) {
            fineExpressStyleList.addAll(styleList)
        }
    }

    private fun createOnLeavedItemCacheListener(): LruCache.LruCacheListener<String, NTTrafficFineItem> {
        return object : LruCache.LruCacheListener<String, NTTrafficFineItem> {
            /**
             * Only queues the evicted item; destruction waits for the next updateRenderables.
             */
            override fun onLeavedEntry(entry: Map.Entry<String, NTTrafficFineItem>) {
                val itemData = entry.value
                if (itemData != null) {
                    removedItemList.add(itemData)
                }
            }
        }
    }

    /**
     * EXPRESS selects expressways only, ORDINARY selects the four ordinary detail types, and
     * anything else selects all five.
     */
    private fun getCreateFilter(): List<DetailRoadType> {
        if (roadTypeFilter != null) {
            when (roadTypeFilter) {
                RoadType.EXPRESS -> return EXPRESS_DRAW_FILTER_LIST
                RoadType.ORDINARY -> return ORDINARY_DRAW_FILTER_LIST
                else -> {}
            }
        }
        return ALL_DRAW_FILTER_LIST
    }

    @Synchronized
    fun clearCache(graphicContext: RenderContext?) {
        // Renderables, pending tasks and cached items are released in that order. A parse already
        // running still delivers its result later, and that result is then discarded.
        clearRenderable(graphicContext)
        parseTaskList.clear()
        for (item in itemCache.values) {
            // Every cached item is destroyed before the cache is emptied, which also drops the
            // items that were queued for a parse.
            item?.destroy(graphicContext)
        }
        itemCache.clear()
    }

    @Synchronized
    fun getCacheData(mesh: String?): NTTrafficFineItem? {
        // Returns null for a mesh that has not been parsed or has left the cache.
        return itemCache[mesh]
    }

    @Synchronized
    fun unload() {
        // Clears with a null graphics context; cached items are kept.
        clearRenderable(null)
    }

    /**
     * Not synchronized. Shutdown lets a parse that is already running finish, but tryParseItem
     * schedules no new work afterwards.
     */
    fun destroy() {
        parseExecutor.shutdown()
        dataSource.destroy()
    }

    private fun invalidate() {
        trafficInfoManager.requestInvalidate()
    }

    companion object {
        /**
         * Starting capacity, raised by update according to the visible mesh count.
         */
        private const val DEFAULT_CACHE_SIZE = 1
        private const val DEFAULT_CACHE_JUMP_UP_SCALE = 1.5f
        /**
         * Used when no road type filter applies; its order sets the order in which detail types
         * are drawn.
         */
        private val ALL_DRAW_FILTER_LIST = listOf(
                DetailRoadType.EXPRESS,
                DetailRoadType.NATIONAL,
                DetailRoadType.MAJOR_LOCAL,
                DetailRoadType.PREFECTURE,
                DetailRoadType.MINOR)
        private val EXPRESS_DRAW_FILTER_LIST = listOf(DetailRoadType.EXPRESS);
        private val ORDINARY_DRAW_FILTER_LIST = listOf(
                DetailRoadType.NATIONAL,
                DetailRoadType.MAJOR_LOCAL,
                DetailRoadType.PREFECTURE,
                DetailRoadType.MINOR)
    }
}
