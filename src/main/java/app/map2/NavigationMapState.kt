package app.map2

import android.content.Context
import app.config.AppServices
import app.navigation.mapstate.MapMode
import app.navigation.ui.MapController
import com.sysazo.components.navi.navigation.GuideHolder
import com.sysazo.soldavio.NaviMode
import location.provider.GuidancePointList
import location.provider.NaviPosition
import naviapi.NaviApis
import org.kodein.di.KodeinAware

/**
 * The map state of the modes that get guidance: [MapMode.FOLLOW_NAVIGATION_MAP] (follow
 * navigation, no route) and the guided route's modes, running or paused, in a real drive or a
 * simulation (demo). The map parts show the mode's navigation layout, its ordinary-road variant
 * unless the parts switched to the highway one; each guidance update goes to the parts and the
 * guide markers of the map.
 */
class NavigationMapState(
    private val context: Context,
    kodeinAware: KodeinAware,
    mode: MapMode,
    naviApis: NaviApis,
    mapApis: AppServices,
    soldaVioApis: MapController,
) : MapState(context, kodeinAware, mode, naviApis, mapApis, soldaVioApis) {

    private val parts = partsOf(mode)!!

    override fun getSoldaVio2(): NaviMode =
        if (soldaVioApis.getSoldaVioManager() == parts.second) parts.second else parts.first

    /** A guidance that pauses or resumes keeps its parts (the layout shown, ordinary or highway). */
    override fun clearSoldaVio(nextState: MapMode?) {
        if (nextState == null || partsOf(nextState) != parts) super.clearSoldaVio(nextState)
    }

    override fun onGuidanceStatusChanged(
        guidanceInfo: GuidancePointList,
        location: NaviPosition,
        status: GuideHolder.GuideStatus
    ) {
        soldaVioApis.startNavigation(guidanceInfo, location, status)
        updateNoEntryMarker(context, guidanceInfo)
        updateRecentGuideMarker(context, guidanceInfo)
    }

    private companion object {
        /** The parts of [mode]: its ordinary-road layout and its highway one; none for the tracking map. */
        fun partsOf(mode: MapMode): Pair<NaviMode, NaviMode>? = when (mode) {
            MapMode.TRACKING_MAP -> null
            MapMode.FOLLOW_NAVIGATION_MAP -> NaviMode.FOLLOW_ORDINARY to NaviMode.FOLLOW_HIGHWAY
            MapMode.DURING_NAVIGATION_MAP, MapMode.PAUSE_NAVIGATION_MAP ->
                NaviMode.NAVIGATION_ORDINARY_ROAD to NaviMode.NAVIGATION_HIGHWAY_ROAD
            MapMode.DEMO_DURING_NAVIGATION_MAP, MapMode.DEMO_PAUSE_NAVIGATION_MAP ->
                NaviMode.DEMO_NAVIGATION_ORDINARY_ROAD to NaviMode.DEMO_NAVIGATION_HIGHWAY_ROAD
        }
    }
}
