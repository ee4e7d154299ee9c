package app.auto.map

import android.content.Context
import androidx.car.app.CarContext
import com.sysazo.local.navitimedrive.data.map.MapConfig
import app.map.control.MapController
import camera.GuidanceOverlay
import java.lang.ref.WeakReference

/**
 * Holds weak references to the car context and the map.
 * Overlays are added to and removed from the map through this holder and tracked in [listeners].
 */
class CarMapHolder(carContext: CarContext ,ntMap: MapController ) {
    /**
     * Guarded by its own lock; addListener and removeListener change this list and the map
     * together while holding it.
     */
    val listeners = ArrayList<GuidanceOverlay>()
    val contextRef: WeakReference<Context> = WeakReference(carContext)
    val mapRef: WeakReference<MapController> = WeakReference(ntMap)
    fun addListener(overlay: GuidanceOverlay){
        synchronized(listeners){
            listeners.add(overlay)
            map.addSpot(overlay)
        }
    }

    fun removeListener(overlay: GuidanceOverlay): Unit = synchronized(listeners){
        map.removeSpot(overlay)
        listeners.remove(overlay)
    }

    /**
     * Throws IllegalStateException once the car context has been collected instead of returning
     * null.
     */
    fun getContext() = contextRef.get()?: error("context has already cleared. check your state")
    /**
     * Throws IllegalStateException once the map has been collected, including when called inside
     * the listener lock.
     */
    val map get() = mapRef.get().let { checkNotNull(it){"map has already cleared. check your state"} }
    companion object{
        @JvmField
        @Deprecated("")
        val defaultZoom= MapConfig.ZOOM_TABLE[8]

        @JvmField
        @Deprecated("")
        val maxZoom=MapConfig.ZOOM_MAX_LEVEL
    }
}
