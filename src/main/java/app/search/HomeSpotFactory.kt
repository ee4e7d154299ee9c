/*
 * Builds the home Spot from a saved MyArea and records it in history. The view model validates the
 * area's name and coordinates before the Spot is created.
 */
package app.search

import com.sysazo.auto.screen.menu.MenuViewModel
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.my.MyArea
import com.sysazo.local.navitimedrive.data.route.RouteSpotName

class HomeSpotFactory(
    private val viewModel: MenuViewModel,
) : (MyArea) -> Spot {
    override fun invoke(area: MyArea): Spot {
        val areaName = area.areaName
        val areaLat = area.areaLat
        val areaLon = area.areaLon

        viewModel.validateOrThrow(areaName, areaLat, areaLon)

        // The !! operators throw NullPointerException if either coordinate is still null once the
        // check returns. The apply block stores the Spot in history before it is returned.
        return Spot(
            name = RouteSpotName.MyHome.name,
            coord = Coord(areaLat!!, areaLon!!)
        ).apply {
            viewModel.insertHistory(this)
        }
    }
}
