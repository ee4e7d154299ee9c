/*
 * Keeps a list of name callouts and decides whether they appear, both through an on/off setting
 * with a category filter and through the current zoom level. setup copies the on/off flag, the
 * category list and the spot size from the initializer's settings. applyVisibility makes each
 * callout visible only when the layer is on and its group is listed. updateCalloutsForZoom shows
 * or hides all of them when the zoom crosses a fixed threshold. List walks and the active flag are
 * guarded by the map context lock.
 */
package app.map.overlay

import com.sysazo.local.navitimedrive.data.setting.MapSpotSize
import com.sysazo.map.MapContext
import app.config.MapInitializer
import app.marker.LocationListener2
import map.callout.LanraZoNameCallout

class SpotCalloutLayer(mapContext: MapContext) : MapOverlay(mapContext),
    LocationListener2 {

    /** コールアウト1つ1つのリスト.  */
    internal val callouts: MutableList<LanraZoNameCallout> = ArrayList<LanraZoNameCallout>()

    /** コールアウトの表示・非表示状態  */
    internal var visible = true

    internal var calloutsShown: Boolean? = null

    /** 特殊ポイントのコールアウトの表示・非表示設定  */
    internal var visibleCategories: List<String> = emptyList()

    /** コールアウトの大きさ.  */
    private var spotSize: MapSpotSize = MapSpotSize.SMALL

    /** コールアウトが表示されている状態か  */
    private var calloutsActive = false

    override fun setup(mapInitializer: MapInitializer) {
        synchronized(mapContext.lock) {
            val settings = mapInitializer.settingInitializer
            val navigationSettings = settings.navigationSettings
            val showSpots: Boolean = navigationSettings.showRegulations
            visible = showSpots
            // Taken as stored from the hiddenCategories setting. applyVisibility treats this list
            // as the groups that are allowed to show.
            visibleCategories = navigationSettings.hiddenCategories
            spotSize = settings.guidanceSettings.spotSize
        }
    }

    fun hideAllCallouts() {
        synchronized(mapContext.lock) {
            val i = callouts.iterator()
            while (i.hasNext()) {
                val callout = i.next()
                callout.hideCallout()
            }
            // Clearing the flag lets the next zoom at or above 9.0 show the callouts again.
            calloutsActive = false
        }
    }

    /**
     * 表示/非表示にする.
     *
     * @param visible 表示にする場合は`true`
     */
    fun applyVisibility(visible: Boolean) {

        this.visible = visible
       synchronized(mapContext.lock) {
            val i = callouts.iterator()
            while (i.hasNext()) {
                val callout = i.next()
                // With an empty category list, every callout is hidden. A callout whose groupName
                // is not in the list stays hidden even when the layer is on.
                callout.setVisible(
                    if (this.visible && visibleCategories.indexOf(callout.groupName) != -1) {
                        true
                    } else {
                        false
                    })
            }
        }
    }

    /**
     * ズームレベルに応じてコールアウトの表示/非表示を切り替える
     *
     * @param zoomLevel ズームレベル
     */
    fun updateCalloutsForZoom(zoomLevel: Float) {
        val SWITCH_THRESHOLD = 9.0f
        // The show and hide loops run only on a transition, tracked by calloutsActive. For
        // example, going from 8.5 to 9.0 shows all callouts once, a following 9.5 does nothing,
        // and 8.9 hides them. A zoom of exactly 9.0 counts as shown.
        if (SWITCH_THRESHOLD <= zoomLevel && !calloutsActive) {
            synchronized(mapContext.lock) {
                val i = callouts.iterator()
                while (i.hasNext()) {
                    val callout = i.next()
                    callout.showCallout()
                }

                calloutsActive = true
            }
        } else if (zoomLevel < SWITCH_THRESHOLD && calloutsActive) {
            synchronized(mapContext.lock) {
                val i = callouts.iterator()
                while (i.hasNext()) {
                    val callout = i.next()
                    callout.hideCallout()
                }

                calloutsActive = false
            }
        }
    }

    companion object {
    }
}
