package map.list

import app.layout.viewmodel.AbstractLayoutViewModel
import app.map.data.CurrentPositionFabListener
import app.map.data.DirectionChangeListener
import app.map.data.ZoomListener
import app.navi.callback.MapNavigationView
import com.sysazo.local.navitimedrive.data.MapDirection

/**
 * Layout view model of the weather maps (SoldaVioFragment's weather map; the typhoon map binds it),
 * which show the map with no guidance parts. The map overlay's current-position, compass and zoom
 * buttons report to it, and it passes them on to the map as DrivePresenter does.
 */
class ListHolder(navigator: MapNavigationView?) : AbstractLayoutViewModel(navigator),
    CurrentPositionFabListener, DirectionChangeListener, ZoomListener {

    override fun onClickCurrentPositionFab() {
        layoutState?.dismissMessage()
    }

    override fun changeMapDirection(direction: MapDirection) {
        layoutState?.changeMapDirection(direction)
    }

    override fun zoomIn() {
        layoutState?.zoomIn()
    }

    override fun zoomOut() {
        layoutState?.zoomOut()
    }
}
