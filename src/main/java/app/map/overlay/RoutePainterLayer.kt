/*
 * Keeps two sets of route paint creators, one for unselected and one for selected routes. When a
 * route overlay is selected, it switches the overlay between them and notifies an index listener
 * taken from the initializer's callbacks.
 */
package app.map.overlay

import app.config.MapInitializer
import app.route.overlay.NullRouteOverlay
import app.route.overlay.RouteOverlay
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRoutePaintCreator
import com.sysazo.map.MapContext
import listeners.IndexSelectionListener

internal class RoutePainterLayer(mapContext: MapContext) : MapOverlay(mapContext) {
    // 非選択時の描画
    internal val painters = mutableListOf<NTNvRoutePaintCreator>()
    // 選択時の描画
    internal val routePainters = mutableListOf<NTNvRoutePaintCreator>()
    internal val routeList = mutableListOf<NullRouteOverlay>()
    internal var activePainter: NullRouteOverlay? = null

    internal var routeListener: IndexSelectionListener? = null

    override fun setup(mapInitializer: MapInitializer) {
        with(painters) {
            add(IvoryRoutePaintCreator())
            add(GrayRoutePaintCreator())
        }

        with(routePainters) {
            add(BlackRoutePaintCreator())
            add(GreenRoutePaintCreator())
        }

        routeListener = mapInitializer.callBacks?.parkAndRideRouteShapeCallBack
    }

    /**
     * 選択された経路の描画に切り替え、その位置をリスナーへ通知する.
     */
    internal fun updateRoutePainter(painter: NullRouteOverlay) {
        // The previously active overlay gets the unselected painters and priority 0 before the new
        // one gets the selected painters and priority 2.
        activePainter?.setPainterCreators(painters)
        activePainter?.setPriority(0)
        painter.setPainterCreators(routePainters)
        painter.setPriority(2)
        activePainter = painter
        // The reported index is -1 when the painter is not in routeList.
        routeListener?.onIndexSelected(routeList.indexOf(painter))
    }
}
