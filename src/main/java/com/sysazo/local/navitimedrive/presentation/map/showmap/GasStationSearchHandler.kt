/*
 * Runs a gas station search over a polygon and shows the results on the map. It first makes the
 * gas layers visible and clears the previous polygon's list and pins, then searches the polygon's
 * shape. When stations come back, each one gets a pin and is recorded in the view model's list
 * paired with the request. Only the first pin is selected, and the map is fitted to the polygon.
 * An empty result or an error shows a dialog instead, and the subscription is held in the view
 * model's disposables.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap

import app.map.region2.MapPadding
import app.map.region2.MapRegionOption
import app.util3.toCoord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.gasprice.GasStationInPolygonSearchParam
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchOption
import com.sysazo.local.navitimedrive.data.setting.MapSpotGasStation

internal class GasStationSearchHandler(val viewModel: ShowMapViewModel) : (GasStationInPolygonSearchParam) -> Unit {
    override fun invoke(param: GasStationInPolygonSearchParam) {
        viewModel.mapStateController.showGasSpots()
        MapSpotGasStation.values().forEach { viewModel.mapStateController.showMapSpot(it) }
        // Cleared before the search, with their pins, so pairs from an earlier polygon never mix
        // with these results.
        viewModel.gasSpotListInPolygon.clear()
        viewModel.mapStateController.clearGasStations()
        // The location is null when there is no guidance info. The 24-hour option list is passed
        // only when the param asks for open-24-hour stations; otherwise that argument is null.
        viewModel.disposables.add(
                viewModel.spotUseCase.searchGasStationListAtShapeCoord(
                        param.polygon,
                        viewModel.mapStateController.getGuidanceInfo()?.location?.toCoord(),
                        null,
                        param.takeIf { it.isGasStationOpen24Hour }?.let { listOf(GasStationSearchOption.OPEN_24_HOUR) },
                        null,
                        param.fuelPriceType.getSortTypeFromMemberPriceType(param.memberPriceType),
                        param.fuelPriceType.getFilterTypeFromMemberPriceType(param.memberPriceType),
                        0,
                        true
                ).subscribe(
                        { list ->
                            viewModel.mapStateController.addGasStations(list)
                            // An empty list has still been handed to addGasStations above, so the
                            // map shows no stations before the dialog opens.
                            if (list.isEmpty()) {
                                viewModel.mapStateController.currentState.soldaVioApis.showLoadingIndicator()
                                viewModel.navigator?.showNoGasStandInPolygonDialog()
                            } else {
                                MapSpotGasStation.values().forEach { station ->
                                    viewModel.mapStateController.addMapSpot(station)
                                }
                                // Only index 0 is marked selected, matching selectedGasStand
                                // below; three stations give selected, unselected, unselected.
                                list.forEachIndexed { index, spot ->
                                    viewModel.gasSpotListInPolygon.add(spot to param)
                                    viewModel.mapStateController.addGasStation(
                                            spot = spot,
                                            fuelPriceType = param.fuelPriceType.type.type,
                                            isMemberPrice = param.memberPriceType.isMemberPrice()
                                    )
                                    viewModel.mapStateController.setGasPinSelected(spot, index == 0)
                                }
                                viewModel.selectedGasStand = list.firstOrNull()
                                // The map is fitted to the searched polygon with 120f padding on
                                // every side.
                                viewModel.mapStateController.setRegionForRoute(param.polygon, MapRegionOption(padding = MapPadding(120f, 120f, 120f, 120f)), true)
                            }
                        },
                        {
                            // On error the station list is reset to empty, and the map still fits
                            // the polygon, so the searched area stays in view behind the error
                            // dialog.
                            viewModel.mapStateController.addGasStations(emptyList())
                            viewModel.mapStateController.setRegionForRoute(param.polygon, MapRegionOption(padding = MapPadding(120f, 120f, 120f, 120f)), true)
                            viewModel.mapStateController.currentState.soldaVioApis.showLoadingIndicator()
                            viewModel.navigator?.showGasStandInPolygonErrorDialog()
                        }
                )
        )
    }
}
