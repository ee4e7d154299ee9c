/*
 * Holds the route paints for unselected and selected routes, which setup fills with density-scaled
 * creators, and keeps the road shape callback handed over by the map initializer.
 */
package app.map.overlay

import app.config.MapInitializer
import app.marker.EventInterface
import app.route.overlay.NullRouteOverlay
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRoutePaintCreator
import com.sysazo.map.MapContext
import listeners.RoadPropertyListener

/**
 * ルートペイントレイヤ
 */
class RoutePaintLayer(mapContext: MapContext) : MapOverlay(mapContext),
    EventInterface {

    /** 非選択ルートのペイント */
    private val neutralPaint: ArrayList<NTNvRoutePaintCreator> = ArrayList()

    /** 選択ルートのペイント */
    private val activePaint: ArrayList<NTNvRoutePaintCreator> = ArrayList()

    /** 経路形状コールバック */
    private var roadShapeCallBack: RoadPropertyListener? = null

    /** 経路形状オーバーレイ */
    internal val roadShapes: ArrayList<NullRouteOverlay> = ArrayList()

    /** 選択された経路形状オーバーレイ */
    private var selectedRoadShape: NullRouteOverlay? = null

    /**
     * Each call appends to both lists and overwrites the callback: unselected routes get the ivory
     * then the gray creator, selected ones the white then the dark gray creator. Density falls
     * back to 1.0 when no display metrics are reachable.
     */
    override fun setup(mapInitializer: MapInitializer) {
        // 画面密度
        val density = mapContext?.resources?.displayMetrics?.density ?: 1.0f
        // 選択されていないルートのルートペイント
        neutralPaint.add(ScalableIvoryRoutePaintCreator(density))
        neutralPaint.add(ScalableGrayRoutePaintCreator(density))
        // 選択されたルートのルートペイント
        activePaint.add(ScalableWhiteRoutePaintCreator(density))
        activePaint.add(ScalableDarkGrayRoutePaintCreator(density))
        // Set to null when the initializer has no callbacks object.
        roadShapeCallBack = mapInitializer.callBacks?.roadShapeCallBack
    }
}
