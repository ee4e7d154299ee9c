package app.map2

import android.content.Context
import app.config.AppServices
import app.navigation.mapstate.MapMode
import app.navigation.ui.MapController
import com.sysazo.soldavio.NaviMode
import naviapi.NaviApis
import org.kodein.di.KodeinAware

/**
 * The map state of [MapMode.TRACKING_MAP], the first one: the map follows the current location
 * with no route guided, and the map parts show their tracking layout.
 */
class TrackingMapState(
    context: Context,
    kodeinAware: KodeinAware,
    naviApis: NaviApis,
    mapApis: AppServices,
    soldaVioApis: MapController,
) : MapState(context, kodeinAware, MapMode.TRACKING_MAP, naviApis, mapApis, soldaVioApis) {

    override fun getSoldaVio2(): NaviMode = NaviMode.TRACKING
}
