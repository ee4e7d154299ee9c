/*
 * Holds one bus route's data together with the line sections that draw it, and turns a collision
 * on those lines into a listener callback. Callers fill sectionLists. createLayers then builds one
 * collidable per section and caches the list until destroyLayers clears it.
 */
package app.busroute

import android.text.TextUtils
import app.map.draw.Collidable
import app.map.draw.Collidable.CollidableListener
import app.map.draw.CollisionEvent
import app.map.draw.GlLineCollidable
import app.map.draw.TextLabel
import app.map.types.BusRouteCourseType
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.render.manager.busroute.NTBusRouteData
import com.sysazo.components.map3.render.manager.busroute.NTBusRouteLineInfo

class BusRouteOverlay(private val busRouteData: NTBusRouteData, internal val lineInfo: NTBusRouteLineInfo?, private val listener: Listener? = null): CollidableListener {

    private var layers = ArrayList<Collidable>()
    val sectionLists = ArrayList<List<NTGeoLocation>>()

    /**
     * Null when the route has no course code or no entry's code matches; otherwise the first
     * matching entry is used.
     */
    val courseType = BusRouteCourseType.values().find { !TextUtils.isEmpty(busRouteData.courseType) && TextUtils.equals(busRouteData.courseType, it.code) }

    @Synchronized
    override fun update(element: CollisionEvent) {
        // Any event that is not a TextLabel throws ClassCastException here.
        element as TextLabel
        // The listener is called only when the label has a position, and only the route data is
        // passed, not the point.
        val point = element.position?.let {
            NTGeoLocation(it.y.toDouble(), it.x.toDouble())
        }
        if (point != null) {
            listener?.onClickBusRoute(busRouteData)
        }
    }

    /** レイヤーを破棄します */
    fun destroyLayers() {
        for (layer in this.layers) {
            layer.destroy()
        }
        this.layers.clear()
    }

    /** バス経路描画レイヤーを生成します */
    fun createLayers(): List<Collidable>? {
        // A non-empty cache is returned as is, so sections added later appear only after
        // destroyLayers.
        if (this.layers.isEmpty()) {
            for (section in this.sectionLists) {
                // Without lineInfo no collidables are made and an empty list is returned.
                val collidable = this.lineInfo?.let {
                    GlLineCollidable(section, this, it.priority.toLong())
                }
                if (collidable != null) {
                    layers.add(collidable)
                }
            }
        }
        return layers
    }

    fun getCourseId(): String {
        // Returns an empty string when the route has no course id.
        return busRouteData.courseId ?: ""
    }

    interface Listener {
        fun onClickBusRoute(data: NTBusRouteData?)
    }
}
