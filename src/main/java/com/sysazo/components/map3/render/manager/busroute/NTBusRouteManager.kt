/*
 * Draws bus routes on the map as one line renderable per visible mesh, fed from an injected loader
 * and built on a single background thread. On each camera update, `updateBusRoute` applies any
 * pending cache or display resets and refreshes the route meta info. It then refills one of two
 * alternating data sources from cached items and queues loads or build tasks for meshes that have
 * no item yet. The background build turns a task's geo buffers into route overlays and stores them
 * in the LRU cache. It then calls invalidate, so the next update draws the new item and starts the
 * next task. A request ID stamped when the cache is reset lets tasks and builds begin under an
 * older ID be dropped, and most state changes are guarded by this manager's monitor.
 */
package com.sysazo.components.map3.render.manager.busroute

import android.text.TextUtils

import com.sysazo.components.map3.options.access.loader.INTBusRouteLoader
import com.sysazo.components.map3.options.access.loader.common.value.busroute.NTBusRouteKey
import com.sysazo.components.map3.options.access.loader.common.value.busroute.request.NTBusRouteMainRequestParam
import com.sysazo.components.map3.options.access.loader.common.value.busroute.request.NTBusRouteMetaRequestParam
import com.sysazo.components.map3.options.access.loader.common.value.busroute.request.NTBusRouteMetaRequestResult
import com.sysazo.components.map3.render.NTMapGLContext
import com.sysazo.components.map3.render.manager.NTAbstractGLManager
import com.sysazo.components.map3.render.manager.busroute.type.NTBusRouteItem
import com.sysazo.components.map3.render.manager.busroute.type.NTBusRouteMainLoadTask

import app.busroute.BusRouteLayer
import app.busroute.BusRouteOverlay
import app.map.control.MapController
import app.map.draw.Collidable
import app.map.draw.DataSource
import app.map.draw.GlLineGeometry
import app.map.draw.LineRenderable
import app.map.draw.NoOpDataSource
import app.map.draw.RenderContext
import app.map.draw.RenderDataSource
import app.map.draw.LineStyle
import app.map.draw.Renderable
import app.map.layer2.MapLayerRenderer
import app.map.layer2.MapRenderer
import app.map.types.BusRouteCourseType

import cache.LruCache

import map.stroke.DashedLineStyle
import map.stroke.SolidStrokeStyle

import java.util.LinkedList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.properties.Delegates

/**
 * Manager that controls bus route draw.
 */
class NTBusRouteManager(
    mapGLContext: NTMapGLContext?,
    private val busRouteLoader: INTBusRouteLoader,
) : NTAbstractGLManager(mapGLContext), NTBusRouteLineInfo.NTBusRouteLineInfoChangeStatusListener,
    BusRouteOverlay.Listener {

    companion object {
        /**
         * Sentinel meaning no request ID is assigned; `updateBusRoute` replaces it with a
         * `System.nanoTime()` stamp.
         */
        private const val NO_REQUEST_ID = -1
        /**
         * Starting capacity of the item cache; each update passes a larger value through
         * `jumpUpCapacity`.
         */
        private const val DEFAULT_CACHE_SIZE = 1
        /**
         * Multiplier applied to the visible mesh count before it is passed to `jumpUpCapacity`;
         * with 1 and nine meshes the value passed is 9.
         */
        private const val DEFAULT_CACHE_JUMP_UP_SCALE = 1
    }

    /** the key when requesting raw bus route data.  */
    private var requestKey: NTBusRouteKey? = null

    /**
     * Set in `init()` from the map settings; while it is null, data sources are still filled but
     * never handed to a layer.
     */
    private var busRouteLayer: BusRouteLayer? = null

    /** the bus route meta info.  */
    private var metaResult: NTBusRouteMetaRequestResult? = null

    /**
     * Changing the value schedules a cache clear, so every cached item is rebuilt with collidables
     * added or left out to match.
     */
    var isClickable: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            willClearCache = true
        }
    }

    /**
     * Run by `onClickBusRoute` whenever an overlay reports a click.
     */
    private var onBusRouteClickListener: MapController.ReadyCallback? = null

    /**
     * Clears the bus route caches.
     */
    @Synchronized
    private fun clearCache(graphicContext: RenderContext?) {
        // Resetting the ID makes a background build that is already running destroy its result
        // instead of caching it, and makes `updateBusRoute` stamp a fresh ID.
        requestId = NO_REQUEST_ID.toLong()

        createTaskList.clear()
        clearShowItems(graphicContext)
        itemCache.values().forEach { it?.destroy(graphicContext) }
        itemCache.clear()
        removedItemMap.entries.forEach { it.value?.destroy(graphicContext) }
        removedItemMap.clear()
        // Line renderables built from an unsorted list were never cached in an item, so their
        // geometry and renderable are destroyed here directly.
        removedRenderableList.forEach { it.geometry.destroy(); it.destroy(graphicContext) }
        removedRenderableList.clear()
    }

    /**
     * Keyed by mesh name; entries pushed out by capacity are moved to removedItemMap rather than
     * destroyed at once.
     */
    private val itemCache: LruCache<String, NTBusRouteItem> = LruCache(DEFAULT_CACHE_SIZE)
    init {
        // The listener only fires on eviction, which cannot happen before the constructor has also
        // initialised removedItemMap below.
        itemCache.setListener(object : LruCache.LruCacheListener<String, NTBusRouteItem> {
            override fun onLeavedEntry(entry: MutableMap.MutableEntry<String, NTBusRouteItem>) {
                removedItemMap[entry.key] = entry.value
            }
        })
    }
    /**
     * Evicted items wait here until their mesh is in neither the current nor the previous mesh
     * list, then `updateDataSource` destroys them.
     */
    private val removedItemMap: MutableMap<String, NTBusRouteItem?> = HashMap()

    /**
     * Double buffer: each update clears and fills the slot the layer is not showing, then makes it
     * current, so the shown source is never cleared while in use.
     */
    private val dataSourceArray = arrayOf(RenderDataSource(), RenderDataSource())
    private var dynamicDataSourceIndex = 0
    /**
     * Lines built in a frame whose sort failed; they are only used for that frame and are
     * destroyed at the start of the next `updateDataSource`.
     */
    private val removedRenderableList = ArrayList<LineStyle>()
    /**
     * Mesh names drawn in the previous update; used together with the current list to decide when
     * an evicted item may be destroyed.
     */
    private val prevUseMeshSet = HashSet<String>()
    private lateinit var dynamicDataSource: DataSource

    /**
     * A copy of the shown course types from the last update; a difference forces all cached
     * renderables to be rebuilt.
     */
    private var beforeShowCourseTypeSet: Set<BusRouteCourseType> = HashSet()

    /**
     * the callback of a bus route.
     */
    private var callback: MapController.BusRouteProvider? = null

    /**
     * executor for creating bus route geometries.
     */
    private val createExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * the bus route main information load task item list.
     */
    private val createTaskList = LinkedList<NTBusRouteMainLoadTask>()

    /** the load task being processed.  */
    private var creatingTask: NTBusRouteMainLoadTask? = null

    /**
     * whether the task are activated.
     */
    @Volatile
    private var isCreatorBusy = false

    /** Information for displaying a bus route.  */
    private var condition: NTBusRouteCondition = NTBusRouteCondition.createNullCondition()

    /** the request ID for resource cancel.  */
    private var requestId = NO_REQUEST_ID.toLong()

    /** whether to need to clear shown items.  */
    private var willClearShowItems = false

    /**
     * Set by callback, condition and clickability changes; consumed on the next `updateBusRoute`,
     * which clears everything and takes a new request ID.
     */
    private var willClearCache = false

    /**
     * The cast throws ClassCastException unless the map settings object is a MapLayerRenderer.
     */
    override fun init() {
        busRouteLayer = (mMapGLContext.mapSettings as MapLayerRenderer).busRouteLayer
    }

    /**
     * A line info changed (for example visibility or style). Only the drawn renderables are
     * dropped, and the cached geometry is kept to rebuild them on the next update.
     */
    override fun onChangeStatus() {
        willClearShowItems = true
        invalidate()
    }

    @Synchronized
    override fun onStop() {
        // A null context is passed because no render context is available at this point.
        clearCache(null)
        super.onStop()
    }

    @Synchronized
    override fun onUnload() {
        // Unlike onStop, the cached items stay; only what is shown and the deferred renderables
        // are released.
        clearShowItems(null)
        removedRenderableList.forEach { it.geometry.destroy(); it.destroy(null) }
        removedRenderableList.clear()
        super.onUnload()
    }

    @Synchronized
    override fun onPause() {
        super.onPause()
    }

    @Synchronized
    override fun onDestroy() {
        // The cache is cleared before shutdown. The reset request ID makes a build still running
        // discard its item, and `tryCreateBusRouteGeometry` refuses new work once `isShutdown` is
        // true.
        clearCache(null)
        createExecutor.shutdown()
        super.onDestroy()
    }

    @Synchronized
    fun setBusRouteCallback(callback: MapController.BusRouteProvider) {
        // Identity check, so setting the same provider again does not throw the cache away.
        if (this.callback === callback) {
            return
        }
        this.callback = callback
        // Overlays take their line info from the provider when they are built, so a new provider
        // means every cached item must be rebuilt.
        willClearCache = true
        invalidate()
    }

    /**
     * Sets the active search condition.
     *
     * @param condition Search condition information.
     */
    @Synchronized
    fun setCondition(condition: NTBusRouteCondition?) {
        if (this.condition === condition) {
            return
        }
        // Detaches the old condition first so it can no longer set flags on this manager after
        // being replaced.
        this.condition.setOnBusRouteChangeListener(null)

        requestKey = null
        if (condition != null) {
            requestKey = NTBusRouteKey(condition.requestCourseTypeSet)
            // Status changes only trigger a redraw, and they also force a full cache reset when
            // the condition reports `isClear`.
            condition.setOnBusRouteChangeListener(object : NTBusRouteCondition.NTOnBusRouteStatusChangeListener {
                override fun onChangeStatus(condition: NTBusRouteCondition, isClear: Boolean) {
                    // The flag is written under the manager's lock because updates read it while
                    // holding that lock; invalidate is called outside it.
                    synchronized(this@NTBusRouteManager) {
                        if (isClear) {
                            willClearCache = true
                        }
                    }
                    invalidate()
                }
            })
            this.condition = condition
        } else {
            // A null condition becomes a null-object condition, so `condition` is never null; a
            // null `requestKey` makes updates clear the display.
            this.condition = NTBusRouteCondition.createNullCondition()
        }
        willClearCache = true
        invalidate()
    }

    /**
     * Clears the active search condition.
     */
    @Synchronized
    fun clearCondition() {
        setCondition(null)
    }

    /**
     * Events that occur when the camera position is moved.
     *
     * @param graphicContext The graphic context.
     * @param env Information for rendering.
     */
    @Synchronized
    override fun updateCamera(graphicContext: RenderContext, env: MapRenderer) {
        // An invalid condition skips the update entirely, leaving whatever was last drawn.
        if (!condition.isValid) {
            return
        }
        updateBusRoute(graphicContext, env)
    }

    /**
     * Updates the bus route.
     *
     * @param context   the graphic context.
     * @param env     the render environment.
     */
    @Synchronized
    private fun updateBusRoute(context: RenderContext, env: MapRenderer) {
        if (requestKey == null) {
            clearShowItems(context)
            return
        }
        // This cast requires the environment to be a MapLayerRenderer; any other type throws
        // ClassCastException.
        val renderer = env as MapLayerRenderer
        val zoom = renderer.camera.tileZoomLevel
        if (!isValidCondition(zoom)) {
            clearShowItems(context)
            return
        }

        // The cache is cleared before the request ID check below, because `clearCache` resets the
        // ID and a new one must be stamped after it.
        if (willClearCache) {
            clearCache(context)
            willClearCache = false
        }

        if (requestId == NO_REQUEST_ID.toLong()) {
            requestId = System.nanoTime()
        }

        if (willClearShowItems) {
            clearShowItems(context)
            willClearShowItems = false
        }

        // Request Route Meta Information.
        fetchMetaRequestIfNeeded()

        // show BusRoute geometry data.
        val meshArray = renderer.drawRectMeshArray
        // Meshes currently in the draw rectangle; they drive drawing, cache capacity and which
        // loads are requested.
        val meshList: List<String> = meshArray.toList()
        val scale = DEFAULT_CACHE_JUMP_UP_SCALE
        itemCache.jumpUpCapacity(meshList.size * scale)

        // Drawing runs before new loads and builds are started, so this frame only shows items
        // that are already cached.
        updateDataSource(context, meshList)

        // Acquire main information.
        fetchMainRequestIfNeeded(requestId, meshList)
        tryCreateBusRouteGeometry(requestId)
    }

    /**
     * Switches to the next data source and fills it with the renderables and collidables of the meshes.
     *
     * @param graphicContext the graphic context.
     * @param meshList the mesh names list.
     */
    @Synchronized
    private fun updateDataSource(graphicContext: RenderContext, meshList: List<String>) {
        // Moves to the other slot: index 0 becomes 1, and 1 wraps back to 0.
        ++dynamicDataSourceIndex
        if (dynamicDataSourceIndex >= dataSourceArray.size) {
            dynamicDataSourceIndex = 0
        }
        removedRenderableList.forEach { it.geometry.destroy(); it.destroy(graphicContext) }
        removedRenderableList.clear()

        val dataSource = dataSourceArray[dynamicDataSourceIndex]
        dataSource.clear()
        dynamicDataSource = dataSource
        val showCourseTypeSet = condition.showCourseTypeSet
        if (beforeShowCourseTypeSet != showCourseTypeSet) {
            // Items whose renderables were built for the old course-type filter lose them here,
            // and the branch below rebuilds them from the cached geometries.
            itemCache.values().forEach { it?.clearRenderable(graphicContext); it?.clearCollidableMap() }
            beforeShowCourseTypeSet = showCourseTypeSet.toSet()
        }

        // Meshes without a cached item are skipped; they wait for `fetchMainRequestIfNeeded` and a
        // background build.
        meshList.filter { itemCache.get(it) != null }.forEach { meshName ->
            val busRouteItem = itemCache.get(meshName)
            val renderable = busRouteItem?.renderable
            if (renderable != null) {
                dynamicDataSource.addRenderable(meshName, renderable)
                if (isClickable) {
                    // Reuses the tagged collidables stored on the item when its renderable was
                    // first built.
                    itemCache.get(meshName)?.collidableMap?.forEach { (tag, c) ->
                        dynamicDataSource.addCollidable(tag, c)
                    }
                }
            } else {
                val busRouteGeometriesList = busRouteItem?.busRouteGeometriesList ?: emptyList()
                // Keeps only routes that are visible, of a shown course type and with a stroke
                // style.
                var busRouteList: List<BusRouteOverlay> = busRouteGeometriesList.filter { it.lineInfo?.isVisible ?: false }
                    .filter { showCourseTypeSet.contains(it.courseType) }
                    .filter { it.lineInfo?.strokeColorStyle != null }

                var isSorted = true
                try {
                    // Routes are ordered by line priority, with a missing priority counted as 0,
                    // and then by course ID. For example, priorities 2, 0 and 2 with course IDs 5,
                    // 9 and 3 give the order 9, 3, 5.
                    busRouteList = busRouteList.sortedWith(
                        compareBy({ it.lineInfo?.priority ?: 0 }, { it.getCourseId() })
                    )
                } catch (e: IllegalArgumentException) {
                    // If the sort throws, the line is still drawn from the unsorted list, and a
                    // redraw is requested so a sorted line can be built and cached later.
                    invalidate()
                    isSorted = false
                }

                // These three lists are index-aligned: entry i of the colours and widths belongs
                // to the coordinate list at i.
                val renderList = ArrayList<Int>()
                val widthList = ArrayList<Float>()
                val locationsList = ArrayList<List<Double>>()
                busRouteList.forEach { data ->
                    // Each section is one line of the geometry (longitude, latitude, ...), drawn in
                    // its route's colour and width.
                    val style = data.lineInfo?.strokeColorStyle ?: return@forEach
                    // A style that is neither solid nor dashed gives no colour, and then the whole
                    // route is left out.
                    val color = (style as? SolidStrokeStyle)?.color ?: (style as? DashedLineStyle)?.color ?: return@forEach
                    // A route with two sections adds two coordinate lists, each flattened as lon0,
                    // lat0, lon1, lat1 and so on, and adds its colour and width twice.
                    data.sectionLists.forEach { section ->
                        locationsList.add(section.flatMap { listOf(it.longitude, it.latitude) })
                        renderList.add(color)
                        widthList.add(style.width)
                    }
                }

                val geometry = GlLineGeometry(locationsList)
                val material = graphicContext.lineState
                material.setAlpha(1f)

                val line = LineRenderable(geometry, material, 0L).apply {
                    nativeLine.setLineColorArray(renderList)
                    nativeLine.setLineWidthArray(widthList)
                }

                dynamicDataSource.addRenderable(meshName, line)

                if (isSorted) {
                    // Only a line built from the sorted list is cached on the item; otherwise it
                    // is queued for destruction in the next update.
                    busRouteItem?.renderable = line
                } else {
                    removedRenderableList.add(line)
                }
                if (isClickable) {
                    // The counter runs across all routes of the mesh. With mesh M, course 7 having
                    // two collidables and course 9 one, the tags are M7_0, M7_1 and M9_2, which
                    // stay unique even when name and ID concatenations coincide.
                    var idx = 0
                    val billboardCollidableMap = HashMap<String, Collidable>()
                    busRouteList.forEach { route ->
                        val collidableList = route.createLayers() ?: listOf()
                        collidableList.forEach { collidable ->
                            val tag = "$meshName${route.getCourseId()}_$idx"
                            dynamicDataSource.addCollidable(tag, collidable)
                            billboardCollidableMap[tag] = collidable
                            idx++
                        }
                    }
                    busRouteItem?.collidableMap = billboardCollidableMap
                }
            }
        }

        busRouteLayer?.let { layer ->
            val currentDataSource = dynamicDataSource
            // The swap is done under the layer's lock, and only when the source actually changes.
            synchronized(layer) {
                if (layer.currentLayer != currentDataSource) {
                    layer.currentLayer = currentDataSource
                }
            }
        }

        // Keeping the previous mesh list as well delays destruction, so an item evicted this
        // update is not destroyed while the previous frame's source may still hold its renderable.
        val holdItemMeshNameSet = meshList.union(prevUseMeshSet)
        val removeMeshList = ArrayList<String>()
        removedItemMap.entries.filter { !holdItemMeshNameSet.contains(it.key) }
            .forEach { meshItem ->
                meshItem.value?.destroy(graphicContext)
                removeMeshList.add(meshItem.key)
            }
        // Keys are removed after the loop rather than during it, so the map is not changed while
        // its entries are being iterated.
        removeMeshList.forEach { removedItemMap.remove(it) }
        prevUseMeshSet.clear()
        prevUseMeshSet.addAll(meshList)
    }

    /**
     * Adds load tasks from the cache, or queues requests, for the bus route main information
     * of meshes that are neither cached nor waiting.
     *
     * @param requestId the request ID.
     * @param meshList the mesh names list.
     */
    private fun fetchMainRequestIfNeeded(requestId: Long, meshList: List<String>) {
        // `requestKey` is non-null here because `updateBusRoute` returns early when it is null.
        meshList.forEach { meshName ->
            val param = NTBusRouteMainRequestParam(meshName, requestKey!!)
            // Skips meshes that already have a pending task or a cached item, so one mesh is never
            // built twice.
            if (hasMesh(meshName) || itemCache.containsKey(meshName)) {
                return@forEach
            }
            val cache = busRouteLoader.getMainCacheData(param)
            if (cache != null) {
                // The task is stamped with the current request ID, so a later cache reset makes it
                // stale.
                createTaskList.add(NTBusRouteMainLoadTask(requestId, cache))
            } else {
                // Nothing more happens on a miss; each later update asks `getMainCacheData` again
                // until it returns data.
                busRouteLoader.addMainRequestQueue(param)
            }
        }
    }

    private fun fetchMetaRequestIfNeeded() {
        // The first call asks without a serial; later calls pass the held serial, and only when
        // the loader says it is not the latest.
        if (metaResult == null || !busRouteLoader.isLatestMeta(metaResult!!.metaInfo.serial)) {
            val metaParam =
                if (metaResult == null) {
                    NTBusRouteMetaRequestParam()
                } else {
                    NTBusRouteMetaRequestParam(metaResult!!.metaInfo.serial)
                }

            val metaCache = busRouteLoader.getMetaCacheData(metaParam)
            if (metaCache != null) {
                this.metaResult = metaCache
            } else {
                // On a miss the request is only queued; `metaResult` keeps its old value until a
                // later call finds cached data.
                busRouteLoader.addMetaRequestQueue(metaParam)
            }
        }
    }

    /**
     * Checks if `createTaskList` has meshName.
     *
     * @param mesh the mesh name.
     * @return `true` if has, otherwise `false`
     */
    private fun hasMesh(mesh: String): Boolean {
        // Compares names with TextUtils.equals, so a task whose mesh name is null matches only a
        // null mesh.
        return createTaskList.any { TextUtils.equals(mesh, it.meshName) }
    }

    /**
     * Clears the display items.
     *
     * @param graphicContext the graphic context.
     */
    @Synchronized
    private fun clearShowItems(graphicContext: RenderContext?) {
        busRouteLayer?.let {
            synchronized(it) {
                // Both the current and pending layers are set to the no-op source, so nothing is
                // drawn until the next `updateDataSource` swaps a filled source in.
                it.currentLayer = NoOpDataSource.INSTANCE
                it.pendingLayer = NoOpDataSource.INSTANCE
            }
        }
        dataSourceArray.forEach { it.clear() }
        // Items stay cached with their geometries; only renderables and collidables are dropped,
        // so redrawing needs no reload.
        itemCache.values().forEach { it?.clearRenderable(graphicContext); it?.clearCollidableMap() }
    }

    /**
     * Returns whether bus routes are enabled or disabled according to the current condition.
     *
     * @param zoom the current zoom.
     * @return `true` if the condition is valid, otherwise `false`.
     */
    private fun isValidCondition(zoom: Float): Boolean {
        // All four checks must pass: visibility, zoom range, a valid requested course-type set and
        // a valid shown course-type set.
        if (!condition.isVisible) {
            return false
        }
        if (!condition.isValidZoom(zoom)) {
            return false
        }
        if (!condition.isValidRequestCourseTypeSet) {
            return false
        }
        return condition.isValidShowCourseTypeSet
    }

    /**
     * Try creating a bus route overlay.
     *
     * @param requestId the request ID.
     */
    private fun tryCreateBusRouteGeometry(requestId: Long) {
        // Only one task is built at a time: the volatile flag blocks new submissions until the
        // running build's finally block clears it.
        if (isCreatorBusy
            || createTaskList.isEmpty()
            || createExecutor.isShutdown
        ) {
            return
        }
        isCreatorBusy = true
        createExecutor.execute {
            try {
                createBusRouteGeometry(requestId)
            } finally {
                isCreatorBusy = false
                // Triggers another update, which draws the item just cached and, if tasks remain,
                // submits the next one.
                invalidate()
            }
        }
    }

    /**
     * Creates a bus route overlay.
     *
     * @param requestId the request ID.
     */
    private fun createBusRouteGeometry(requestId: Long) {
        val task: NTBusRouteMainLoadTask
        synchronized(this) {
            // Runs on the executor thread; the lock is held only to pick the task, and the slow
            // build below runs without it.
            if (this.requestId != requestId || createTaskList.isEmpty()) {
                return
            }
            // The task is read but not yet removed, so `hasMesh` keeps reporting its mesh as
            // pending while the build runs.
            task = createTaskList.first
            creatingTask = task
        }
        if (callback == null) {
            // Without a provider the task stays in the list and is tried again on a later update.
            return
        }
        val currentRequestId = task.requestId
        // A task queued under an older request ID is dropped without building anything.
        if (currentRequestId != requestId) {
            synchronized(this) {
                createTaskList.remove(task)
            }
            return
        }
        val busRouteOverlayList = mutableListOf<BusRouteOverlay>()
        task.mainInfo?.geoBufMap?.forEach mainInfo@{ (key, bufRootList) ->
            if (bufRootList.isNullOrEmpty()) {
                return@mainInfo
            }
            val busRouteData = NTBusRouteData(
                key.companyId, key.companyName, key.courseDir, key.courseType, key.courseId,
                key.courseNumber, key.courseSeqNo, key.maxSectionDistance
            )
            // If the provider returns no route info, this key gives no overlay.
            callback?.routeInfo?.let { lineInfo ->
                lineInfo.setOnChangeStatusListener(this)
                val isClickable = isClickable
                val routeOverlay = BusRouteOverlay(busRouteData, lineInfo, this).apply {
                    // Each buffer adds the coordinates of its first feature's line geometry as one
                    // section; buffers without a line or without coordinates are skipped.
                    bufRootList.forEach buf@{
                        val geometry =
                            it.features[0].geometry.asLineGeometry() ?: return@buf

                        val rawLocationList = geometry.rawLocationList
                        if (rawLocationList.isNullOrEmpty()) {
                            return@buf
                        }
                        sectionLists.add(rawLocationList)
                    }
                }
                busRouteOverlayList.add(routeOverlay)
            }
        }

        // Sorted by course ID so that items keep a stable route order.
        busRouteOverlayList.sortBy { it.getCourseId() }
        val item = NTBusRouteItem(busRouteOverlayList)
        synchronized(this) {
            // The request ID is checked again because a cache reset may have happened during the
            // build; in that case the new item is destroyed rather than cached.
            if (this.requestId == requestId) {
                itemCache.put(task.meshName, item)
            } else {
                item.destroy(null)
            }
            createTaskList.remove(task)
            creatingTask = null
        }
    }

    override fun onClickBusRoute(busRouteData: NTBusRouteData?) {
        onBusRouteClickListener?.let {
            // Runs the registered callback whichever route was clicked, and does nothing when none
            // is set.
            it.run()
        }
    }

    @Synchronized
    fun setOnBusRouteClickListener(readyCallback: MapController.ReadyCallback?) {
        // Registering a listener always turns clicks on, even when passed null. The first call
        // therefore flips `isClickable`, which schedules a cache reset so that collidables get
        // built.
        isClickable = true
        onBusRouteClickListener = readyCallback
    }
}
