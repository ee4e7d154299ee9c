/*
 * Routes a click either to the guidance action of a navigation menu item or, for any other id, to
 * showing a message at the map's current position after converting it through toCoord, toWgs84 and
 * toLatLonPair.
 */
package app.click

import android.view.View
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuNaviControllItem
import app.map.data.MapScrollMenuViewModel
import app.util3.toLatLonPair
import app.util3.toWgs84
import app.util3.toCoord

// Click listener shared by several views; `$id` selects the action and `$receiver` its owner.
class SpotAddressClickListener(@JvmField val `$receiver`: Any, @JvmField val `$id`: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (`$id`) {
            0 -> MapMenuNaviControllItem.onGuidanceClick(`$receiver` as MapMenuNaviControllItem, view)
            else -> {
                val viewModel = `$receiver` as MapScrollMenuViewModel
                val position = viewModel.mapPosition.get()
                val location = position?.location
                // When no position is set or it has no location, the branch is skipped and nothing
                // is shown.
                if (location != null && position != null) {
                    val offsetY = position.offsetY
                    // The pair's first and second values go to showMessage in that order, with the
                    // position's vertical offset.
                    val pair = location.toCoord().toWgs84().toLatLonPair()
                    // If soldaVio is null, nothing is shown.
                    viewModel.soldaVio?.showMessage(pair.first, pair.second, offsetY)
                }
            }
        }
    }
}
