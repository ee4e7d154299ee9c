/*
 * Shows a parking search result, first narrowed to shaded lots when isShadeParking is set. An
 * empty final list sets NoData; otherwise the list goes to both adapters, the map and markers are
 * refreshed, and the status becomes Success.
 */
package com.sysazo.local.navitimedrive.presentation.category.result

import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.parking.ParkingBuildingType
import com.sysazo.local.navitimedrive.data.parking.ParkingShadeTime
import app.util3.hourOfDay

internal class SearchParkingResultHandler(
    private val isShadeParking: Boolean,
    private val viewModel: CategoryResultViewModel
) : (List<Spot>) -> Unit {

    override fun invoke(spotList: List<Spot>) {
        val resultList = if (isShadeParking) {
            spotList.filter { spot ->
                when (spot.parkingBuildingType) {
                    // Machine, solid and underground lots are always kept as shaded; any other
                    // type not listed here is dropped.
                    ParkingBuildingType.MACHINE, ParkingBuildingType.SOLID, ParkingBuildingType.UNDERGROUND -> {
                        true
                    }
                    ParkingBuildingType.FLAT -> {
                        // A flat lot counts only if its tags include the shade tag for the
                        // filter's current hour; a lot with no tag list is dropped.
                        val tagIds = spot.spotTags?.map { it.id } ?: return@filter false
                        val shadeTagId = ParkingShadeTime.findByHour(viewModel.parkingFilterViewModel.currentTime.hourOfDay)?.tagId
                        return@filter tagIds.contains(shadeTagId)
                    }
                    else -> false
                }
            }.toMutableList().take(20)
        } else {
            spotList
        }
        if (resultList.isEmpty()) {
            viewModel.errorType.set(SearchErrorType.NO_RESULT)
            viewModel.searchStatus.set(SearchStatus.NoData)
            return
        }

        viewModel.listAdapter.addAllSpotList(resultList)
        viewModel.cardAdapter.addAllSpotCard(resultList)
        viewModel.updateMap(!isShadeParking)
        viewModel.updateMarkerList()
        viewModel.updateMarkerScale()
        viewModel.searchStatus.set(SearchStatus.Success)
    }

}
