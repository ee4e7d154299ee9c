/*
 * Passes map control events to the layout state. Direction changes, zoom in and out, and the
 * current-position button are each forwarded to layoutState, and every call does nothing while
 * layoutState is null.
 */
package map.control

import app.layout.viewmodel.AbstractLayoutViewModel
import app.map.data.CurrentPositionFabListener
import app.map.data.DirectionChangeListener
import app.map.data.ZoomListener
import app.navi.callback.MapNavigationView
import com.sysazo.local.navitimedrive.data.MapDirection

class MapControlAdapter(mapView: MapNavigationView?) : AbstractLayoutViewModel(mapView),
    DirectionChangeListener, ZoomListener, CurrentPositionFabListener
{
    override fun changeMapDirection(direction: MapDirection) {
        layoutState?.changeMapDirection(direction)
    }

    override fun onClickCurrentPositionFab() {
        layoutState?.dismissMessage()
    }

    override fun zoomIn() {
        layoutState?.zoomIn()
    }

    override fun zoomOut() {
        layoutState?.zoomOut()
    }
}
