package map.route.overlay

import com.sysazo.components.map3.render.manager.roadwidth.NTRoadWidthData
import com.sysazo.components.map3.render.ndk.gl.route.NTNvMultiSegment

/**
 * One entry of the route stroke layer: the multi-segment drawn in the area and line passes with
 * the painter registered under [key], and the road-width pieces drawn with the route and border
 * painters when their road matches the layer's roadWidthId.
 */
class RouteSegment(val key: String) {
    val segmentPainter = NTNvMultiSegment()
    internal val painterItems = ArrayList<PainterItem>()

    /** A road-width piece of the route: the geometry of one road of [roadItem]. */
    internal class PainterItem(val roadItem: NTRoadWidthData) : NTNvMultiSegment()
}
