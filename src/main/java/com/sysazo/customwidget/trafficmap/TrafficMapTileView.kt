/*
 * Draws a traffic overlay on top of a tile map and turns taps on it into listener callbacks.
 * Synchronized setters store road shapes, IC/SAPA points, accident and live-camera data, the
 * current position and display flags, and most of them then request a redraw. onDrawTiles holds
 * the same lock while it paints this data in fixed layers over the tiles. Drawing also records
 * state that tap handling reads later: live-camera screen rectangles, the SAPA icon half-size and
 * the area-button bitmap. Gesture callbacks from the base map ask the listener for traffic data
 * for the areas currently in view.
 */
package com.sysazo.customwidget.trafficmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import com.sysazo.local.navitimedrive.R
import app.tilemap.MapListener
import app.tilemap.TileMapView
import app.trafficmap.TrafficMapBackground
import app.trafficmap.TrafficMapListener
import com.sysazo.local.navitimedrive.data.tileimage.param.TileImageMapParameter
import com.sysazo.local.navitimedrive.data.trafficmap.TrafficMapSelectedInfoType
import com.sysazo.local.navitimedrive.data.trafficmap.accident.TrafficMapAccidentInfo
import com.sysazo.local.navitimedrive.data.trafficmap.current.TrafficMapCurrent
import com.sysazo.local.navitimedrive.data.trafficmap.icsapa.TrafficMapIcSapa
import com.sysazo.local.navitimedrive.data.trafficmap.info.TrafficMapDateType
import com.sysazo.local.navitimedrive.data.trafficmap.info.TrafficMapTime
import com.sysazo.local.navitimedrive.data.trafficmap.livecamera.TrafficMapLiveCamera
import com.sysazo.local.navitimedrive.data.trafficmap.livecamera.TrafficMapLiveCameraDrawData
import com.sysazo.local.navitimedrive.data.trafficmap.livecamera.TrafficMapLiveCameraPosition
import com.sysazo.local.navitimedrive.data.trafficmap.param.TrafficMapParameter
import com.sysazo.local.navitimedrive.data.trafficmap.shape.TrafficMapDraw
import com.sysazo.local.navitimedrive.data.trafficmap.shape.TrafficMapDrawIcon
import com.sysazo.local.navitimedrive.data.trafficmap.shape.TrafficMapDrawShape
import com.sysazo.local.navitimedrive.data.trafficmap.shape.TrafficMapDrawShapeLine
import com.sysazo.local.navitimedrive.data.trafficmap.shape.TrafficMapDrawShapePolyline
import java.util.Locale
import java.util.TreeMap

/**
 * Registers itself as the MapListener of its own mapFunction in init, so viewport, scroll, pinch,
 * drag and animation events from the base map come back to the overrides below. Its parameter must
 * be a TrafficMapParameter: several methods cast mapFunction.mapParameter to that type, and the
 * cast throws on any other type or on null.
 */
class TrafficMapTileView(
    context: Context?,
    attrs: AttributeSet?,
) : TileMapView(context, attrs), MapListener {

    /**
     * Latest current-position data. It feeds the car arrow, the pulse origin and centering, and
     * stays null until setCurrent gives a value.
     */
    private var current: TrafficMapCurrent? = null
    private var accidentIcons: List<TrafficMapAccidentInfo>? = null
    private var mapIcSapaList: List<TrafficMapIcSapa>? = null
    private var mapNearIc: TrafficMapIcSapa? = null
    var selectedSapaMapInfo: TrafficMapIcSapa? = null
    /**
     * Index into highlightDrawLists of the group that drawHighlightedShapes draws; reset to 0
     * whenever a new highlight set is built.
     */
    private var highLightIndex: Int = 0
    /**
     * Position in the ascending list of distinct dates in drawShapeMap that onDrawTiles renders;
     * tap hit-testing of traffic lines runs only when it is 4.
     */
    private var dateIndex: Int = 0
    /**
     * When true, every setCurrent recenters the map on the current position.
     */
    private var isTracking: Boolean = false
    /**
     * While true, setMapNearIc stores the nearest IC but does not pan to it.
     */
    private var isManualScroll: Boolean = false
    /**
     * False hides accident icons regardless of isShowAccidentIcon.
     */
    private var isRealTime: Boolean = true
    private var isShowLiveCameraIcon: Boolean = true
    private var isShowAccidentIcon: Boolean = false
    /**
     * One entry per distinct camera id. Each entry also receives the screen rectangle of its last
     * drawn icon, which tap handling tests.
     */
    private var liveCameraDrawData: ArrayList<TrafficMapLiveCameraDrawData>? = null

    /**
     * Background bitmaps of area buttons keyed by areaId, each built for one scaleTileSize and
     * rebuilt when the scale changes.
     */
    private val areaBitmaps: TreeMap<Int?, TrafficMapBackground?> = TreeMap()
    /**
     * Button bitmap shared by all area buttons. drawAreaButtons rebuilds it when scaleTileSize
     * differs from lastZoom, and onViewportChanged tests taps against its size only once it
     * exists.
     */
    private var moveToButtonBitmap: Bitmap? = null
    /**
     * Dimension in pixels, or 7 when there is no context; together with textSizeIntercept it sets
     * the area-button label size in drawAreaButtons.
     */
    private val textSizeSlope =
        context?.resources?.getDimension(R.dimen.traffic_map_moveto_urban_expressway_button_text_size_slope)
            ?.toInt() ?: 7
    private val textSizeIntercept =
        context?.resources?.getDimension(R.dimen.traffic_map_moveto_urban_expressway_button_text_size_intercept)
            ?.toInt() ?: 0
    /**
     * Half the height of the scaled SAPA icon from the last drawSapaIcons call; tap handling uses
     * it as the half-width of each SAPA hit box.
     */
    var sapaIconSize: Int = 0
    /**
     * Starts at -1 so the first drawAreaButtons call always builds the button bitmap.
     */
    private var lastZoom = -1
    /**
     * Shapes per time slot, replaced wholesale by setDrawShape. Drawing picks one slot by date,
     * while highlighting and tap tests use every slot of type Real.
     */
    private val drawShapeMap = LinkedHashMap<TrafficMapTime, List<TrafficMapDraw>>()
    /**
     * Highlight groups built by setHighLightPathCodeSetList; each holds either the matching lines
     * or the matching icons of one path-code set, never both.
     */
    private val highlightDrawLists: ArrayList<List<TrafficMapDraw>> = ArrayList()

    /**
     * Animation state of the nearest-IC pulse, advanced by one step on each drawNearIcPulse call
     * that gets past its early returns.
     */
    private var pulseRadius = 50f
    private var pulseAlpha = 32
    /**
     * Shared paint restyled by applyShapeStyle, drawSapaHighlight and drawNearIcPulse before each
     * use, so every user must set its own color and alpha first.
     */
    private val shapePaint = Paint()
    private val sapaPaint = Paint().also {
        it.color = Color.rgb(0, 0, 0)
    }
    /**
     * Base radius of the selected-SAPA circle, multiplied by the tile size density when drawn.
     */
    private val nearIcRadius: Float = 50f
    /**
     * Offset added to the target point whenever the map is centered on the current position or
     * panned to the nearest IC.
     */
    var mapCenterMargin: Point = Point(0, 0)
    private var listener: TrafficMapListener? = null

    companion object {
        /**
         * Extra one-unit inset applied to the left edge of the area-button tap box.
         */
        private const val MAP_CONST_01 = 1
    }

    /**
     * Setting the listener to this view is what routes base-map events into onViewportChanged and
     * the gesture overrides.
     */
    init {
        mapFunction.minZoom = 50
        mapFunction.doubleTapZoom = true
        mapFunction.listener = this
        mapFunction.optionEnabled = true //再描画
    }

    /**
     * Returns the parameters the listener gives for the displayed area tag, keeping only those
     * whose baseArea intersects the view. It returns null when there is no listener, and drops
     * parameters without a baseArea.
     */
    private fun getParameterInDisplayMap(): List<TrafficMapParameter>? {
        // The cast throws if setParameter has not supplied a TrafficMapParameter.
        val areaTag = (mapFunction.mapParameter as TrafficMapParameter).areaConfig.areaTag
        return listener
            ?.getParameterList(areaTag)
            ?.filter { trafficMapParameter ->
                trafficMapParameter.areaConfig.baseArea?.let {
                    isAreaInView(it.x1, it.y1, it.x2, it.y2)
                } ?: false
            }?.toList()
    }

    /**
     * Treats a rectangle as visible if one of its corners lies inside the map bounds, or if one
     * corner of the view, converted to tile coordinates, lies inside the rectangle. The second
     * test catches a rectangle that encloses the whole view: a view fully inside an area whose
     * corners are all off screen passes on its top-left corner.
     */
    fun isAreaInView(minX: Int, minY: Int, maxX: Int, maxY: Int): Boolean {
        if (mapFunction.isInsideBounds(minX, minY)) return true
        if (mapFunction.isInsideBounds(minX, maxY)) return true
        if (mapFunction.isInsideBounds(maxX, minY)) return true
        if (mapFunction.isInsideBounds(maxX, maxY)) return true

        // The view corners start at centered coordinate (0, 0) and extend by the state width and
        // height. They then go through toCurrentTileCoords so they can be compared with the
        // rectangle's own coordinates.
        val topLeft = mapFunction.toCenteredCoords(0, 0)
        val bottomRight = Point(
            topLeft.x + mapFunction.state.width,
            topLeft.y + mapFunction.state.height
        )

        val topLeftTile = mapFunction.toCurrentTileCoords(topLeft.x, topLeft.y)
        val bottomRightTile = mapFunction.toCurrentTileCoords(bottomRight.x, bottomRight.y)

        val rectInTileCoord =
            Rect(topLeftTile.x, topLeftTile.y, bottomRightTile.x, bottomRightTile.y)

        return isPointInRect(
            rectInTileCoord.left,
            rectInTileCoord.top,
            minX,
            minY,
            maxX,
            maxY
        ) || isPointInRect(
            rectInTileCoord.left,
            rectInTileCoord.bottom,
            minX,
            minY,
            maxX,
            maxY
        ) || isPointInRect(
            rectInTileCoord.right,
            rectInTileCoord.top,
            minX,
            minY,
            maxX,
            maxY
        ) || isPointInRect(
            rectInTileCoord.right,
            rectInTileCoord.bottom,
            minX,
            minY,
            maxX,
            maxY
        )
    }


    /**
     * Inclusive on all four edges and expects x1 <= x2 and y1 <= y2; for example (10, 5) lies in
     * (0, 0, 10, 10) but (11, 5) does not.
     */
    fun isPointInRect(x: Int, y: Int, x1: Int, y1: Int, x2: Int, y2: Int): Boolean {
        return x >= x1 && y >= y1 && x <= x2 && y <= y2
    }

    /**
     * Like the other synchronized setters, it takes the same lock as onDrawTiles, so the list
     * cannot change halfway through a frame. postInvalidate lets the caller be on any thread.
     */
    @Synchronized
    fun setMapIcSapaList(list: List<TrafficMapIcSapa>?) {
        this.mapIcSapaList = list
        postInvalidate()
    }


    @Synchronized
    fun setAccidentIcons(list: List<TrafficMapAccidentInfo>?) {
        this.accidentIcons = list
        postInvalidate()
    }

    @Synchronized
    fun setLiveCameraIcons(list: List<TrafficMapLiveCamera>?) {
        // Merges records with the same id into one camera placed at the average of their
        // coordinates, and takes area tag, path code and angle from the first record. For example,
        // two records with id A at (100, 200) and (120, 220) become one camera at (110, 210). A
        // null list clears all cameras.
        liveCameraDrawData = list?.groupBy { it.id }?.values?.toList()?.map {
            TrafficMapLiveCamera(
                it.first().areaTag,
                it.first().pathCode,
                it.map { info -> info.coordX }.average(),
                it.map { info -> info.coordY }.average(),
                it.first().angle,
                it.first().id,
            )
        }?.mapTo(ArrayList()) { info ->
            TrafficMapLiveCameraDrawData(info)
        }
        postInvalidate()
    }

    @Synchronized
    fun setIsShowLiveCameraIcon(isShow: Boolean) {
        this.isShowLiveCameraIcon = isShow
        postInvalidate()
    }

    @Synchronized
    fun setIsShowAccidentIcon(isShow: Boolean) {
        this.isShowAccidentIcon = isShow
        postInvalidate()
    }

    /**
     * Always stores the IC, but pans to it only when the user is not scrolling, no SAPA is
     * selected and no highlight exists, so an existing selection or highlight keeps the view.
     */
    @Synchronized
    fun setMapNearIc(ic: TrafficMapIcSapa?) {
        this.mapNearIc = ic
        if (!isManualScroll && selectedSapaMapInfo == null && highlightDrawLists.isEmpty()) {
            mapFunction.animDuration = 500
            // A null IC gives the target (0, 0).
            mapFunction.panToCenter(Point(ic?.cx ?: 0, ic?.cy ?: 0), mapCenterMargin)
            postInvalidate()
        }
    }

    /**
     * Recenters right away with the new margin, whether or not tracking is on.
     */
    @Synchronized
    fun setCenterMargin(margin: Point) {
        this.mapCenterMargin = margin
        centerOnCurrentPosition()
        postInvalidate()
    }

    /**
     * When tracking, the map follows each new position; otherwise only the drawn arrow moves.
     */
    @Synchronized
    fun setCurrent(current: TrafficMapCurrent?) {
        this.current = current
        if (isTracking) {
            centerOnCurrentPosition()
        }
        postInvalidate()
    }

    @Synchronized
    fun setIsTracking(isTracking: Boolean) {
        // Centers on the position before the flag is stored, so turning tracking on jumps to the
        // car at once instead of waiting for the next setCurrent.
        if (isTracking) {
            centerOnCurrentPosition()
        }
        this.isTracking = isTracking
        postInvalidate()
    }

    @Synchronized
    fun setIsManualScroll(isManualScroll: Boolean) {
        this.isManualScroll = isManualScroll
        postInvalidate()
    }

    @Synchronized
    fun setIsRealTime(isRealTime: Boolean) {
        this.isRealTime = isRealTime
        postInvalidate()
    }

    @Synchronized
    fun setParameter(param: TrafficMapParameter) {
        super.setParameter(param)
    }

    /**
     * Builds highlight groups from Real-type shapes only. Each path-code set adds its matching
     * lines as one group and its matching icons as another, skipping empty ones, so group indexes
     * differ from set indexes. Sets [A, B], where A matches lines and icons and B matches only
     * lines, give groups [lines of A, icons of A, lines of B]. The index then resets and the map
     * pans to group 0; an empty result just clears the highlight.
     */
    @Synchronized
    fun setHighLightPathCodeSetList(pathCodeSetList: List<List<String>>) {
        //道路情報
        val drawList =
            drawShapeMap.filter { it.key.type == TrafficMapDateType.Real }.values.flatten()
                .filterIsInstance(TrafficMapDrawShapeLine::class.java)
        //アイコン
        val iconList = drawShapeMap.filter { it.key.type == TrafficMapDateType.Real }.values.flatten()
            .filterIsInstance(TrafficMapDrawIcon::class.java)
        //ハイライトの初期化
        highlightDrawLists.clear()
        highLightIndex = 0
        pathCodeSetList.forEach { pathCodeList ->
            //道路情報をハイライト
            val highlightDraws =
                drawList.filter { pathCodeList.contains(it.pathCode) }
            if (highlightDraws.isNotEmpty()) {
                highlightDrawLists.add(highlightDraws)
            }

            //アイコンをハイライト
            val highlightIcons =
                iconList.filter { pathCodeList.contains(it.pathCode) }
            if (highlightIcons.isNotEmpty()) {
                highlightDrawLists.add(highlightIcons)
            }
        }
        postInvalidate()
        moveToHighlight(0)
    }

    /**
     * Replaces every time slot at once; the drawing order comes from sorting dates, not from the
     * map order.
     */
    @Synchronized
    fun setDrawShape(drawShapeList: Map<TrafficMapTime, List<TrafficMapDraw>>) {
        this.drawShapeMap.clear()
        this.drawShapeMap.putAll(drawShapeList)
        postInvalidate()
    }

    /**
     * Paints one frame in layers, later ones over earlier ones: road shapes of the chosen date,
     * SAPA points, accident and live-camera icons, the dimmed highlight, area buttons, the car
     * arrow, the nearest-IC pulse and the selected-SAPA circle. It returns at once when no shapes
     * are set, so none of this overlay is drawn then.
     */
    @Synchronized
    override fun onDrawTiles(
        canvas: Canvas,
        param: TileImageMapParameter,
        scaleDensity: Int,
        scaleTileSize: Int,
        centerX: Int,
        centerY: Int,
        minX: Int,
        minY: Int,
        maxX: Int,
        maxY: Int,
    ) {
        //道路情報が無い場合
        if (drawShapeMap.isEmpty()) {
            return
        }
        // mapRegion is the displayed tile range run through the same getDisplacement call as every
        // shape, so a point can be tested against it in canvas coordinates.
        val min =
            mapFunction.getDisplacement(minX, minY, centerX, centerY, scaleDensity, scaleTileSize)
        val max =
            mapFunction.getDisplacement(maxX, maxY, centerX, centerY, scaleDensity, scaleTileSize)
        val mapRegion = Rect(min.x, min.y, max.x, max.y)
        // For example, scaleTileSize 256 and tileSizeDensity 2 give 5.12, so a shape with
        // strokeWidth 4 is stroked 20.48 pixels wide.
        val strokeWidthScale = scaleTileSize * param.tileSizeDensity / 100

        //描画する時刻順でソート
        drawShapeMap.keys.map { it.date }.sorted().run {
            // Dates are distinct and ascending, so dateIndex 0 is the earliest. If several time
            // keys share a date, the first one in map order is drawn.
            val requireDate = this[dateIndex]
            val time = drawShapeMap.keys.firstOrNull { it.date == requireDate } ?: return
            // Only TrafficMapDrawShape items are styled and drawn here. Each one is styled before
            // its type is checked, and only lines and polylines produce output.
            drawShapeMap[time]?.filterIsInstance(TrafficMapDrawShape::class.java)?.forEach {
                applyShapeStyle(it, strokeWidthScale)
                when (it) {
                    is TrafficMapDrawShapeLine -> {
                        val point1 =
                            mapFunction.getDisplacement(
                                it.x1,
                                it.y1,
                                centerX,
                                centerY,
                                scaleDensity,
                                scaleTileSize
                            )
                        val point2 =
                            mapFunction.getDisplacement(
                                it.x2,
                                it.y2,
                                centerX,
                                centerY,
                                scaleDensity,
                                scaleTileSize
                            )
                        // A line is drawn whole when at least one endpoint falls in the region; a
                        // line with both ends outside is skipped.
                        if (mapRegion.contains(point1.x, point1.y)
                            || mapRegion.contains(
                                point2.x,
                                point2.y
                            )
                        )
                            canvas.drawLine(
                                point1.x.toFloat(),
                                point1.y.toFloat(),
                                point2.x.toFloat(),
                                point2.y.toFloat(),
                                shapePaint
                            )
                    }

                    is TrafficMapDrawShapePolyline -> {
                        // points holds space-separated "x,y" integer pairs; for example, "10,20
                        // 30,40 50,20" gives three vertices. A non-integer part makes toInt throw.
                        val pointList =
                            it.points.split(" ").map { it.split(",") }.map { points ->
                                mapFunction.getDisplacement(
                                    points[0].toInt(),
                                    points[1].toInt(),
                                    centerX,
                                    centerY,
                                    scaleDensity,
                                    scaleTileSize
                                ).let { point ->
                                    Pair(point.x.toFloat(), point.y.toFloat())
                                }
                            }

                        //矩形に含まれる場合
                        if (pointList.any { value -> mapRegion.contains(value.first.toInt(), value.second.toInt()) }) {
                            // Draws one segment per pair of neighboring vertices, and nothing for
                            // fewer than two. The whole polyline is drawn if any vertex is in the
                            // region.
                            for (cnt in 0..<pointList.size - 1) {
                                canvas.drawLine(
                                    pointList[cnt].first,
                                    pointList[cnt].second,
                                    pointList[cnt + 1].first,
                                    pointList[cnt + 1].second,
                                    shapePaint
                                )
                            }
                        }
                    }
                }
            }
        }

        //SA,IC
        drawSapaIcons(canvas, param, scaleDensity, scaleTileSize, centerX, centerY)

        //事故アイコン
        drawAccidentIcons(canvas, scaleDensity, scaleTileSize, centerX, centerY)

        //ライブカメラアイコン
        drawLiveCameraIcons(canvas, scaleDensity, scaleTileSize, centerX, centerY)

        //ハイライト
        drawHighlightedShapes(
            canvas,
            scaleDensity,
            scaleTileSize,
            strokeWidthScale.toFloat(),
            centerX,
            centerY,
            mapRegion
        )

        //地域ボタン
        val parameterList = getParameterInDisplayMap() ?: return
        // A null parameter list, which happens when there is no listener, ends the frame before
        // this call. The car arrow, the pulse and the selected-SAPA circle are then not drawn; an
        // empty list still continues.
        drawAreaButtons(
            canvas,
            parameterList,
            scaleDensity,
            scaleTileSize,
            centerX,
            centerY,
            mapRegion
        )

        //現在地
        drawCarArrow(canvas, scaleDensity, scaleTileSize, centerX, centerY)

        //最寄りIC
        drawNearIcPulse(canvas, param, scaleDensity, scaleTileSize, centerX, centerY)

        //選択されたSAPA
        drawSapaHighlight(
            selectedSapaMapInfo,
            canvas,
            scaleDensity,
            scaleTileSize,
            centerX,
            centerY
        )
    }

    /**
     * Moves the map only when a position exists, lies inside the map bounds and a parameter is
     * set. The target is the toMapCoords result shifted by mapCenterMargin; for example, a margin
     * of (0, 120) adds 120 to the target y before setCenterClamped.
     */
    private fun centerOnCurrentPosition() {
        current?.also { current ->
            if (mapFunction.isInsideBounds(
                    current.pathCodeCenterPosX.toInt(),
                    current.pathCodeCenterPosY.toInt()
                ) && mapFunction.mapParameter != null
            ) {
                val pos =
                    mapFunction.toMapCoords(
                        current.pathCodeCenterPosX.toInt(),
                        current.pathCodeCenterPosY.toInt()
                    )
                pos.x += mapCenterMargin.x
                pos.y += mapCenterMargin.y
                mapFunction.setCenterClamped(pos.x, pos.y)
            }
        }
    }

    /**
     * Circles the selected SAPA only when it belongs to the area tag being shown and lies inside
     * the bounds. The radius is 50 times the density, e.g. 100 at density 2.
     */
    private fun drawSapaHighlight(
        ic: TrafficMapIcSapa?,
        canvas: Canvas,
        scaleDensity: Int,
        scaleTileSize: Int,
        centerX: Int,
        centerY: Int,
    ) {
        val param = mapFunction.mapParameter ?: return
        if (ic == null) {
            return
        }
        if (ic.areaTag != (param as TrafficMapParameter).areaConfig.areaTag) {
            return
        }

        if (!mapFunction.isInsideBounds(ic.cx, ic.cy)) return
        val center =
            mapFunction.getDisplacement(
                ic.cx,
                ic.cy,
                centerX,
                centerY,
                scaleDensity,
                scaleTileSize
            )
        shapePaint.color = Color.argb(60, 0, 175, 255)
        canvas.drawCircle(
            center.x.toFloat(),
            center.y.toFloat(),
            nearIcRadius * param.tileSizeDensity,
            shapePaint
        )
        // Requests another frame on every draw, so the view keeps redrawing while a SAPA is
        // selected and visible.
        this.invalidate()
    }

    /**
     * Animates an expanding circle around the current position, or around the nearest IC when
     * there is no position. It runs only when that IC belongs to the shown area.
     */
    private fun drawNearIcPulse(
        canvas: Canvas, param: TileImageMapParameter,
        scaleDensity: Int, scaleTileSize: Int,
        centerX: Int, centerY: Int,
    ) {
        val ic = mapNearIc ?: return
        val mapParameter = mapFunction.mapParameter ?: return
        if (ic.areaTag != (mapParameter as TrafficMapParameter).areaConfig.areaTag) {
            return
        }

        //現在地が無い場合はICの位置を使う
        var px: Int? = current?.pathCodeCenterPosX?.toInt()
        // Both coordinates must be present to use the current position; if either is missing, both
        // switch to the IC.
        var py: Int? = current?.pathCodeCenterPosY?.toInt()
        if (px == null || py == null) {
            px = ic.cx
            py = ic.cy
        }

        if (!mapFunction.isInsideBounds(px, py)) return
        val center =
            mapFunction.getDisplacement(
                px,
                py,
                centerX,
                centerY,
                scaleDensity,
                scaleTileSize
            )
        //円のエフェクトの半径
        // --50〜120:広がりながら表示
        // --120〜150:広がりながら徐々に透明に
        // --150〜200:表示しない
        if (this.pulseRadius >= 200) {
            //初期化
            this.pulseRadius = 50f
            // One cycle spans radius 50 to 199, which is 150 calls, since each call adds 1.
            this.pulseAlpha = 32
        }

        // Radius 150 to 199 only advances the counter without drawing, which leaves a gap before
        // the next pulse.
        if (this.pulseRadius >= 150) {
            this.pulseRadius += 1f
        } else {
            // From 120 to 149 the alpha drops by one per frame, from 32 to 2 after 30 frames.
            if (this.pulseRadius >= 120) {
                this.pulseAlpha -= 1
            }
            // The drawn radius is half the counter times the density; for example, counter 100 at
            // density 2 draws radius 100.
            shapePaint.color = Color.argb(pulseAlpha, 0, 0, 255)
            //円の表示
            canvas.drawCircle(
                center.x.toFloat(),
                center.y.toFloat(),
                pulseRadius * param.tileSizeDensity / 2,
                shapePaint
            )
            this.pulseRadius += 1f
        }
        // This request drives the animation; any early return above stops it until some other
        // redraw.
        this.invalidate()
    }

    /**
     * Draws the camera icon at each camera and stores its rectangle in the draw data, which
     * onViewportChanged reads to detect taps. Cameras not yet drawn have no rectangle and cannot
     * be tapped.
     */
    private fun drawLiveCameraIcons(
        canvas: Canvas,
        scaleDensity: Int,
        scaleTileSize: Int,
        centerX: Int,
        centerY: Int
    ) {
        //非表示の場合
        if (!isShowLiveCameraIcon) return
        val matrix = Matrix()
        var icon = BitmapFactory.decodeResource(
            this.resources, R.drawable.traffic_map_livecamera_icon, null
        )
        // Size scales with scaleTileSize over 180; for example, a 60-pixel-wide icon becomes 120
        // wide at scaleTileSize 360.
        icon = Bitmap.createScaledBitmap(
            icon,
            icon.width * scaleTileSize / 180,
            icon.height * scaleTileSize / 180, true
        )
        // The identity matrix yields a same-size bitmap without rotation.
        icon = Bitmap.createBitmap(
            icon,
            0,
            0,
            icon.width,
            icon.height,
            matrix,
            true
        )
        // Every camera is drawn without checking mapRegion, and the rectangle is centered on the
        // camera point.
        liveCameraDrawData?.forEach {
            val position = mapFunction.getDisplacement(
                it.liveCameraItem.coordX.toInt(),
                it.liveCameraItem.coordY.toInt(),
                centerX,
                centerY,
                scaleDensity,
                scaleTileSize
            ).let { center ->
                TrafficMapLiveCameraPosition(
                    center.x.toFloat() - icon.width / 2,
                    center.y.toFloat() - icon.height / 2,
                    icon.width,
                    icon.height
                )
            }
            canvas.drawBitmap(icon, position.left, position.top, null)
            it.position = position
        }
    }

    private fun drawAccidentIcons(
        canvas: Canvas,
        scaleDensity: Int,
        scaleTileSize: Int,
        centerX: Int,
        centerY: Int
    ) {
        // Both real-time mode and the accident flag must be on.
        if (!isRealTime || !isShowAccidentIcon) {
            return
        }
        val matrix = Matrix()
        var icon = BitmapFactory.decodeResource(
            this.resources, R.drawable.traffic_map_accident, null
        )
        // Width scales by scaleTileSize divided by 40 times the display density; for example, a
        // 48-pixel icon at density 3 and scaleTileSize 120 stays 48 pixels.
        icon = Bitmap.createScaledBitmap(
            icon,
            (icon.width * scaleTileSize / (resources.displayMetrics.density * 40)).toInt(),
            (icon.height * scaleTileSize / (resources.displayMetrics.density * 40)).toInt(), true
        )
        icon = Bitmap.createBitmap(
            icon,
            0,
            0,
            icon.width,
            icon.height,
            matrix,
            true
        )
        accidentIcons?.forEach { accidentInfo ->
            val center = mapFunction.getDisplacement(
                accidentInfo.x,
                accidentInfo.y,
                centerX,
                centerY,
                scaleDensity,
                scaleTileSize
            )
            canvas.drawBitmap(
                icon,
                center.x.toFloat() - icon.width / 2,
                center.y.toFloat() - icon.height / 2,
                null
            )
        }
    }

    /**
     * Draws each IC/SAPA either as the SAPA icon or as a black dot. The icon is used only for
     * entries whose typeList contains "3" and which carry sapaInfo. onViewportChanged uses the
     * same test, so only icon entries can be tapped.
     */
    private fun drawSapaIcons(
        canvas: Canvas, param: TileImageMapParameter,
        scaleDensity: Int, scaleTileSize: Int, centerX: Int, centerY: Int,
    ) {
        // Dot radius; for example, tileSizeDensity 2 at scaleTileSize 90 gives 20.
        val baseDotWidth = (5f * param.tileSizeDensity * scaleTileSize) / 45f
        var icon = BitmapFactory.decodeResource(
            this.resources, R.drawable.traffic_map_sapa, null
        )
        // The icon scales by scaleTileSize over 45 times the display density; for example, 60
        // pixels at density 3 and scaleTileSize 135 stays 60.
        icon = Bitmap.createScaledBitmap(
            icon,
            (icon.width * scaleTileSize / (resources.displayMetrics.density * 45)).toInt(),
            (icon.height * scaleTileSize / (resources.displayMetrics.density * 45)).toInt(), true
        )
        //Viewの変換行列を使用
        icon = Bitmap.createBitmap(
            icon,
            0,
            0,
            icon.width,
            icon.height,
            matrix,
            true
        )
        val adjTileX = icon.width / 2
        val adjTileY = icon.height / 2
        // Saved for tap handling, which has no access to the bitmap.
        this.sapaIconSize = icon.height / 2
        mapIcSapaList?.forEach {
            val center =
                mapFunction.getDisplacement(
                    it.cx,
                    it.cy,
                    centerX,
                    centerY,
                    scaleDensity,
                    scaleTileSize
                )
            if (it.typeList.contains("3") && it.sapaInfo != null) {
                //アイコンを表示
                canvas.drawBitmap(
                    icon,
                    (center.x - adjTileX).toFloat(),
                    (center.y - adjTileY).toFloat(),
                    null
                )
            } else {
                //点を表示
                canvas.drawCircle(
                    center.x.toFloat(),
                    center.y.toFloat(),
                    baseDotWidth,
                    this.sapaPaint
                )
            }
        }
    }

    /**
     * Dims the whole canvas, then draws the group at highLightIndex in two passes. The first pass
     * draws every in-region line as a wide white stroke. The second draws the same lines in their
     * own style on top, so each highlighted road gets a white outline. Both passes skip items
     * other than lines, and an out-of-range index draws nothing, not even the dimming.
     */
    private fun drawHighlightedShapes(
        canvas: Canvas,
        scaleDensity: Int,
        scaleTileSize: Int,
        strokeWidthScale: Float,
        centerX: Int,
        centerY: Int,
        mapRegion: Rect,
    ) {
        // Semi-transparent black over everything drawn so far, so the highlighted roads stand out
        // from the rest of the map.
        highlightDrawLists.getOrNull(highLightIndex)?.run {
            canvas.drawARGB(
                80,
                0,
                0,
                0
            )
            //ハイライトの下地を描画(白)
            forEach {
                when (it) {
                    is TrafficMapDrawShapeLine -> {
                        val point1 =
                            mapFunction.getDisplacement(
                                it.x1,
                                it.y1,
                                centerX,
                                centerY,
                                scaleDensity,
                                scaleTileSize
                            )
                        val point2 =
                            mapFunction.getDisplacement(
                                it.x2,
                                it.y2,
                                centerX,
                                centerY,
                                scaleDensity,
                                scaleTileSize
                            )


                        if (mapRegion.contains(point1.x, point1.y) || mapRegion.contains(
                                point2.x,
                                point2.y
                            )
                        ) {
                            // The copy fixes the underlay width at 18 before scaling.
                            // applyShapeStyle lets the fill and stroke strings override the color
                            // field, so the next line forces white again while keeping the alpha
                            // from opacity.
                            applyShapeStyle(it.copy(strokeWidth = 18, color = Color.WHITE), strokeWidthScale)
                            shapePaint.color = Color.argb(shapePaint.alpha, 255, 255, 255)
                            canvas.drawLine(
                                point1.x.toFloat(),
                                point1.y.toFloat(),
                                point2.x.toFloat(),
                                point2.y.toFloat(),
                                shapePaint
                            )
                        }
                    }
                    else -> {}
                }
            }

            //ハイライト部分を描画
            forEach { draw ->
                when (draw) {
                    is TrafficMapDrawShapeLine -> {
                        val point1 =
                            mapFunction.getDisplacement(
                                draw.x1,
                                draw.y1,
                                centerX,
                                centerY,
                                scaleDensity,
                                scaleTileSize
                            )
                        val point2 =
                            mapFunction.getDisplacement(
                                draw.x2,
                                draw.y2,
                                centerX,
                                centerY,
                                scaleDensity,
                                scaleTileSize
                            )
                        if (mapRegion.contains(point1.x, point1.y) || mapRegion.contains(
                                point2.x,
                                point2.y
                            )
                        ) {
                            // Restyled per line because the underlay pass left shapePaint white
                            // and wide.
                            applyShapeStyle(draw, strokeWidthScale)
                            canvas.drawLine(
                                point1.x.toFloat(),
                                point1.y.toFloat(),
                                point2.x.toFloat(),
                                point2.y.toFloat(),
                                shapePaint
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Color precedence is the stroke string, then the fill string, then the color field; a string
     * of "none" leaves the earlier choice. Color.parseColor throws on text it cannot parse. The
     * cap and join names must match Paint.Cap and Paint.Join constants once uppercased (e.g.
     * "round" becomes ROUND), or valueOf throws.
     */
    fun applyShapeStyle(shape: TrafficMapDrawShape, strokeWidthScale: Float) {
        shapePaint.color = shape.color
        if (shape.fill != "none") {
            shapePaint.color = Color.parseColor(shape.fill)
        }
        if (shape.stroke != "none") {
            shapePaint.color = Color.parseColor(shape.stroke)
        }
        // Opacity 1 gives a fully opaque 255, and 0 gives transparent.
        shapePaint.alpha = shape.opacity * 255
        shapePaint.strokeWidth = shape.strokeWidth * strokeWidthScale
        shapePaint.strokeCap = Paint.Cap.valueOf(shape.strokeLinecap.uppercase(Locale.ENGLISH))
        // A null join keeps whatever join the paint had from the previous shape.
        shape.strokeLinejoin?.let {
            shapePaint.strokeJoin = Paint.Join.valueOf(it.uppercase(Locale.ENGLISH))
        }
        shapePaint.isAntiAlias = true
    }

    /**
     * Draws the area buttons of "zenkoku" parameters. For each move area with a button coordinate,
     * it draws a per-area background centered on the point, then the shared button bitmap and the
     * area name. The button bitmap and the backgrounds are cached and rebuilt only when
     * scaleTileSize changes.
     */
    private fun drawAreaButtons(
        canvas: Canvas,
        parameterList: List<TrafficMapParameter>,
        scaleDensity: Int,
        scaleTileSize: Int,
        centerX: Int,
        centerY: Int,
        mapRegion: Rect,
    ) {
        if (parameterList.isEmpty())
            return


        // Rebuilds when there is no bitmap, it was recycled, or the scale changed; the old one is
        // recycled first.
        if (moveToButtonBitmap == null || moveToButtonBitmap!!
                .isRecycled || lastZoom != scaleTileSize
        ) {
            lastZoom = scaleTileSize
            moveToButtonBitmap?.recycle()
            val icon = BitmapFactory.decodeResource(
                this.resources, R.drawable.traffic_map_moveto_urban_expressway, null
            )
            // Scales by scaleTileSize over 60; for example, a 120-pixel-wide drawable is 240 wide
            // at scaleTileSize 120.
            moveToButtonBitmap = Bitmap.createScaledBitmap(
                icon,
                icon.width * scaleTileSize / 60,
                icon.height * scaleTileSize / 60, true
            )
        }

        parameterList.forEach { mapParameter ->
            val config = mapParameter.areaConfig
            // Skips every other area tag.
            if (config.areaTag != "zenkoku") {
                return@forEach
            }

            config.moveArea?.forEach { area ->
                area.buttonCoord?.run map@{
                    val drawPoint = mapFunction.getDisplacement(
                        this.x,
                        this.y,
                        centerX,
                        centerY,
                        scaleDensity,
                        scaleTileSize
                    )

                    // 背景画像が取得済みかチェック
                    if (areaBitmaps[area.areaId]?.bgBitmap == null) {
                        // 未取得の場合、背景を生成
                        areaBitmaps[area.areaId] = TrafficMapBackground(
                            resources,
                            scaleTileSize,
                            area
                        )
                    } else if (areaBitmaps[area.areaId]?.scale != scaleTileSize) {
                        //ズーム率が前回と異なる場合は再生成
                        areaBitmaps[area.areaId]?.bgBitmap?.recycle()
                        areaBitmaps.remove(area.areaId)
                        // Removing and recreating replaces a background built for another scale; a
                        // missing or null bitmap also triggers a fresh build above.
                        areaBitmaps[area.areaId] = TrafficMapBackground(
                            resources,
                            scaleTileSize,
                            area
                        )
                    }

                    val bg = areaBitmaps[area.areaId]?.bgBitmap
                    // Skips this area when the background could not be produced.
                    if (bg == null || bg.isRecycled) return@map
                    val anchorX = bg.width / 2
                    val anchorY = bg.height / 2

                    canvas.drawBitmap(
                        bg,
                        (drawPoint.x - anchorX).toFloat(),
                        (drawPoint.y - anchorY).toFloat(),
                        null
                    )

                    // Skips only the button and label, after the background has been drawn.
                    if (moveToButtonBitmap?.isRecycled != false)
                        return@map
                    // The button's left edge sits a quarter of its width before the point, and its
                    // top 61 percent of its height before it. onViewportChanged uses the same
                    // offsets for taps. For example, a 200×100 bitmap at point (500, 300) spans x
                    // 450 to 650 and y 239 to 339.
                    val widthScale = moveToButtonBitmap!!.width * 25 / 100
                    val heightScale = moveToButtonBitmap!!.height * 61 / 100
                    val left = drawPoint.x - widthScale
                    val right = left + moveToButtonBitmap!!.width
                    val top = drawPoint.y - heightScale
                    val bottom = top + moveToButtonBitmap!!.height

                    if (!(mapRegion.contains(left, top) || mapRegion.contains(left, bottom)
                                || mapRegion.contains(right, top) || mapRegion.contains(
                            right,
                            bottom
                        ))
                    ) {
                        // This label belongs to the inner loop, so only this area is skipped when
                        // no corner of the button lies in the region.
                        return@forEach
                    }

                    canvas.drawBitmap(
                        moveToButtonBitmap!!,
                        left.toFloat(),
                        top.toFloat(),
                        null
                    )

                    val textPaint = Paint().apply {
                        this.color = Color.WHITE
                        // The label shrinks as scaleTileSize shrinks. With intercept 30 and slope
                        // 7, integer division gives 23 at scaleTileSize 100 and 27 at 200.
                        this.textSize =
                            (textSizeIntercept - textSizeSlope * 100 / scaleTileSize).toFloat()
                    }
                    canvas.drawText(
                        area.displayName,
                        drawPoint.x.toFloat(),
                        drawPoint.y.toFloat(),
                        textPaint
                    )
                }
            }
        }
    }

    /**
     * Decodes the arrow and scales it by scaleTileSize over 120. It then rotates it by carAngle
     * and draws it centered on the current position. Nothing is drawn when there is no position or
     * it is outside the bounds.
     */
    private fun drawCarArrow(
        canvas: Canvas,
        scaleDensity: Int,
        scaleTileSize: Int,
        centerX: Int,
        centerY: Int
    ) {
        val current = current ?: return
        if (!mapFunction.isInsideBounds(
                current.pathCodeCenterPosX.toInt(),
                current.pathCodeCenterPosY.toInt()
            )
        ) return
        val angle = current.carAngle
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        var carArrow = BitmapFactory.decodeResource(
            this.resources, R.drawable.car_arrow_red, null
        )
        carArrow = Bitmap.createScaledBitmap(
            carArrow,
            carArrow.width * scaleTileSize / 120,
            carArrow.height * scaleTileSize / 120, true
        )
        // Rotation can enlarge the bitmap; the centering below uses the rotated size so the arrow
        // stays centered on the position.
        carArrow = Bitmap.createBitmap(
            carArrow,
            0,
            0,
            carArrow.width,
            carArrow.height,
            matrix,
            true
        )
        val carPosition =
            mapFunction.getDisplacement(
                current.pathCodeCenterPosX.toInt(),
                current.pathCodeCenterPosY.toInt(),
                centerX,
                centerY,
                scaleDensity,
                scaleTileSize
            )
        canvas.drawBitmap(
            carArrow,
            carPosition.x.toFloat() - carArrow.width / 2,
            carPosition.y.toFloat() - carArrow.height / 2,
            null
        )
    }

    override fun onStateChanged() {}

    /**
     * Handles a tap. x and y are compared with the coordinates the data carries, and xc and yc
     * with the canvas rectangles stored while drawing. Checks run in order and the first hit ends
     * the call: area button, then live camera. Otherwise SAPA icons and traffic lines are
     * collected together. No hit calls onTap, one hit is handled here, and several are handed to
     * the listener to choose.
     */
    override fun onViewportChanged(x: Int, y: Int, xc: Int, yc: Int) {
        // 広域エリア名称押下処理
        if (moveToButtonBitmap != null) getParameterInDisplayMap()?.run {
            // Area buttons can only be hit once drawAreaButtons has built the bitmap.
            this.forEach { mapParameter ->
                val config = mapParameter.areaConfig
                if (config.areaTag != "zenkoku") {
                    return@forEach
                }

                config.moveArea?.forEach { area ->
                    area.buttonCoord?.run {
                        if (moveToButtonBitmap != null) {
                            val widthScale = moveToButtonBitmap!!.width * 25 / 100
                            val heightScale = moveToButtonBitmap!!.height * 61 / 100

                            // タップしたポイントが広域名称であるか判断条件
                            val nWidthCheckPointA = this.x - widthScale
                            val nWidthCheckPointB = nWidthCheckPointA + moveToButtonBitmap!!.width
                            val nHeightCheckPointA = this.y - heightScale
                            val nHeightCheckPointB = nHeightCheckPointA + moveToButtonBitmap!!.height
                            // For example, a 200×100 bitmap at button point (1000, 500) gives A =
                            // 950 and B = 1150 on x, and 439 and 539 on y. A tap with x from 951
                            // to 1149 and y from 440 to 538 then counts as a hit.
                            if (nWidthCheckPointA + MAP_CONST_01 <= x && x < nWidthCheckPointB && nHeightCheckPointA < y && y < nHeightCheckPointB) {
                                listener?.onClickMoveToButton(area.areaCode) // 広域エリアコード送信
                                return
                            }
                        }
                    }
                }
            }
        }
        // ライブカメラアイコン押下処理
        if (isShowLiveCameraIcon) liveCameraDrawData?.forEach {
            // Cameras not drawn since the last data update have no rectangle yet.
            val position = it.position ?: return@forEach
            val px1 = position.x1
            val py1 = position.y1
            val px2 = position.x2
            val py2 = position.y2
            // Uses the same one-unit left inset as the area buttons, with the other edges
            // exclusive.
            if (px1 + 1 <= xc && xc < px2 && py1 < yc && yc < py2) {
                listener?.onClickLiveCameraIcon(it.liveCameraItem)
                return
            }
        }


        val listMapInfoType: MutableList<TrafficMapSelectedInfoType> =
            ArrayList<TrafficMapSelectedInfoType>()

        //SAPA
        val touchSapa: TrafficMapIcSapa? = this.mapIcSapaList
            ?.filter { it.typeList.contains("3") && it.sapaInfo != null }
            ?.find { sapa ->
                y >= sapa.cy - this.sapaIconSize
                        && y <= sapa.cy + this.sapaIconSize
                        && x >= sapa.cx - this.sapaIconSize
                        && x <= sapa.cx + this.sapaIconSize
            }

        // A SAPA is hit when the tap is within sapaIconSize of its center on both axes; only the
        // first match in list order counts.
        touchSapa
            ?.run { listMapInfoType.add(TrafficMapSelectedInfoType.Sapa(this)) }


        //交通情報
        val touchTrafficInfo = when (this.dateIndex) {
            // Traffic lines are hit-tested only for dateIndex 4 and only against Real-type shapes.
            4 -> {
                // Each line's bounding box is grown by 30 on every side; for example, a line from
                // (100, 100) to (200, 150) matches a tap at (220, 160). Path codes are collected
                // without removing duplicates.
                drawShapeMap.filter { it.key.type == TrafficMapDateType.Real }.mapValues { drawList ->
                    drawList.value.filterIsInstance(TrafficMapDrawShapeLine::class.java)
                        .filter {
                            x <= maxOf(it.x1, it.x2) + 30 && x >= minOf(it.x1, it.x2) - 30
                                    && y <= maxOf(it.y1, it.y2) + 30 && y >= minOf(it.y1, it.y2) - 30
                        }
                }.values.flatten().map { it.pathCode }
                    .toMutableList()
                    .apply {
                        addAll(
                            drawShapeMap.filter { it.key.type == TrafficMapDateType.Real }.values.flatten()
                                .filterIsInstance(TrafficMapDrawIcon::class.java)
                                .filter {
                                    // Icons match within 30 of their center on both axes, and
                                    // their path codes join the list.
                                    x <= it.cx + 30 && x >= it.cx - 30
                                            && y <= it.cy + 30 && y >= it.cy - 30
                                }
                                .map {
                                    it.pathCode
                                }
                        )
                    }
            }

            else -> {
                emptyList()
            }
        }

        if (touchTrafficInfo.isNotEmpty())
            listMapInfoType.add(TrafficMapSelectedInfoType.TrafficLine(touchTrafficInfo))

        when {
            listMapInfoType.isEmpty() -> listener?.onTap()
            else -> {
                // Any hit recenters on the current position before it is handled, provided a
                // position exists inside the bounds.
                this.centerOnCurrentPosition()
                when (listMapInfoType.size) {
                    1 -> handleSelectedInfo(listMapInfoType.first())
                    else -> listener?.onSingleTapWithMapInfoTypes(listMapInfoType)
                }
            }
        }
    }

    /**
     * A Sapa selection is kept in selectedSapaMapInfo, which makes onDrawTiles circle it and stops
     * setMapNearIc from panning. An empty TrafficLine list is dropped without calling the
     * listener.
     */
    fun handleSelectedInfo(selectedInfo: TrafficMapSelectedInfoType) {
        when (selectedInfo) {
            is TrafficMapSelectedInfoType.TrafficLine -> {
                if (selectedInfo.pathCodeList.isNotEmpty()) {
                    listener?.onClickTrafficLine(selectedInfo.pathCodeList)
                }
            }

            is TrafficMapSelectedInfoType.Sapa -> {
                selectedSapaMapInfo = selectedInfo.sapaMapInfo
                listener?.onClickSapaIcon(selectedInfo.sapaMapInfo)
            }
        }
    }

    /**
     * Scroll, pinch and drag starts, and drag end, refresh traffic data for the view. Scroll end,
     * pinch end and animation start notify startMoveMap.
     */
    override fun onScrollStart() {
        requestTrafficInfoInView()
    }

    override fun onScrollEnd() {
        notifyStartMoveMap()
    }

    override fun onPinchStart() {
        requestTrafficInfoInView()
    }

    override fun onPinchEnd() {
        listener?.onStartManualScroll()
        notifyStartMoveMap()
    }

    override fun onDragStart() {
        requestTrafficInfoInView()
    }

    override fun onDragEnd() {
        requestTrafficInfoInView()
    }

    override fun onAnimationStart() {
        notifyStartMoveMap()
    }

    /**
     * Calls endMoveMap first, then asks the listener for traffic info for the area codes of the
     * parameters whose baseArea is in view. Nothing is requested when there is no listener or no
     * area is in view.
     */
    fun requestTrafficInfoInView() {
        listener?.endMoveMap()
        // Throws, like getParameterInDisplayMap, when mapParameter is not a TrafficMapParameter.
        val areaTag = (mapFunction.mapParameter as TrafficMapParameter).areaConfig.areaTag
        val requestList = listener
            ?.getParameterList(areaTag)
            ?.filter { trafficMapParameter ->
                trafficMapParameter.areaConfig.baseArea?.let {
                    isAreaInView(it.x1, it.y1, it.x2, it.y2)
                } ?: false
            }
            ?.map { it.areaConfig.areaCode }
            ?.toList()

        if (requestList?.isEmpty() != false)//パラメータが空の場合
            return

        listener?.requestTrafficInfo(requestList)
    }

    fun notifyStartMoveMap() {
        listener?.startMoveMap()
    }

    /**
     * Must be less than the number of distinct dates in drawShapeMap, since onDrawTiles reads
     * this[dateIndex] without a bounds check.
     */
    fun setDateIndex(dateIndex: Int) {
        this.dateIndex = dateIndex
        postInvalidate()
    }

    /**
     * Pans over 400 ms to the first item of the given group, with a fixed offset of (0, 200). The
     * target is a line's first endpoint or an icon's center. An index outside the groups, or an
     * empty group, leaves the map still.
     */
    fun moveToHighlight(highlightIndex: Int) {
        highlightDrawLists.getOrNull(highlightIndex)?.run {
            firstOrNull()?.run {
                mapFunction.animDuration = 400
                when (this) {
                    is TrafficMapDrawShapeLine -> mapFunction.panToCenter(
                        Point(this.x1, this.y1),
                        Point(0, 200)
                    )

                    is TrafficMapDrawIcon -> mapFunction.panToCenter(
                        Point(this.cx, this.cy),
                        Point(0, 200)
                    )

                    else -> {}
                }
            }
        }
    }

    /**
     * Changes which group drawHighlightedShapes draws on later frames, and pans to that group.
     */
    fun setHighLightIndex(highLightIndex: Int) {
        this.highLightIndex = highLightIndex
        moveToHighlight(highLightIndex)
    }

    /**
     * Until this is called, no parameters are fetched. Area buttons, the car arrow, the pulse and
     * the selected-SAPA circle stay undrawn, and taps reach no callbacks.
     */
    fun setListener(listener: TrafficMapListener) {
        this.listener = listener
    }

}
