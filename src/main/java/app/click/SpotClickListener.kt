/*
 * Routes a click either to a map mode menu item or, for any other id, to saving the map's current
 * position as a quick-go spot labelled with the address text.
 */
package app.click

import android.view.View
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuMapModeItem
import app.map.data.MapScrollMenuViewModel
import app.util3.toCoord

// Click listener shared by several views; `$id` selects the action and `$receiver` its owner.
class SpotClickListener(@JvmField val `$receiver`: Any, @JvmField val `$id`: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (`$id`) {
            0 -> MapMenuMapModeItem.onModeClick(`$receiver` as MapMenuMapModeItem, view)
            else -> {
                val viewModel = `$receiver` as MapScrollMenuViewModel
                // requireNotNull throws IllegalArgumentException when no position is set or it has
                // no location, where the address listener skips instead.
                val location = requireNotNull(viewModel.mapPosition.get()?.location)
                val address = viewModel.addressText.get()
                val coord = location.toCoord()
                // The same address text is used as both the spot's name and its address name.
                val spot = Spot(name = address, coord = coord, addressName = address)
                viewModel.soldaVio?.addQuickGoSpot(spot)
            }
        }
    }
}
