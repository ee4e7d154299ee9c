package map.list

import app.layout.viewmodel.AbstractLayoutViewModel
import app.navi.callback.MapNavigationView

/**
 * Layout view model of the weather maps (SoldaVioFragment's weather map; the typhoon map binds it),
 * which show the map with no guidance parts.
 */
class ListHolder(navigator: MapNavigationView?) : AbstractLayoutViewModel(navigator)
