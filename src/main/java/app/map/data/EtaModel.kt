package app.map.data

import androidx.databinding.ObservableInt
import app.navi.callback.MapNavigationView

/**
 * View model of the map-menu button of the navigation screens. A tap opens the map menu of
 * [mapNavigationView]; [iconRes] is the button's icon, 0 while none is set.
 */
class EtaModel(@JvmField val mapNavigationView: MapNavigationView?) : MapViewModelBase() {

    @JvmField
    val iconRes = ObservableInt()
}
