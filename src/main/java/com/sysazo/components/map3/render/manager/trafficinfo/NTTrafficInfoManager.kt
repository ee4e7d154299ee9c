/*
 * Draws traffic congestion lines, FINE-level lines and traffic regulation overlays with labels on
 * the map, and keeps them in step with the camera and a changeable display condition. Each
 * updateCamera call first applies a pending cache clear, then any pending condition change. It
 * then rebuilds the line painters if the integer zoom, the palette's day/night state or the line
 * mode has changed, works out the visible mesh keys, and hands them to the congestion, fine and
 * regulation helpers. Regulation items are diffed against the set already on screen, so only
 * changed items touch the label layer and the regulation overlay. Most methods are @Synchronized
 * on the manager, and every change to the regulation overlay's lists is also made under the
 * overlay's own lock. Periodic refreshes come from a callback registered with the GL context, and
 * a BlinkHandler toggles the overlays' paused flags.
 */
package com.sysazo.components.map3.render.manager.trafficinfo

import android.content.Intent
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import app.map.control.MapController
import app.map.draw.RenderContext
import app.map.input.CallbackRegistry
import app.map.layer2.MapCamera
import app.map.layer2.MapRenderer
import app.map.layer2.MapLayerRenderer
import app.label.LabelLayer
import app.label.TrafficRegulationLabel
import mesh.IoContextProvider
import app.map.overlay2.NearestPoiOverlay
import app.map.palette.BlinkHandler
import app.map.overlay.TrafficOverlayCallback
import app.map.palette.LayerType
import app.map.palette.PaletteLayer
import app.map.palette.RouteLayer
import app.render.ProjectionRenderer
import map.stroke.StrokeStyle
import app.traffic.RegulationOverlay
import app.map.types.ColorScheme
import app.map.types.TrafficCongestionLevel
import types.ConditionState
import app.map.types.LineSizeMode
import app.map.types.RoadRegulationType
import app.map.types.RoadType
import com.sysazo.local.navitimedrive.data.setting.TrafficLayerType
import app.map.types.TrafficSource
import app.map.control.MapController.ViewTag
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.components.map3.options.access.loader.INTTrafficCongestionLoader
import com.sysazo.components.map3.options.access.loader.INTTrafficFineLoader
import com.sysazo.components.map3.options.access.loader.INTTrafficRegulationLoader
import com.sysazo.components.map3.render.NTMapGLContext
import com.sysazo.components.map3.render.manager.NTAbstractGLManager
import com.sysazo.components.map3.render.manager.trafficinfo.helper.NTTrafficCongestionHelper
import com.sysazo.components.map3.render.manager.trafficinfo.helper.NTTrafficFineHelper
import com.sysazo.components.map3.render.manager.trafficinfo.helper.NTTrafficRegulationHelper
import com.sysazo.components.map3.render.manager.trafficinfo.tool.NTTrafficCongestionPainterCreator
import com.sysazo.components.map3.render.manager.trafficinfo.tool.NTTrafficCongestionPainterHolder
import com.sysazo.components.map3.render.manager.trafficinfo.tool.NTTrafficRegulationPainterCreator
import com.sysazo.components.map3.render.manager.trafficinfo.tool.NTTrafficRegulationPainterHolder
import com.sysazo.components.map3.render.manager.trafficinfo.type.NTTrafficRegulationItem
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import kotlin.math.max
import kotlin.math.min

/**
 * Implements INTTrafficInfoManager so the three helpers, which receive this instance, can ask it
 * for icon scales, route checks, invalidation and result-date updates, and can report clicks back
 * through it.
 */
class NTTrafficInfoManager(
    @Nullable mapGLContext: NTMapGLContext?,
    trafficCongestionLoader: INTTrafficCongestionLoader?,
    trafficRegulationLoader: INTTrafficRegulationLoader?,
    trafficFineLoader: INTTrafficFineLoader?
) : NTAbstractGLManager(
    mapGLContext
), INTTrafficInfoManager {
    // 全ての描画アイテムのObj
    private var mCongestionLayer: NearestPoiOverlay? = null
    /**
     * Set in init() from the map renderer; stays null until init() runs, and every use is
     * null-checked.
     */
    private var mFineLayer: ProjectionRenderer? = null
    /**
     * Regulation overlay shared with the renderer. Its regulation and painter lists are only
     * changed here inside synchronized(mRegulationLayer).
     */
    private var mRegulationLayer: RegulationOverlay? = null
    /**
     * Label layer that receives each shown regulation item's TrafficRegulationLabel objects.
     */
    private var mImageLabelLayer: LabelLayer? = null
    /**
     * Source of the current day/night scheme that is used to decide when painters must be rebuilt.
     */
    private var mPaletteHandler: PaletteLayer? = null
    /**
     * Receives result-time notices in updateResultDate(Long), where it is cast to
     * TrafficOverlayCallback to reach its listener.
     */
    private var mTrafficInfoCallback: MapController.ViewTag? = null

    /**
     * Raised by refreshTrafficInfo(). The next updateCamera clears all caches and lowers it again,
     * so the clear runs on the render path rather than on the caller's thread.
     */
    private var willClearTrafficInfo = false
    private var mWorldToPixelScale: PointF? = null

    /**
     * Registered in startUpdate for the condition's update-interval action. Each delivery only
     * schedules a refresh, and the data is reloaded on the following frame.
     */
    private val mLocalBroadcastReceiver: CallbackRegistry.Callback =
        object : CallbackRegistry.Callback {
            override fun onReceive() {
                this@NTTrafficInfoManager.refreshTrafficInfo()
            }
        }

    /**
     * Scratch sets reused by updateTrafficRegulation. They are cleared on every call and hold that
     * call's items to remove and items to add.
     */
    private val mRemoveRegulationItemList: MutableSet<NTTrafficRegulationItem> =
        HashSet<NTTrafficRegulationItem>()
    private val mAddRegulationItemList: MutableSet<NTTrafficRegulationItem> =
        HashSet<NTTrafficRegulationItem>()

    private val mCongestionHelper: NTTrafficCongestionHelper
    private val mFineHelper: NTTrafficFineHelper
    private val mRegulationHelper: NTTrafficRegulationHelper
    /**
     * Fetched once at construction; used for route hit tests and to check whether any route is
     * drawn.
     */
    private var mRouteHandler: RouteLayer?

    private var mCongestionPainterHolder: NTTrafficCongestionPainterHolder =
        NTTrafficCongestionPainterHolder()
    private var mRegulationPainterHolder: NTTrafficRegulationPainterHolder =
        NTTrafficRegulationPainterHolder()
    /**
     * Pending condition change: NONE means nothing to do, UPDATE reapplies layer settings, and
     * REFRESH also clears caches. checkConditionUpdate consumes it and sets it back to NONE.
     */
    private var mConditionState: ConditionState = ConditionState.NONE
    /**
     * Starts as a null-condition object so mCondition is never null. setCondition(null) restores
     * such an object.
     */
    private var mCondition: NTTrafficInfoCondition = NTTrafficInfoCondition.createNullCondition(
        mapGLContext
    )
    private val mCongestionPainterCreator =
        NTTrafficCongestionPainterCreator(mapGLContext)
    private val mRegulationPainterCreator =
        NTTrafficRegulationPainterCreator(mapGLContext)
    /**
     * Starts at -1 so the first update always builds painters, because a drawn zoom is at least 6.
     */
    private var mLastZoomLevel: Int = -1
    /**
     * Regulation label zoom window. It starts at 6..24 and is reset by updateRegulationZoomRange
     * to the union of the condition's ranges.
     */
    private var mRegulationLabelMinZoomLevel: Float = SHOW_MIN_ZOOM_LEVEL
    private var mRegulationLabelMaxZoomLevel: Float = SHOW_MAX_ZOOM_LEVEL
    /**
     * The day/night scheme and line mode of the last painter build. They are compared each frame
     * to detect when painters must be rebuilt.
     */
    private var mLastDayNightMode: ColorScheme? = null
    private var mLastLineMode: LineSizeMode? = null
    /**
     * Forces a painter rebuild on the next update. It is set by a REFRESH and cleared once the
     * rebuild is done.
     */
    private var mIsUpdateLine: Boolean = false
    /**
     * True between startTrafficInfo and stopTrafficInfo. While it is false, each update clears the
     * shown items and draws nothing.
     */
    private var mIsRunning: Boolean = false
    /**
     * -1 means no request. The next update assigns System.nanoTime(), and clearCache resets it, so
     * every cache clear leads to a fresh id being passed to the helpers.
     */
    private var mRequestId: Long = NO_REQUEST_ID.toLong()
    /**
     * Whether mLocalBroadcastReceiver is currently registered. It lets stopUpdate skip the removal
     * when there is nothing to remove.
     */
    private var mIsUpdating: Boolean = false
    private var mCongestionClickable: Boolean = false
    private var mRegulationClickable: Boolean = false
    // 現在、画面内に存在する規制データ
    private val mShowRegulationDataList: MutableSet<NTTrafficRegulationItem> =
        HashSet<NTTrafficRegulationItem>()
    /**
     * Scratch camera that copies the live camera each frame to compute the regulation mesh
     * rectangle at a chosen mesh scale.
     */
    private val mCalculationCamera = MapCamera()
    /**
     * Non-null only in fixed-time mode (startTrafficInfo(date)). It is passed to the helpers, and
     * it stops updateResultDate() from overwriting the time.
     */
    private var mRequestDate: Date? = null

    /**
     * Last time reported to listeners. In live mode it is truncated to the minute.
     */
    @Nullable
    private var resultDate: Date? = null

    private var mOnTrafficInfoClickListener: MapController.TrafficListener? = null
    private val mBlinkHandler: BlinkHandler

    init {
        mCongestionHelper = NTTrafficCongestionHelper(
            mMapGLContext,
            this,
            trafficCongestionLoader
        )
        mFineHelper = NTTrafficFineHelper(
            mMapGLContext,
            this,
            trafficFineLoader
        )
        mRegulationHelper = NTTrafficRegulationHelper(
            mapGLContext,
            this,
            trafficRegulationLoader
        )
        mRouteHandler = mMapGLContext.getRouteLayer()
        // Ignores a null value. It writes paused and calls notifyChanged only when the flag really
        // differs, so repeated ticks with the same value cause no redraw requests.
        mBlinkHandler = BlinkHandler { blink: Boolean? ->
            if (blink != null) {
                val congestionLayer = mCongestionLayer
                if (congestionLayer != null) {
                    if (congestionLayer.paused != blink) {
                        congestionLayer.paused = blink
                        congestionLayer.notifyChanged()
                    }
                }
                val regulationLayer = mRegulationLayer
                if (regulationLayer != null) {
                    if (regulationLayer.paused != blink) {
                        regulationLayer.paused = blink
                        regulationLayer.notifyChanged()
                    }
                }
            }
        }
    }

    /**
     * Must run before updates take effect, because the layer fields stay null until here. Each
     * helper's init() follows its layer assignment.
     */
    override fun init() {
        mCongestionLayer = (mMapGLContext.mapSettings as MapLayerRenderer).nearestPoiOverlay
        mCongestionHelper.init()

        mFineLayer = (mMapGLContext.mapSettings as MapLayerRenderer).projectionRenderer
        mFineHelper.init()

        mRegulationLayer = (mMapGLContext.mapSettings as MapLayerRenderer).regulationOverlay
        mImageLabelLayer = (mMapGLContext.mapSettings as MapLayerRenderer).labelLayer

        mPaletteHandler = mMapGLContext.getPaletteLayer()
    }

    /**
     * Diffs the on-screen regulation set against this frame's set. Example: shown {A,B}, and the
     * meshes now yield {B,C}. Then remove = {A,B} minus {B,C} = {A}, add = {B,C} minus {A,B} =
     * {C}, and shown becomes {B,C}. B is never touched. When regulation is hidden or the zoom is
     * outside the label window, the add set is empty, so everything shown is removed.
     */
    @Synchronized
    private fun updateTrafficRegulation(
        camera: NTNvProjectionCamera,
        standardMeshList: List<String>
    ) {
        val regulationVisible =
            mCondition.isVisible && mCondition.isTrafficRegulationVisible && mCondition.isTrafficRegulationVicsEnabled
        // Uses the widened label window from updateRegulationZoomRange, not the fixed 6..24
        // bounds.
        val zoomFlag = camera.tileZoomLevel >= mRegulationLabelMinZoomLevel && camera.tileZoomLevel <= mRegulationLabelMaxZoomLevel

        // Called even when hidden, with the visibility flag, so the helper can decide what to
        // load. The items read below come from its cache afterwards.
        mRegulationHelper.update(
            mRequestId,
            mRequestDate,
            mCondition.trafficRegulationRequestMode,
            standardMeshList,
            regulationVisible
        )

        mRemoveRegulationItemList.clear()

        mRemoveRegulationItemList.addAll(mShowRegulationDataList)
        mAddRegulationItemList.clear()
        if (regulationVisible && zoomFlag) {
            for (url in standardMeshList) {
                // A mesh whose data is not cached yet returns null and is simply skipped. It can
                // appear on a later frame once loaded.
                val item = mRegulationHelper.getCacheData(url)
                if (item != null) {
                    mAddRegulationItemList.add(item)
                }
            }
        }
        // 前回から表示されている項目を省いているので、事実上の削除アイテム
        mRemoveRegulationItemList.removeAll(mAddRegulationItemList)

        // すでに現在表示している項目を省いているので、事実上の追加アイテム
        mAddRegulationItemList.removeAll(mShowRegulationDataList)

        // 削除／追加処理
        for (item in mRemoveRegulationItemList) {
            // Labels leave the label layer, and the item leaves the overlay under the overlay's
            // lock.
            for (label in item.getRegulationLabelList()) {
                if (mImageLabelLayer != null) {
                    mImageLabelLayer!!.removeLabel(label)
                }
            }
            if (mRegulationLayer != null) {
                val regulationItem = item.getRegulationItem()
                synchronized(mRegulationLayer!!) {
                    if (regulationItem == null) {
                        // This only leaves the synchronized block, so the loop goes on to the next
                        // item.
                        return@synchronized
                    }
                    mRegulationLayer!!.regulations.remove(
                        regulationItem
                    )
                }
            }
        }
        for (item in mAddRegulationItemList) {
            for (label in item.getRegulationLabelList()) {
                // New labels take the current clickable flag. Items already shown are updated by
                // setTrafficRegulationClickable instead.
                label.setNodeVisible(mRegulationClickable)
                if (mImageLabelLayer != null) {
                    mImageLabelLayer!!.addLabel(label)
                }
            }
            if (mRegulationLayer != null) {
                val regulationItem = item.getRegulationItem()
                synchronized(mRegulationLayer!!) {
                    if (regulationItem == null) {
                        return@synchronized
                    }
                    mRegulationLayer!!.regulations.add(regulationItem)
                }
            }
        }

        // 現在表示している項目から、削除項目を省く
        mShowRegulationDataList.removeAll(mRemoveRegulationItemList)
        // 追加項目を追加
        mShowRegulationDataList.addAll(mAddRegulationItemList)
        // Runs for every shown item, not only new ones, because per-label visibility depends on
        // the zoom, which can change while the set stays the same.
        for (item in mShowRegulationDataList) {
            val regulationLabelList: List<TrafficRegulationLabel> =
                item.getRegulationLabelList()
            applyVisibilityToRegulationLabel(
                regulationLabelList,
                camera.tileZoomLevel
            )
        }
    }

    /**
     * Enables each label only if isVisibleRegulationAndRoadType passes for its road type,
     * regulation type and the current tile zoom.
     */
    private fun applyVisibilityToRegulationLabel(
        labelList: List<TrafficRegulationLabel>,
        zoomLevel: Float
    ) {
        for (label in labelList) {
            // 可視設定用区分
            val roadType = label.trafficRegulationData.roadType
            val regulationType = label.trafficRegulationData.regulationType
            val isVisibleRoad =
                isVisibleRegulationAndRoadType(
                    roadType,
                    regulationType,
                    zoomLevel
                )
            label.applyEnabled(isVisibleRoad, false)
        }
    }

    /**
     * 描画状態の更新
     *
     * @param graphicContext
     * @param env
     */
    @Synchronized
    override fun updateCamera(
        @NotNull graphicContext: RenderContext,
        @NotNull env: MapRenderer
    ) {
        // The pending clear is applied before the condition check, so a refresh empties the caches
        // even if the condition turns out invalid.
        if (willClearTrafficInfo) {
            clearCache(graphicContext)
            willClearTrafficInfo = false
        }
        checkConditionUpdate(graphicContext, env)
        // With an invalid condition nothing is drawn or requested this frame. Items already shown
        // are left as they are.
        if (!mCondition.isValidCondition) {
            return
        }
        updateTrafficInfo(graphicContext, env)
    }

    /**
     * Applies at most one pending condition change per frame and always leaves the state at NONE.
     */
    private fun checkConditionUpdate(
        graphicContext: RenderContext,
        env: MapRenderer
    ) {
        if (mConditionState == ConditionState.NONE) {
            return
        }
        // 条件の初期化・更新
        if (mConditionState == ConditionState.REFRESH) {
            // REFRESH drops all cached data and forces a painter rebuild.
            clearCache(graphicContext)
            mIsUpdateLine = true
            // Restarts the periodic callback only if it was already running, so the new
            // condition's interval applies. Fixed-time and stopped modes stay without a timer.
            if (mIsUpdating) {
                startUpdate()
            }
        }
        if (mConditionState == ConditionState.REFRESH || mConditionState == ConditionState.UPDATE) {
            // 渋滞lineのモード設定
            val trafficLayerType =
                mCondition.getTrafficLayerType()
            // Both REFRESH and UPDATE reapply the layer group, the road-type filter and the icon
            // scale from the current condition.
            setTrafficLayer(trafficLayerType)
            val filterRoadType =
                mCondition.getTrafficRoadTypeFilter()
            setTrafficRoadTypeFilter(filterRoadType)
            // 全線のアイコンスケール値設定
            setIconScale(mCondition.getIconScale())
        }
        // 処理の完了
        mConditionState = ConditionState.NONE
    }

    @Synchronized
    private fun updateTrafficCongestion(
        graphicContext: RenderContext,
        camera: NTNvProjectionCamera,
        standardMeshList: List<String>
    ) {
        // Congestion is drawn only when the condition is visible and the zoom is in its valid
        // range. VICS and probe sources are then gated separately.
        val visibility =
            mCondition.isVisible && mCondition.isTrafficInfoValidZoom(camera.tileZoomLevel)
        val vics = visibility && mCondition.isTrafficCongestionVicsEnabled
        val probe = visibility && mCondition.isTrafficCongestionProbeEnabled
        // Fractional part of the zoom, e.g. 14.6 gives about 0.6. It is passed to the helpers as a
        // blend factor between zoom steps.
        val blend = camera.tileZoomLevel - camera.tileZoomLevel.toInt().toFloat()
        val worldToPixelScale = camera.worldToPixelScale
        mCongestionHelper.update(
            graphicContext, mRequestId, mRequestDate, standardMeshList,
            vics, probe, blend, worldToPixelScale
        )
    }

    @Synchronized
    private fun updateTrafficFine(
        graphicContext: RenderContext,
        camera: NTNvProjectionCamera,
        standardMeshList: List<String>
    ) {
        // Unlike congestion, the fine layer itself is switched on or off here. The helper gets
        // only the VICS flag, because only VICS fine styles are set up.
        val visibility =
            mCondition.isVisible && mCondition.isTrafficFineEnabled && mCondition.isTrafficInfoValidZoom(
                camera.tileZoomLevel
            )
        if (mFineLayer != null) {
            mFineLayer!!.setEnabled(visibility)
        }

        val vics = visibility && mCondition.isTrafficCongestionVicsEnabled

        val blend = camera.tileZoomLevel - camera.tileZoomLevel.toInt().toFloat()
        mFineHelper.update(
            graphicContext, mRequestId, standardMeshList, vics, blend
        )
    }

    // 各種ラインのヘルパークラスの更新関数呼び出し
    private fun updateTrafficInfo(graphicContext: RenderContext, env: MapRenderer) {
        val mapRenderer2 = env as MapLayerRenderer

        val camera = mapRenderer2.camera
        val currentZoomLevel: Float = camera.tileZoomLevel
        // Outside 6..24, or when stopped, the shown items and helper renderables are cleared but
        // the caches are kept. For example, at zoom 5.9 nothing is drawn, and zooming back in
        // reuses the cached data.
        if (currentZoomLevel < SHOW_MIN_ZOOM_LEVEL || SHOW_MAX_ZOOM_LEVEL < currentZoomLevel || !mIsRunning) {
            clearShowItems(graphicContext)
            return
        }
        // The request id is assigned lazily, on the first drawn frame after a clear.
        if (mRequestId == NO_REQUEST_ID.toLong()) {
            mRequestId = System.nanoTime()
        }

        mWorldToPixelScale = camera.worldToPixelScale

        val dayNight = if (mPaletteHandler != null) mPaletteHandler!!.currentDayNight else null
        val lineMode = mCondition.trafficLineInfoMode
        val zoomLevel = currentZoomLevel.toInt()
        // Rebuilds when the integer zoom changes (14.9 to 15.0 counts, 14.2 to 14.9 does not),
        // when day/night or line mode changes, or after a REFRESH. The old holder is disposed
        // before it is replaced.
        if (zoomLevel != mLastZoomLevel || dayNight != mLastDayNightMode || lineMode != mLastLineMode || mIsUpdateLine) {
            // Painterを作成してLineに設定する
            mCongestionPainterHolder.dispose(graphicContext)
            mCongestionPainterHolder = mCongestionPainterCreator.createPainterHolder(
                zoomLevel,
                dayNight,
                lineMode,
                mCondition.isVicsArrowEnabled,
                mCondition.isProbeArrowEnabled
            )
            // Sets VICS styles for ordinary and express roads at the three congestion levels. The
            // block below does the same for PROBE.
            run {
                val trafficSource = TrafficSource.VICS
                val roadType = RoadType.ORDINARY
                val ordinaryCongestionStyle: List<StrokeStyle> =
                    mCongestionPainterHolder.getStyleList(
                        trafficSource,
                        roadType,
                        TrafficCongestionLevel.SUPER_CONGESTION
                    )
                val ordinaryHeavyStyle: List<StrokeStyle> = mCongestionPainterHolder.getStyleList(
                    trafficSource,
                    roadType,
                    TrafficCongestionLevel.CONGESTION
                )
                val ordinaryTrafficJamStyle: List<StrokeStyle> =
                    mCongestionPainterHolder.getStyleList(
                        trafficSource,
                        roadType,
                        TrafficCongestionLevel.JAM
                    )
                mCongestionHelper.setVicsOrdinaryStyleList(
                    ordinaryCongestionStyle,
                    ordinaryHeavyStyle,
                    ordinaryTrafficJamStyle
                )
                val expressCongestionStyle: List<StrokeStyle> =
                    mCongestionPainterHolder.getStyleList(
                        trafficSource,
                        RoadType.EXPRESS,
                        TrafficCongestionLevel.SUPER_CONGESTION
                    )
                val expressHeavyStyle: List<StrokeStyle> = mCongestionPainterHolder.getStyleList(
                    trafficSource,
                    RoadType.EXPRESS,
                    TrafficCongestionLevel.CONGESTION
                )
                val expressTrafficJamStyle: List<StrokeStyle> =
                    mCongestionPainterHolder.getStyleList(
                        trafficSource,
                        RoadType.EXPRESS,
                        TrafficCongestionLevel.JAM
                    )
                mCongestionHelper.setVicsExpressStyleList(
                    expressCongestionStyle,
                    expressHeavyStyle,
                    expressTrafficJamStyle
                )
            }
            run {
                val trafficSource = TrafficSource.PROBE
                val roadType = RoadType.ORDINARY
                val ordinaryCongestionStyle: List<StrokeStyle> =
                    mCongestionPainterHolder.getStyleList(
                        trafficSource,
                        roadType,
                        TrafficCongestionLevel.SUPER_CONGESTION
                    )
                val ordinaryHeavyStyle: List<StrokeStyle> = mCongestionPainterHolder.getStyleList(
                    trafficSource,
                    roadType,
                    TrafficCongestionLevel.CONGESTION
                )
                val ordinaryTrafficJamStyle: List<StrokeStyle> =
                    mCongestionPainterHolder.getStyleList(
                        trafficSource,
                        roadType,
                        TrafficCongestionLevel.JAM
                    )
                mCongestionHelper.setProbeOrdinaryStyleList(
                    ordinaryCongestionStyle,
                    ordinaryHeavyStyle,
                    ordinaryTrafficJamStyle
                )
                val expressCongestionStyle: List<StrokeStyle> =
                    mCongestionPainterHolder.getStyleList(
                        trafficSource,
                        RoadType.EXPRESS,
                        TrafficCongestionLevel.SUPER_CONGESTION
                    )
                val expressHeavyStyle: List<StrokeStyle> = mCongestionPainterHolder.getStyleList(
                    trafficSource,
                    RoadType.EXPRESS,
                    TrafficCongestionLevel.CONGESTION
                )
                val expressTrafficJamStyle: List<StrokeStyle> =
                    mCongestionPainterHolder.getStyleList(
                        trafficSource,
                        RoadType.EXPRESS,
                        TrafficCongestionLevel.JAM
                    )
                mCongestionHelper.setProbeExpressStyleList(
                    expressCongestionStyle,
                    expressHeavyStyle,
                    expressTrafficJamStyle
                )
            }
            // Detail road types and offsets come from the same holder so the congestion and fine
            // lines line up.
            mCongestionHelper.setShowDetailRoadTypeList(mCongestionPainterHolder.getDetailRoadTypeList())
            mCongestionHelper.setOffset(
                mCongestionPainterHolder.ordinaryOffset,
                mCongestionPainterHolder.ordinaryVariation,
                mCongestionPainterHolder.expressOffset,
                mCongestionPainterHolder.expressVariation
            )
            mCongestionHelper.setArrowEnabled(
                mCondition.isVicsArrowEnabled,
                mCondition.isProbeArrowEnabled
            )

            // Fine lines reuse the congestion painter holder at the FINE level, for the VICS
            // source only.
            run {
                val trafficSource = TrafficSource.VICS
                val roadType = RoadType.ORDINARY
                val fineStyles = mCongestionPainterHolder.getStyleList(
                    trafficSource,
                    roadType,
                    TrafficCongestionLevel.FINE
                )
                mFineHelper.setVicsOrdinaryStyleList(fineStyles)
                val expressStyles = mCongestionPainterHolder.getStyleList(
                    trafficSource,
                    RoadType.EXPRESS,
                    TrafficCongestionLevel.FINE
                )
                mFineHelper.setVicsExpressStyleList(expressStyles)
            }
            mFineHelper.setShowDetailRoadTypeList(mCongestionPainterHolder.getDetailRoadTypeList())
            mFineHelper.setOffset(
                mCongestionPainterHolder.ordinaryOffset,
                mCongestionPainterHolder.ordinaryVariation,
                mCongestionPainterHolder.expressOffset,
                mCongestionPainterHolder.expressVariation
            )

            // 規制painterの設定
            mRegulationPainterHolder.dispose(graphicContext)
            mRegulationPainterHolder = mRegulationPainterCreator.createPainterHolder(
                zoomLevel,
                dayNight,
                lineMode
            )
            // Painter lists are cleared and refilled under the overlay lock, so the overlay is
            // never seen holding only part of a list.
            if (mRegulationLayer != null) {
                val painters = mRegulationPainterHolder.getPainterList(RoadType.ORDINARY)
                synchronized(mRegulationLayer!!) {
                    mRegulationLayer!!.ordinaryPainters.clear()
                    mRegulationLayer!!.ordinaryPainters.addAll(painters)
                }
            }
            if (mRegulationLayer != null) {
                val painters = mRegulationPainterHolder.getPainterList(RoadType.EXPRESS)
                synchronized(mRegulationLayer!!) {
                    mRegulationLayer!!.expressPainters.clear()
                    mRegulationLayer!!.expressPainters.addAll(painters)
                }
            }
            if (mRegulationLayer != null) {
                mRegulationLayer!!.ordinaryOffset = mRegulationPainterHolder.ordinaryOffset
                mRegulationLayer!!.ordinaryScale = mRegulationPainterHolder.ordinaryVariation
                mRegulationLayer!!.expressOffset = mRegulationPainterHolder.expressOffset
                mRegulationLayer!!.expressScale = mRegulationPainterHolder.expressVariation
            }
            // Records the inputs of this build so the next frame can tell whether a rebuild is
            // needed.
            mIsUpdateLine = false
            mLastZoomLevel = zoomLevel
            mLastDayNightMode = dayNight
            mLastLineMode = lineMode
        }

        val meshScale = convertRequestScale(camera.meshScale)

        // Mesh keys for the renderer's draw rectangle, at the clamped scale. They are used for
        // congestion and fine lines.
        val standardMeshList = IoContextProvider.collectMeshList(
            mapRenderer2.drawRectMeshArray,
            meshScale
        )

        // convertRequestScale gives 2, 0 or a negative value, so after max with 0 this is 0 or 2.
        val calculationMeshScale = max(meshScale, 0)

        // 計算処理用カメラの設定処理
        mCalculationCamera.set(camera)
        // The calculation camera copies the live camera but takes the chosen mesh scale, so the
        // regulation meshes come from its own draw rectangle.
        mCalculationCamera.setScaleInfoByTileZoomLevel(
            currentZoomLevel,
            calculationMeshScale
        )
        val calcDrawRectMeshArray = mCalculationCamera.calcDrawRectMeshArray()

        // 規制用の画面範囲内のメッシュ一覧
        val standardMeshListInAnyScale: ArrayList<String> = ArrayList<String>()
        if (-2 <= calculationMeshScale && calculationMeshScale <= 4) {
            if (calculationMeshScale < 0) {
                IoContextProvider.collectMeshListInto(
                    calcDrawRectMeshArray, 0,
                    standardMeshListInAnyScale
                )
            } else {
                IoContextProvider.collectMeshListInto(
                    calcDrawRectMeshArray, calculationMeshScale,
                    standardMeshListInAnyScale
                )
            }
        }

        // The order is congestion, fine, then regulation. Regulation uses its own mesh list.
        updateTrafficCongestion(graphicContext, camera, standardMeshList)
        updateTrafficFine(graphicContext, camera, standardMeshList)
        updateTrafficRegulation(camera, standardMeshListInAnyScale)
    }

    /**
     * Clamps the mesh scale: 5 becomes 2, 2 stays 2, 1 and 0 become 0, and negatives such as -1
     * pass through unchanged.
     */
    private fun convertRequestScale(meshScale: Int): Int {
        var resultScale = meshScale
        // 上限2
        if (meshScale >= 2) {
            resultScale = 2
        } else {
            // 2未満
            if (meshScale >= 0) {
                resultScale = 0
            }
        }
        return resultScale
    }

    /**
     * A palette event only requests a redraw, and the painters follow on the next frame. A
     * route-update action reapplies the icon scale, since route emphasis can change it.
     */
    override fun notifyHandlerEvent(@NotNull handlerType: LayerType, @NotNull intent: Intent) {
        when (handlerType) {
            LayerType.PALETTE -> {
                requestInvalidate()
            }

            LayerType.ROUTE -> if ("com.sysazo.components.map3.render.handler.ACTION_UPDATE_ROUTE" == intent.getAction()) {
                // ルート通知
                setIconScale(mCondition.getIconScale())
            }

            else -> {}
        }
    }

    /**
     * Releases painter holders and the congestion and fine helpers before the base class unloads.
     */
    override fun onUnload() {
        mCongestionPainterHolder.unload()
        mRegulationPainterHolder.unload()
        mCongestionHelper.unload()
        mFineHelper.unload()
        super.onUnload()
    }

    /**
     * Stops the periodic callback first so no refresh is scheduled during teardown. It then clears
     * and disposes with a null render context.
     */
    @Synchronized
    override fun onDestroy() {
        stopUpdate()
        clearCache(null)
        mCongestionPainterHolder.dispose(null)
        mRegulationPainterHolder.dispose(null)
        mCalculationCamera.destroy()
        mCongestionHelper.destroy()
        mFineHelper.destroy()
        super.onDestroy()
    }


    /**
     * 表示中のアイテムと各ヘルパーのキャッシュをクリアする
     */
    @Synchronized
    private fun clearCache(graphicContext: RenderContext?) {
        mRequestId = NO_REQUEST_ID.toLong()
        clearShowItems(graphicContext)
        mCongestionHelper.clearCache(graphicContext)
        mFineHelper.clearCache(graphicContext)
        mRegulationHelper.clearCache()
    }

    @Synchronized
    private fun clearShowItems(graphicContext: RenderContext?) {
        if (!mShowRegulationDataList.isEmpty()) {
            for (data in mShowRegulationDataList) {
                for (label in data.getRegulationLabelList()) {
                    if (mImageLabelLayer != null) {
                        mImageLabelLayer!!.removeLabel(label)
                    }
                }
                if (mRegulationLayer != null) {
                    val regulationItem = data.getRegulationItem()
                    synchronized(mRegulationLayer!!) {
                        if (regulationItem == null) {
                            return@synchronized
                        }
                        mRegulationLayer!!.regulations.remove(
                            regulationItem
                        )
                    }
                }
            }
            mShowRegulationDataList.clear()
        }

        mCongestionHelper.clearRenderable(graphicContext)
        mFineHelper.clearRenderable(graphicContext)
    }

    override fun calculatedRegulationIconScale(isAlongRoute: Boolean): Float {
        return mCondition.regulationIconScale(isAlongRoute)
    }

    override fun getRegulationIconBaseScale(): Float {
        return mCondition.getIconScale()
    }

    @Synchronized
    @NotNull
    override fun getRegulationIconMap(): MutableMap<RoadRegulationType, Int?> {
        return mCondition.getTrafficRegulationIconMap()
    }

    override fun isAlongRouteEmphasisEnable(): Boolean {
        return mCondition.isAlongRouteEmphasisEnable
    }

    override fun hasRouteOnMap(): Boolean {
        return getHasRouteOnMap()
    }

    /**
     * Returns false when route emphasis is off or there is no route layer; otherwise the route
     * layer's hit test decides.
     */
    override fun requestCheckAlongRoute(@Nullable location: NTGeoLocation?): Boolean {
        val routeEmphasis = mCondition.isAlongRouteEmphasisEnable
        if (!routeEmphasis) {
            return false
        }
        return if (mRouteHandler != null) mRouteHandler!!.hitTest(location) else false
    }

    override fun requestInvalidate() {
        invalidate()
    }


    override fun requestUpdateResultDate() {
        updateResultDate()
    }


    /**
     * Stopping drops all shown items and caches, so data is reloaded after a restart.
     */
    override fun onStop() {
        clearCache(null)
        super.onStop()
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onRegulationLabelClick(@NotNull trafficRegulationLabel: TrafficRegulationLabel) {
        if (mOnTrafficInfoClickListener != null) {
            mOnTrafficInfoClickListener!!.onRegulation(trafficRegulationLabel.trafficRegulationData)
        }
    }

    override fun onCongestionClick(
        @NotNull data: NTTrafficCongestionData,
        @NotNull nearLocation: NTGeoLocation
    ) {
        if (mOnTrafficInfoClickListener != null) {
            mOnTrafficInfoClickListener!!.onCongestion(data, nearLocation)
        }
    }

    /**
     * Passing the same instance does nothing. Otherwise the old condition's listener is detached,
     * a REFRESH is queued, and the new condition gets a listener that queues further changes.
     */
    @Synchronized
    fun setCondition(@Nullable condition: NTTrafficInfoCondition?) {
        if (mCondition === condition) {
            return
        }
        // 前回の情報をはく
        mCondition.setOnTrafficInfoStatusChangeListener(null)
        mConditionState = ConditionState.REFRESH
        if (condition != null) {
            condition.setOnTrafficInfoStatusChangeListener(object :
                NTTrafficInfoCondition.NTOnTrafficInfoStatusChangeListener {
                override fun onChangeStatus(clearRequired: Boolean) {
                    // Locks the manager, the same monitor used by the @Synchronized methods. A
                    // clear request forces REFRESH; other changes queue UPDATE only when the
                    // pending state's level is below 2, so a higher pending state is kept.
                    synchronized(this@NTTrafficInfoManager) {
                        if (clearRequired) {
                            mConditionState = ConditionState.REFRESH
                        } else {
                            if (mConditionState.level < 2) {
                                mConditionState = ConditionState.UPDATE
                            }
                        }
                        setIconScale(mCondition.getIconScale())
                    }
                    // The redraw is requested outside the lock; the actual work happens in the
                    // next updateCamera.
                    requestInvalidate()
                }
            })
            mCondition = condition
            // Runs after mCondition is assigned, because it reads the base zoom range from
            // mCondition.
            updateRegulationZoomRange(mCondition)
        } else {
            mCondition = NTTrafficInfoCondition.createNullCondition(mMapGLContext)
        }
        requestInvalidate()
    }

    @Synchronized
    fun clearCondition() {
        setCondition(null)
    }

    /**
     * Live mode: no request date, the result date is reset, a refresh is scheduled and the
     * periodic callback starts.
     */
    @Synchronized
    fun startTrafficInfo() {
        mIsRunning = true
        mRequestDate = null
        resultDate = null
        refreshTrafficInfo()
        startUpdate()
    }

    /**
     * Fixed-time mode: keeps its own copy of the date, reports it as the result time at once, and
     * stops periodic refreshes because the data does not change.
     */
    @Synchronized
    fun startTrafficInfo(@NotNull date: Date) {
        mIsRunning = true
        mRequestDate = Date(date.time)
        updateResultDate(date.time)
        refreshTrafficInfo()
        stopUpdate()
    }

    @Synchronized
    fun stopTrafficInfo() {
        mIsRunning = false
        mRequestDate = null
        resultDate = null
        refreshTrafficInfo()
        stopUpdate()
    }

    // 渋滞・規制レイヤを表示グループ間で移し替える
    private fun setTrafficLayer(type: app.map.types.LayerType) {
        val renderer = mMapGLContext.mapSettings as MapLayerRenderer
        val overlayHandler =
            renderer.overlayHandler
        val overlayManager = overlayHandler.owner
        synchronized(overlayManager) {
            if (type == app.map.types.LayerType.OVER_ROUTE_LAYER) {
                overlayManager.extraLayerList.layers.remove(
                    overlayManager.nearestPoiOverlay
                )
                overlayManager.extraLayerList.layers.remove(
                    overlayManager.regulationOverlay
                )
                if (!overlayManager.poiLayerList.layers.contains(overlayManager.nearestPoiOverlay)) {
                    overlayManager.poiLayerList.layers.add(overlayManager.nearestPoiOverlay)
                }
                if (!overlayManager.poiLayerList.layers.contains(overlayManager.regulationOverlay)) {
                    overlayManager.poiLayerList.layers.add(overlayManager.regulationOverlay)
                }
            } else {
                overlayManager.poiLayerList.layers.remove(
                    overlayManager.nearestPoiOverlay
                )
                overlayManager.poiLayerList.layers.remove(
                    overlayManager.regulationOverlay
                )
                if (!overlayManager.extraLayerList.layers.contains(overlayManager.nearestPoiOverlay)) {
                    overlayManager.extraLayerList.layers.add(
                        overlayManager.nearestPoiOverlay
                    )
                }
                if (!overlayManager.extraLayerList.layers.contains(overlayManager.regulationOverlay)) {
                    overlayManager.extraLayerList.layers.add(
                        overlayManager.regulationOverlay
                    )
                }
            }
        }
    }

    /**
     * A null filter puts no road-type restriction on regulation labels in
     * isVisibleRegulationAndRoadType; here it is passed straight to the overlay and helpers.
     */
    private fun setTrafficRoadTypeFilter(roadType: RoadType?) {
        if (mRegulationLayer != null) {
            synchronized(mRegulationLayer!!) {
                mRegulationLayer!!.displayType = roadType
            }
        }
        mCongestionHelper.setRoadTypeFilter(roadType)
        mFineHelper.setRoadTypeFilter(roadType)
    }

    /**
     * Unregisters first so the receiver is never registered twice. With an invalid condition it
     * stays unregistered and mIsUpdating stays false.
     */
    private fun startUpdate() {
        stopUpdate()
        if (!mCondition.isValidCondition) {
            // 不正な条件の場合、更新しない
            return
        }
        val type = mCondition.getUpdateIntervalType()
        mMapGLContext.addCallback(mLocalBroadcastReceiver, type.action)
        mIsUpdating = true
    }

    private fun stopUpdate() {
        if (!mIsUpdating) {
            return
        }
        mMapGLContext.removeCallback(mLocalBroadcastReceiver)
        mIsUpdating = false
    }

    /**
     * Checks run in order of precedence. The road-type filter rejects first. A road-type zoom
     * range wins over a regulation-type range, which wins over the general range. A map entry
     * whose value is null falls through to the next check.
     */
    private fun isVisibleRegulationAndRoadType(
        roaType: RoadType?,
        regType: RoadRegulationType?,
        tileZoomLevel: Float
    ): Boolean {
        // 道路タイプフィルター
        val roadTypeFilter =
            mCondition.getTrafficRoadTypeFilter()
        if (roadTypeFilter != null) {
            if (roadTypeFilter != roaType) {
                return false
            }
        }
        // 道路タイプ個別のズーム対応
        if (mCondition.getRoadTypeValidZoomRangeMap().containsKey(roaType)) {
            val validZoomRange = mCondition.getRoadTypeValidZoomRangeMap().get(roaType)
            if (validZoomRange != null) {
                return validZoomRange.contains(tileZoomLevel)
            }
        }
        // 規制種別ごとのズーム対応
        if (mCondition.getRegulationTypeValidZoomRangeMap().containsKey(regType)) {
            val validZoomRange = mCondition.getRegulationTypeValidZoomRangeMap().get(regType)
            if (validZoomRange != null) {
                return validZoomRange.contains(tileZoomLevel)
            }
        }
        return mCondition.isTrafficInfoValidZoom(tileZoomLevel)
    }

    private fun setIconScale(iconScale: Float) {
        mRegulationHelper.setIconScale(iconScale)
    }

    /**
     * Widens the label window to the union of all ranges. Example: base 10..18, a regulation range
     * 8..16 and a road range 12..20 give 8..20. Per-label checks then narrow it again.
     */
    @Synchronized
    private fun updateRegulationZoomRange(@NotNull condition: NTTrafficInfoCondition) {
        mRegulationLabelMinZoomLevel = mCondition.getTrafficInfoZoomRange().minZoom
        mRegulationLabelMaxZoomLevel = mCondition.getTrafficInfoZoomRange().maxZoom
        for (value in condition.getRegulationTypeValidZoomRangeMap().values) {
            mRegulationLabelMinZoomLevel =
                min(value.minZoom, mRegulationLabelMinZoomLevel)
            mRegulationLabelMaxZoomLevel =
                max(value.maxZoom, mRegulationLabelMaxZoomLevel)
        }
        for (value in condition.getRoadTypeValidZoomRangeMap().values) {
            mRegulationLabelMinZoomLevel =
                min(value.minZoom, mRegulationLabelMinZoomLevel)
            mRegulationLabelMaxZoomLevel =
                max(value.maxZoom, mRegulationLabelMaxZoomLevel)
        }
    }

    /**
     * Only flags the clear and requests a redraw; the clear itself runs in the next updateCamera.
     */
    @Synchronized
    fun refreshTrafficInfo() {
        willClearTrafficInfo = true
        requestInvalidate()
    }

    /**
     * Turns both kinds of click on, even when the listener is null.
     */
    @Synchronized
    fun setOnTrafficInfoClickListener(@Nullable listener: MapController.TrafficListener?) {
        setTrafficCongestionClickable(true)
        setTrafficRegulationClickable(true)
        mOnTrafficInfoClickListener = listener
    }

    @Synchronized
    fun setTrafficInfoCallback(@Nullable callback: MapController.ViewTag?) {
        mTrafficInfoCallback = callback
    }

    fun isTrafficCongestionClickable(): Boolean {
        return mCongestionClickable
    }

    @Synchronized
    fun setTrafficCongestionClickable(clickable: Boolean) {
        if (mCongestionClickable == clickable) {
            return
        }
        mCongestionClickable = clickable
    }

    fun isTrafficRegulationClickable(): Boolean {
        return mRegulationClickable
    }

    /**
     * Applies the change at once to labels already shown; labels added later take the flag in
     * updateTrafficRegulation.
     */
    @Synchronized
    fun setTrafficRegulationClickable(clickable: Boolean) {
        if (mRegulationClickable == clickable) {
            return
        }
        mRegulationClickable = clickable
        // ロケーション情報を引く表示アイテムに対してクリック設定を行う
        for (data in mShowRegulationDataList) {
            for (label in data.getRegulationLabelList()) {
                label.setNodeVisible(mRegulationClickable)
            }
        }
    }

    /**
     * 点滅表示の開始。
     *
     * @param showDuration 表示時間。
     * @param hideDuration 非表示時間。
     */
    @Synchronized
    fun startBlink(showDuration: Long, hideDuration: Long) {
        mBlinkHandler.stop()
        mBlinkHandler.showDuration = showDuration
        mBlinkHandler.hideDuration = hideDuration
        mBlinkHandler.post(mBlinkHandler.blinkTask)
    }

    /**
     * 点滅表示の停止。
     */
    @Synchronized
    fun stopBlink() {
        mBlinkHandler.stop()
    }

    /**
     * Does nothing in fixed-time mode. Otherwise it truncates now to the minute and reports only
     * when the minute changes. For example, 10:15:42.300 becomes 10:15:00.000, and later calls
     * before 10:16 return early.
     */
    @Synchronized
    private fun updateResultDate() {
        if (mRequestDate != null) {
            return
        }

        var nextResultDate = Calendar.getInstance() as Calendar

        // ミリ秒と秒を0にする。
        nextResultDate.set(Calendar.SECOND, 0)
        nextResultDate.set(Calendar.MILLISECOND, 0)

        if (resultDate != null && resultDate!!.time == nextResultDate.getTimeInMillis()) {
            return
        }

        updateResultDate(nextResultDate.getTimeInMillis())
    }

    @Synchronized
    private fun updateResultDate(updateTime: Long) {
        // The stored time is updated even without a callback, so getResultDate stays current.
        resultDate = Date(updateTime)
        if (mTrafficInfoCallback == null) {
            return
        }
        (Handler(Looper.getMainLooper())).post(Runnable {
            // The callback is checked again on the main thread because it may have been cleared
            // after posting.
            if (mTrafficInfoCallback == null) {
                return@Runnable
            }
            val callback = mTrafficInfoCallback
            if (callback != null) {
                val updateTrafficTime = Date(updateTime)
                val listener = (callback as TrafficOverlayCallback).owner.listener
                listener?.onUpdateTrafficTime(updateTrafficTime)
            }
        })
    }

    @Synchronized
    @Nullable
    fun getResultDate(): Date? {
        return resultDate
    }

    /**
     * Searches only the items now on screen and skips labels whose node is disabled. Squared
     * distances are compared: with range 100 the limit is 10000, and a label 80 away gives 6400
     * and is included.
     */
    @Synchronized
    fun getAroundTrafficRegulationData(
        @Nullable location: NTGeoLocation?,
        rangeDistance: Double
    ): List<NTTrafficRegulationData> {
        val dataList: MutableList<NTTrafficRegulationData> = ArrayList<NTTrafficRegulationData>()
        val squareRangeDistance = rangeDistance * rangeDistance
        for (regulationItem in mShowRegulationDataList) {
            val labelList: List<TrafficRegulationLabel> = regulationItem.getRegulationLabelList()
            for (label in labelList) {
                if (!label.node.enabled) {
                    // クリック無効化している場合は対象外
                    continue
                }
                val distance = NTLocationUtil.getDistance(location, label.getLocation())
                if (distance * distance < squareRangeDistance) {
                    dataList.add(label.trafficRegulationData)
                }
            }
        }
        return dataList
    }

    fun getIsAlongRouteEmphasisEnable(): Boolean {
        return mCondition.isAlongRouteEmphasisEnable
    }

    /**
     * True only when the route layer exists and holds at least one route.
     */
    fun getHasRouteOnMap(): Boolean {
        val routeHandler = mRouteHandler
        return if (routeHandler != null) routeHandler.routeOverlays.routes.isNotEmpty() else false
    }

    /**
     * The 6..24 bounds gate all drawing in updateTrafficInfo. -1 marks that no request id is set.
     */
    companion object {
        /**
         * 条件上渋滞・規制情報を表示する下限ズームレベル
         */
        private const val SHOW_MIN_ZOOM_LEVEL = 6f

        /**
         * 条件上渋滞・規制情報を表示する上限ズームレベル
         */
        private const val SHOW_MAX_ZOOM_LEVEL = 24f

        /**
         * リクエストIDが未設定の状態
         */
        private const val NO_REQUEST_ID = -1
    }
}
