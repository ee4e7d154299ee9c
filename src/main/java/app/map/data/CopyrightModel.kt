package app.map.data

import androidx.databinding.ObservableInt
import app.navi.callback.MapNavigationView

/**
 * View model of a menu button on the map. A tap opens the map menu of [mapNavigationView];
 * [iconRes] is the button's icon, 0 while none is set.
 */
class CopyrightModel(@JvmField val mapNavigationView: MapNavigationView?) : MapViewModelBase() {

    @JvmField
    val iconRes = ObservableInt()

    fun onButtonClick() {
        mapNavigationView?.showMapMenu()
    }
}
