/*
 * Action for the home or office shortcut. It picks the saved area, search type and spot name for
 * the MyAreaType. It then opens route results for that area or, when none is saved, asks the
 * navigator to show the my-area screen.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu

import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation

internal class MapMenuViewModelGoMyAreaAction(
        private val type: MyAreaType,
        private val viewModel: MapMenuViewModel
) : () -> Unit {
    override fun invoke() {
        // This when is an expression with no else, so a new MyAreaType constant fails compilation
        // until it gets a branch.
        val (area, spotSearchType, name) = when (type) {
            MyAreaType.HOME -> Triple(viewModel.myDataUseCase.getMyHome(),
                    SpotSearchType.HOME,
                    RouteSpotName.MyHome.name)
            MyAreaType.OFFICE -> Triple(viewModel.myDataUseCase.getMyOffice(),
                    SpotSearchType.OFFICE,
                    RouteSpotName.MyOffice.name)
        }

        val address = area ?: run {
            // navigator is nullable, and when it is null the tap does nothing at all.
            viewModel.navigator?.showMyArea(type)
            return
        }
        // A saved area missing either coordinate is skipped silently, with no route and no
        // navigation.
        val lat = address.areaLat ?: return
        val lon = address.areaLon ?: return
        viewModel.showRouteResult(RouteResultLocation(
                name,
                lat,
                lon,
                null,
                null,
                spotSearchType
        ))
    }
}
