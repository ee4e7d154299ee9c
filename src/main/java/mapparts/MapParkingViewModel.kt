package mapparts

import app.map.data.MapViewModelBase
import app.navi.callback.MapNavigationView

/**
 * Map part for the parking lots shown on the map. It gets the map events of SoldaVioFragment
 * through the hooks of [MapViewModelBase].
 */
class MapParkingViewModel(private var navigator: MapNavigationView?) : MapViewModelBase() {
    override fun onCleared() {
        super.onCleared()
        navigator = null
    }
}
