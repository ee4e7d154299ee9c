/*
 * Forwards map control events (direction change, current-position button, zoom in and out) to the
 * layout state inherited from the base view model. Each call does nothing when that state is null,
 * because the safe call falls back to Unit.
 */
package map.direction

import app.layout.viewmodel.AbstractLayoutViewModel
import app.map.data.CurrentPositionFabListener
import app.map.data.DirectionChangeListener
import app.map.data.MapControlListener
import app.map.data.ZoomListener
import app.navi.callback.MapNavigationView
import com.sysazo.local.navitimedrive.data.MapDirection

class MapDirectionController(navigationView: MapNavigationView?) :
    AbstractLayoutViewModel(navigationView),
    CurrentPositionFabListener,
    DirectionChangeListener,
    MapControlListener,
    ZoomListener {

    override fun changeMapDirection(direction: MapDirection) =
        layoutState?.changeMapDirection(direction) ?: Unit

    /**
     * A click on the current-position button only dismisses the message here; it does not move the
     * map.
     */
    override fun onClickCurrentPositionFab() =
        layoutState?.dismissMessage() ?: Unit

    override fun zoomIn() =
        layoutState?.zoomIn() ?: Unit

    override fun zoomOut() =
        layoutState?.zoomOut() ?: Unit

}
